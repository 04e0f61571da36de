/*
 * Gives a VideoFragment its presenter. injectMembers takes a VideoPresenter from the provider and
 * hands it to the base-class injector, which sets the fragment's mPresenter field.
 */
package com.jalvivan.cookbook.ui.fragment;

import com.jalvivan.cookbook.base.BaseMvpFragment_MembersInjector;
import com.jalvivan.cookbook.ui.activity.presenter.VideoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoFragment_MembersInjector implements MembersInjector<VideoFragment> {
    private final Provider<VideoPresenter> mPresenterProvider;

    public VideoFragment_MembersInjector(Provider<VideoPresenter> mPresenterProvider) {

        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<VideoFragment> create(Provider<VideoPresenter> mPresenterProvider) {

        return new VideoFragment_MembersInjector(mPresenterProvider);
    }

    /**
     * A presenter is fetched from the provider on each call, so how many instances exist depends
     * on how the provider is scoped.
     */
    @Override
    public void injectMembers(VideoFragment instance) {
        BaseMvpFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
