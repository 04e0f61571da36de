/*
 * Dagger member injector for CollectFragment: it keeps a CenterPresenter provider and, each time
 * injectMembers runs, takes one presenter from it and passes it to the BaseMvpFragment presenter
 * injection, which sets mPresenter.
 */
package com.jalvivan.cookbook.ui.fragment;

import com.jalvivan.cookbook.base.BaseMvpFragment_MembersInjector;
import com.jalvivan.cookbook.ui.activity.presenter.CenterPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CollectFragment_MembersInjector implements MembersInjector<CollectFragment> {
  private final Provider<CenterPresenter> mPresenterProvider;

  public CollectFragment_MembersInjector(Provider<CenterPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CollectFragment> create(
      Provider<CenterPresenter> mPresenterProvider) {
    return new CollectFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CollectFragment instance) {
    BaseMvpFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
