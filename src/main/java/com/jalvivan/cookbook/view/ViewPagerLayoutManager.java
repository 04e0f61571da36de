/*
 * Extends a linear layout with a PagerSnapHelper and reports three events: the first page laid
 * out, a page leaving the screen, and the page a scroll settled on. The scroll overrides record
 * the last scroll distance, and the detach callback reads its sign to tell the direction of
 * travel.
 */
package com.jalvivan.cookbook.view;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.PagerSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * A list of full-size pages that snaps to one page at a time and reports the pages to an
 * OnViewPagerListener.
 */
public class ViewPagerLayoutManager extends LinearLayoutManager {
    private final PagerSnapHelper mSnapHelper = new PagerSnapHelper();
    /**
     * May be null. Every callback below checks it, so events that happen before
     * setOnViewPagerListener are dropped.
     */
    private OnViewPagerListener mOnViewPagerListener;
    /**
     * The last scroll's distance: positive when the list moved forward.
     */
    private int mDrift;

    /**
     * Registered on the RecyclerView in onAttachedToWindow, so events arrive only after the
     * manager is attached.
     */
    private final RecyclerView.OnChildAttachStateChangeListener mChildAttachListener = new RecyclerView.OnChildAttachStateChangeListener() {
        @Override
        public void onChildViewAttachedToWindow(View view) {
            // Fires when the newly attached view is the only child, as when the first page is laid
            // into an empty list. During a scroll the next page attaches beside the current one,
            // so the count is two and nothing fires.
            if (mOnViewPagerListener != null && getChildCount() == 1) {
                mOnViewPagerListener.onInitComplete();
            }
        }

        @Override
        public void onChildViewDetachedFromWindow(View view) {
            if (mOnViewPagerListener != null) {
                // A zero drift counts as forward. Example: after a scroll with dy = 30 the page
                // that leaves reports isNext true; with dy = -30 it reports false.
                mOnViewPagerListener.onPageRelease(mDrift >= 0, getPosition(view));
            }
        }
    };

    public ViewPagerLayoutManager(Context context, int orientation) {
        super(context, orientation, false);
    }

    public void setOnViewPagerListener(OnViewPagerListener listener) {
        mOnViewPagerListener = listener;
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        // Snapping and the child listener start only once the list is in a window.
        mSnapHelper.attachToRecyclerView(view);
        view.addOnChildAttachStateChangeListener(mChildAttachListener);
    }

    @Override
    public void onScrollStateChanged(int state) {
        // Only a scroll that has come to rest reports a page; drags and flings still in progress
        // are ignored.
        if (state == RecyclerView.SCROLL_STATE_IDLE && mOnViewPagerListener != null) {
            View snapView = mSnapHelper.findSnapView(this);
            if (snapView != null) {
                int position = getPosition(snapView);
                // isBottom compares with the last adapter position: with 5 items, resting on
                // position 4 reports true. An empty list has no snap view, so nothing is reported.
                mOnViewPagerListener.onPageSelected(position, position == getItemCount() - 1);
            }
        }
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Records the requested distance before scrolling, so the detach callback fired during
        // this scroll sees its sign.
        mDrift = dy;
        return super.scrollVerticallyBy(dy, recycler, state);
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // The horizontal counterpart; the list calls only the scroll method that matches the
        // orientation.
        mDrift = dx;
        return super.scrollHorizontallyBy(dx, recycler, state);
    }
}
