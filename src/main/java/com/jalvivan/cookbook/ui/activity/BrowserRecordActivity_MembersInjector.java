/*
 * Supplies BrowserRecordActivity with a StudyRecordPresenter. The constructor and create just keep
 * the Provider. Every injectMembers call takes a fresh get() result and passes it, with the
 * activity, to BaseMvpActivity_MembersInjector.injectMPresenter, the same path the other activity
 * injectors use.
 */
package com.jalvivan.cookbook.ui.activity;

import com.jalvivan.cookbook.base.BaseMvpActivity_MembersInjector;
import com.jalvivan.cookbook.ui.activity.presenter.StudyRecordPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BrowserRecordActivity_MembersInjector implements MembersInjector<BrowserRecordActivity> {
  private final Provider<StudyRecordPresenter> mPresenterProvider;

  public BrowserRecordActivity_MembersInjector(
      Provider<StudyRecordPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BrowserRecordActivity> create(
      Provider<StudyRecordPresenter> mPresenterProvider) {
    return new BrowserRecordActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BrowserRecordActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
