/*
 * Declares injection for five fragments, which call it from initInject through
 * BaseMvpFragment.getFragmentComponent. DaggerFragmentComponent decides which presenter each one
 * receives.
 */
package com.jalvivan.cookbook.dragger.component;

import com.jalvivan.cookbook.ui.fragment.ChildRecommendFragment;
import com.jalvivan.cookbook.ui.fragment.CollectFragment;
import com.jalvivan.cookbook.ui.fragment.NorthEastFragment;
import com.jalvivan.cookbook.ui.fragment.VideoFragment;
import com.jalvivan.cookbook.ui.fragment.XiangCuisineFragment;

import dagger.Component;

@Component
public interface FragmentComponent {
    void inject(ChildRecommendFragment childRecommendFragment);

    void inject(NorthEastFragment northEastFragment);

    void inject(XiangCuisineFragment xiangCuisineFragment);

    void inject(CollectFragment collectFragment);

    void inject(VideoFragment videoFragment);
}
