/*
 * Supplies MainActivity with its presenter. The constructor and create only keep the Provider.
 * Each injectMembers call asks the Provider for a BaseLoginPresenter and passes it, with the
 * activity, to BaseMvpActivity_MembersInjector.injectMPresenter.
 */
package com.jalvivan.cookbook.ui;

import com.jalvivan.cookbook.base.BaseMvpActivity_MembersInjector;
import com.jalvivan.cookbook.ui.activity.presenter.BaseLoginPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<BaseLoginPresenter> mPresenterProvider;

  public MainActivity_MembersInjector(Provider<BaseLoginPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<BaseLoginPresenter> mPresenterProvider) {
    return new MainActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // Provider.get runs on every call, so whether activities share a presenter depends on how the
    // Provider is bound.
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
