/*
 * Dagger member injector for ChildRecommendFragment: it keeps a HomePresenter provider and, on
 * each injectMembers call, takes one presenter from it and passes it to the BaseMvpFragment
 * presenter injection, which sets the fragment's mPresenter.
 */
package com.jalvivan.cookbook.ui.fragment;

import com.jalvivan.cookbook.base.BaseMvpFragment_MembersInjector;
import com.jalvivan.cookbook.ui.activity.presenter.HomePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChildRecommendFragment_MembersInjector implements MembersInjector<ChildRecommendFragment> {
  private final Provider<HomePresenter> mPresenterProvider;

  public ChildRecommendFragment_MembersInjector(Provider<HomePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ChildRecommendFragment> create(
      Provider<HomePresenter> mPresenterProvider) {
    return new ChildRecommendFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ChildRecommendFragment instance) {
    BaseMvpFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
