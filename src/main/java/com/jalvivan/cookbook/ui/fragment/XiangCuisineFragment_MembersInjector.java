/*
 * Gives a XiangCuisineFragment its presenter. injectMembers takes a NailFragFragmentPresenter from
 * the provider and passes it to the base-class injector, which stores it in the fragment's
 * mPresenter field for the list and collect requests.
 */
package com.jalvivan.cookbook.ui.fragment;

import com.jalvivan.cookbook.base.BaseMvpFragment_MembersInjector;
import com.jalvivan.cookbook.ui.activity.presenter.NailFragFragmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class XiangCuisineFragment_MembersInjector implements MembersInjector<XiangCuisineFragment> {
    private final Provider<NailFragFragmentPresenter> mPresenterProvider;

    public XiangCuisineFragment_MembersInjector(Provider<NailFragFragmentPresenter> mPresenterProvider) {

        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<XiangCuisineFragment> create(Provider<NailFragFragmentPresenter> mPresenterProvider) {

        return new XiangCuisineFragment_MembersInjector(mPresenterProvider);
    }

    /**
     * A presenter is fetched from the provider on each call, so how many instances exist depends
     * on how the provider is scoped.
     */
    @Override
    public void injectMembers(XiangCuisineFragment instance) {
        BaseMvpFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
