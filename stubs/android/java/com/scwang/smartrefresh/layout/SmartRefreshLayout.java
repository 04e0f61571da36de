// Stand-in for SmartRefreshLayout v1 (not the real one): only the members this app calls.
// Wraps one child; a pull down at its top starts a refresh, a pull up at its bottom a load-more.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Lays out only its first child and never moves it or draws a header or footer. The library drags
 * the content with the finger and animates header and footer views.
 */
public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {
    private static final int PULL_NONE = 0;
    private static final int PULL_DOWN = 1;
    private static final int PULL_UP = 2;

    private final int touchSlop;
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private boolean refreshing;
    private boolean loading;
    private float downY;
    private int pull = PULL_NONE;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        View child = getContent();
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        if (child != null) {
            int horizontalPadding = getPaddingLeft() + getPaddingRight();
            int verticalPadding = getPaddingTop() + getPaddingBottom();
            child.measure(childSpec(widthMeasureSpec, horizontalPadding), childSpec(heightMeasureSpec, verticalPadding));
            if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED) {
                width = child.getMeasuredWidth() + horizontalPadding;
            }
            if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED) {
                height = child.getMeasuredHeight() + verticalPadding;
            }
        }
        setMeasuredDimension(width, height);
    }

    private static int childSpec(int spec, int padding) {
        if (MeasureSpec.getMode(spec) == MeasureSpec.UNSPECIFIED) {
            return MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        }
        int size = Math.max(0, MeasureSpec.getSize(spec) - padding);
        return MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        View child = getContent();
        if (child != null) {
            int left = getPaddingLeft();
            int top = getPaddingTop();
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                pull = PULL_NONE;
                return false;
            case MotionEvent.ACTION_MOVE:
                if (pull == PULL_NONE) {
                    pull = detectPull(ev.getY() - downY);
                }
                return pull != PULL_NONE;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                pull = PULL_NONE;
                return false;
            default:
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                pull = PULL_NONE;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (pull == PULL_NONE) {
                    pull = detectPull(ev.getY() - downY);
                }
                return true;
            case MotionEvent.ACTION_UP:
                int released = pull;
                pull = PULL_NONE;
                release(released);
                return true;
            case MotionEvent.ACTION_CANCEL:
                pull = PULL_NONE;
                return true;
            default:
                return true;
        }
    }

    /**
     * Any pull past the touch slop counts, whereas the library starts a refresh only when released
     * beyond the header's trigger height.
     */
    private int detectPull(float dy) {
        View child = getContent();
        if (dy > touchSlop && (child == null || !child.canScrollVertically(-1))) {
            return PULL_DOWN;
        }
        if (dy < -touchSlop && (child == null || !child.canScrollVertically(1))) {
            return PULL_UP;
        }
        return PULL_NONE;
    }

    private void release(int released) {
        if (refreshing || loading) {
            return;
        }
        if (released == PULL_DOWN && refreshListener != null) {
            refreshing = true;
            refreshListener.onRefresh(this);
        } else if (released == PULL_UP && loadMoreListener != null) {
            loading = true;
            loadMoreListener.onLoadMore(this);
        }
    }

    private View getContent() {
        return getChildCount() > 0 ? getChildAt(0) : null;
    }

    @Override
    public RefreshLayout finishRefresh() {
        refreshing = false;
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        loading = false;
        return this;
    }

    @Override
    public boolean autoRefresh() {
        if (refreshing) {
            return false;
        }
        refreshing = true;
        if (refreshListener != null) {
            refreshListener.onRefresh(this);
        }
        return true;
    }

    @Override
    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
        return this;
    }
}
