/*
 * Dagger injector for NorthEastFragment. It holds a provider of NailFragFragmentPresenter and, on
 * each injectMembers call, takes a presenter from it and passes it to the base fragment's
 * injector.
 */
package com.jalvivan.cookbook.ui.fragment;

import com.jalvivan.cookbook.base.BaseMvpFragment_MembersInjector;
import com.jalvivan.cookbook.ui.activity.presenter.NailFragFragmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NorthEastFragment_MembersInjector implements MembersInjector<NorthEastFragment> {
  private final Provider<NailFragFragmentPresenter> mPresenterProvider;

  public NorthEastFragment_MembersInjector(Provider<NailFragFragmentPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NorthEastFragment> create(
      Provider<NailFragFragmentPresenter> mPresenterProvider) {
    return new NorthEastFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NorthEastFragment instance) {
    // mPresenter is declared on BaseMvpFragment, so the assignment goes through that class's
    // injector.
    BaseMvpFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
