/*
 * Builds a three-page ViewPager whose title row and pages stay in step. A click on a title moves
 * the pager, and any page change, by swipe or by click, moves the selected state across the
 * titles. The page fragments and the titles share one index order, 0 to 2, and every lookup here
 * relies on it.
 */
package com.jalvivan.cookbook.ui.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jalvivan.cookbook.R;

import me.yokeyword.fragmentation.SupportFragment;

/**
 * The Home tab: pages for the recommend, northeast and Xiang grids, chosen by their titles or by
 * swiping.
 */
public class MainRecommendFragment extends SupportFragment {
    /**
     * Title views in page order. They are filled in onCreateView, so selectTitle must not run
     * before the view is created.
     */
    private TextView[] mTitles;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_main_recommend, container, false);
        final ViewPager viewPager = view.findViewById(R.id.view_pager);
        // New page fragments are made on each view creation. Their order must match mTitles, since
        // one index picks both.
        final Fragment[] pages = {new ChildRecommendFragment(), new NorthEastFragment(), new XiangCuisineFragment()};
        mTitles = new TextView[]{view.findViewById(R.id.tv_recommend), view.findViewById(R.id.tv_north_east), view.findViewById(R.id.tv_xiang)};
        // Every page keeps its view, and so its grid, while the others are shown.
        viewPager.setOffscreenPageLimit(pages.length - 1);
        // The adapter hands the pager the fixed array entries, so the count is always three and
        // positions map straight onto pages.
        viewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return pages[position];
            }

            @Override
            public int getCount() {
                return pages.length;
            }
        });
        // Keeps the titles in step when the user swipes or a title click changes the page.
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectTitle(position);
            }
        });
        for (int i = 0; i < mTitles.length; i++) {
            // A final copy of the loop index, so each listener keeps its own page number.
            final int page = i;
            mTitles[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    viewPager.setCurrentItem(page);
                }
            });
        }
        // Marks the first title at start, matching the page the pager opens on.
        selectTitle(0);
        return view;
    }

    /**
     * Selects only the title at position and clears the rest; a position outside 0 to 2 clears
     * them all.
     */
    private void selectTitle(int position) {
        for (int i = 0; i < mTitles.length; i++) {
            mTitles[i].setSelected(i == position);
        }
    }
}
