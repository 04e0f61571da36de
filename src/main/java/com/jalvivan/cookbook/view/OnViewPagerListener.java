package com.jalvivan.cookbook.view;

public interface OnViewPagerListener {
    /**
     * The first page has been laid out.
     */
    void onInitComplete();

    /**
     * The page at position has left the screen; isNext tells that the list moved forward.
     */
    void onPageRelease(boolean isNext, int position);

    /**
     * The list came to rest on the page at position; isBottom tells that it is the last one.
     */
    void onPageSelected(int position, boolean isBottom);
}
