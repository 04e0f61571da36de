/*
 * Supplies AddFriendsActivity with a LoginPresenter. The constructor and create only store the
 * Provider. Each injectMembers call fetches a presenter from it and hands it, with the activity,
 * to BaseMvpActivity_MembersInjector.injectMPresenter.
 */
package com.jalvivan.cookbook.ui.activity;

import com.jalvivan.cookbook.base.BaseMvpActivity_MembersInjector;
import com.jalvivan.cookbook.ui.activity.presenter.LoginPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddFriendsActivity_MembersInjector implements MembersInjector<AddFriendsActivity> {
  private final Provider<LoginPresenter> mPresenterProvider;

  public AddFriendsActivity_MembersInjector(Provider<LoginPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AddFriendsActivity> create(
      Provider<LoginPresenter> mPresenterProvider) {
    return new AddFriendsActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AddFriendsActivity instance) {
    // get is called once per injection, so repeated injections may receive different presenter
    // objects.
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
