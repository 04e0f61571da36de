/*
 * Implements FragmentComponent by handing each fragment its presenter through its members
 * injector. ChildRecommendFragment gets a HomePresenter, NorthEastFragment and
 * XiangCuisineFragment each a NailFragFragmentPresenter, CollectFragment a CenterPresenter and
 * VideoFragment a VideoPresenter. The component keeps no state, so one call's results never depend
 * on another's.
 */
package com.jalvivan.cookbook.dragger.component;

import com.jalvivan.cookbook.ui.activity.presenter.CenterPresenter;
import com.jalvivan.cookbook.ui.activity.presenter.HomePresenter;
import com.jalvivan.cookbook.ui.activity.presenter.NailFragFragmentPresenter;
import com.jalvivan.cookbook.ui.activity.presenter.VideoPresenter;
import com.jalvivan.cookbook.ui.fragment.ChildRecommendFragment;
import com.jalvivan.cookbook.ui.fragment.ChildRecommendFragment_MembersInjector;
import com.jalvivan.cookbook.ui.fragment.CollectFragment;
import com.jalvivan.cookbook.ui.fragment.CollectFragment_MembersInjector;
import com.jalvivan.cookbook.ui.fragment.NorthEastFragment;
import com.jalvivan.cookbook.ui.fragment.NorthEastFragment_MembersInjector;
import com.jalvivan.cookbook.ui.fragment.VideoFragment;
import com.jalvivan.cookbook.ui.fragment.VideoFragment_MembersInjector;
import com.jalvivan.cookbook.ui.fragment.XiangCuisineFragment;
import com.jalvivan.cookbook.ui.fragment.XiangCuisineFragment_MembersInjector;

/**
 * Written by hand in the style Dagger generates, since the given members injectors stand in for
 * what its annotation processor would write.
 */
public final class DaggerFragmentComponent implements FragmentComponent {
  private DaggerFragmentComponent() {
  }

  public static FragmentComponent create() {
    // Returns a new component on each call, matching BaseMvpFragment.getFragmentComponent, which
    // asks for one per injection.
    return new DaggerFragmentComponent();
  }

  @Override
  public void inject(ChildRecommendFragment childRecommendFragment) {
    ChildRecommendFragment_MembersInjector.create(HomePresenter::new).injectMembers(childRecommendFragment);
  }

  @Override
  public void inject(NorthEastFragment northEastFragment) {
    // Uses the same presenter class as XiangCuisineFragment below.
    NorthEastFragment_MembersInjector.create(NailFragFragmentPresenter::new).injectMembers(northEastFragment);
  }

  @Override
  public void inject(XiangCuisineFragment xiangCuisineFragment) {
    XiangCuisineFragment_MembersInjector.create(NailFragFragmentPresenter::new).injectMembers(xiangCuisineFragment);
  }

  @Override
  public void inject(CollectFragment collectFragment) {
    CollectFragment_MembersInjector.create(CenterPresenter::new).injectMembers(collectFragment);
  }

  @Override
  public void inject(VideoFragment videoFragment) {
    VideoFragment_MembersInjector.create(VideoPresenter::new).injectMembers(videoFragment);
  }
}
