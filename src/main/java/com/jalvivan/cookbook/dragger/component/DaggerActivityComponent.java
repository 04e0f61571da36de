/*
 * Implements ActivityComponent by handing each screen its presenter: MainActivity gets a
 * BaseLoginPresenter, BrowserRecordActivity a StudyRecordPresenter, and AddFriendsActivity and
 * LoginActivity a LoginPresenter. No state is kept between calls.
 */
package com.jalvivan.cookbook.dragger.component;

import com.jalvivan.cookbook.base.BaseMvpActivity_MembersInjector;
import com.jalvivan.cookbook.ui.MainActivity;
import com.jalvivan.cookbook.ui.MainActivity_MembersInjector;
import com.jalvivan.cookbook.ui.activity.AddFriendsActivity;
import com.jalvivan.cookbook.ui.activity.AddFriendsActivity_MembersInjector;
import com.jalvivan.cookbook.ui.activity.BrowserRecordActivity;
import com.jalvivan.cookbook.ui.activity.BrowserRecordActivity_MembersInjector;
import com.jalvivan.cookbook.ui.activity.LoginActivity;
import com.jalvivan.cookbook.ui.activity.presenter.BaseLoginPresenter;
import com.jalvivan.cookbook.ui.activity.presenter.LoginPresenter;
import com.jalvivan.cookbook.ui.activity.presenter.StudyRecordPresenter;

/**
 * Written by hand in the style Dagger generates, since the given members injectors stand in for
 * what its annotation processor would write.
 */
public final class DaggerActivityComponent implements ActivityComponent {
  private DaggerActivityComponent() {
  }

  public static ActivityComponent create() {
    // Returns a new instance per call; BaseMvpActivity.getActivityComponent calls this every time.
    return new DaggerActivityComponent();
  }

  @Override
  public void inject(MainActivity mainActivity) {
    // The constructor reference serves as the provider of the presenter.
    MainActivity_MembersInjector.create(BaseLoginPresenter::new).injectMembers(mainActivity);
  }

  @Override
  public void inject(BrowserRecordActivity browserRecordActivity) {
    BrowserRecordActivity_MembersInjector.create(StudyRecordPresenter::new).injectMembers(browserRecordActivity);
  }

  @Override
  public void inject(AddFriendsActivity addFriendsActivity) {
    AddFriendsActivity_MembersInjector.create(LoginPresenter::new).injectMembers(addFriendsActivity);
  }

  @Override
  public void inject(LoginActivity loginActivity) {
    // Builds a new presenter and assigns it through the base class injector.
    BaseMvpActivity_MembersInjector.injectMPresenter(loginActivity, new LoginPresenter());
  }
}
