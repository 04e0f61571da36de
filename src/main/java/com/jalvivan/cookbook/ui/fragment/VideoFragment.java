/*
 * Shows a full-screen, vertically paged feed of video items and plays the video on whichever page
 * comes into view. Each time the fragment becomes visible it asks the presenter for a page of
 * resources, and httpCallback(ResourceResponse) puts the returned list into both the adapter and
 * mVideoList. The ViewPagerLayoutManager listener starts playback when the first layout is done
 * and when the page changes, reports the selected item to the presenter, and releases players as
 * pages leave. The lifecycle hooks pause, release or back Jzvd players out of fullscreen, and the
 * view binding made in onCreateView is released in onDestroyView.
 */
package com.jalvivan.cookbook.ui.fragment;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.jalvivan.cookbook.MyApplication;
import com.jalvivan.cookbook.R;
import com.jalvivan.cookbook.adapter.VideoAdapter;
import com.jalvivan.cookbook.base.BaseMvpFragment;
import com.jalvivan.cookbook.base.BaseResponse;
import com.jalvivan.cookbook.bean.BookInfo;
import com.jalvivan.cookbook.bean.GetResBean;
import com.jalvivan.cookbook.response.ResourceResponse;
import com.jalvivan.cookbook.ui.activity.BrowserRecordActivity;
import com.jalvivan.cookbook.ui.activity.contract.VideoContract;
import com.jalvivan.cookbook.ui.activity.presenter.VideoPresenter;
import com.jalvivan.cookbook.utils.CommUtils;
import com.jalvivan.cookbook.utils.MySharedPreferences;
import com.jalvivan.cookbook.view.OnViewPagerListener;
import com.jalvivan.cookbook.view.ViewPagerLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class VideoFragment extends BaseMvpFragment<VideoPresenter> implements VideoContract.View {
    public static String Tag = "cookbook";
    RecyclerView recyclerView;
    Unbinder unbinder;
    VideoAdapter mVideoAdapter;
    private Context mContext, mAppContext;
    private MySharedPreferences mMySharedPreferences;
    private ArrayList<String> mFriendsList;
    private ProgressDialog progDialog = null;
    private Intent intent;
    private AlertDialog.Builder alertDialog;
    private ViewPagerLayoutManager mViewPagerLayoutManager;

    private ResourceResponse mResponse;
    /**
     * Action codes that tell a list response whether to replace the data (0) or append to it (1).
     */
    private static int ACTION_REFRESH = 0, ACTION_LOADMORE = 1;
    /**
     * mCurPage starts at 1. Nothing in this class changes it, and requestResourceData is only
     * called with false here, so each request asks for page 1.
     */
    private int mCurPage = 1, mCurAction = ACTION_REFRESH;
    /**
     * Stays null until the first list response arrives. setHistory indexes into it with pager and
     * adapter positions.
     */
    private List<ResourceResponse.ListBean> mVideoList;
    private List<TTNativeExpressAd> mADList;

    /**
     * Set to false before each list request and to true when mHandler receives message 0.
     */
    private boolean mADDataRequestComplete = false;
    /**
     * Set from the first ad-config entry whose location is "3". It stays false when there is no
     * such entry.
     */
    private boolean isShowAd = false;
    @Override
    protected int getLayout() {

        return R.layout.activity_recyclerview_content;
    }

    /**
     * BookInfo results have no effect on this screen.
     */
    @Override
    public void httpCallback(BookInfo response) {

    }

    /**
     * Plain BaseResponse results have no effect on this screen.
     */
    @Override
    public void httpCallback(BaseResponse response) {

    }
    /**
     * Replaces the whole adapter contents with the returned list and keeps that same list in
     * mVideoList, so a position from the pager or from an item click maps to the item shown there.
     */
    @Override
    public void httpCallback(ResourceResponse response) {
        mVideoList = response.getList();
        mVideoAdapter.setNewData(mVideoList);
    }

    /**
     * Releases every Jzvd player, so no video keeps playing while the fragment is paused.
     */
    @Override
    public void onPause() {
        super.onPause();
        Jzvd.releaseAllVideos();

    }

    /**
     * Backs Jzvd out of fullscreen before the fragment is torn down.
     */
    @Override
    public void onDestroy() {
        Jzvd.backPress();
        super.onDestroy();

    }

    /**
     * Pauses the current player when the fragment is hidden, then asks Jzvd to back out of
     * fullscreen.
     */
    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        Jzvd.goOnPlayOnPause();
        if (Jzvd.backPress()) {
            return;
        }
    }

    /**
     * The position argument is not used. The player is taken from the RecyclerView's first
     * attached child, so this depends on the current page being child 0. It returns without doing
     * anything when there are no children or the child has no videoplayer view.
     */
    private void autoPlayVideo(int position) {

        if (null != recyclerView && recyclerView.getChildAt(0) != null) {
            final JzvdStd player =
                    recyclerView.getChildAt(0).findViewById(R.id.videoplayer);
            if (null == player) {
                return;
            }
            player.startVideoAfterPreloading();
        }
    }

    /**
     * On message 0 it marks the ad data as complete and, if a list response has been stored in
     * mResponse, runs it through httpCallback again.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == 0) {
                mADDataRequestComplete = true;
                if (mResponse != null)
                    httpCallback(mResponse);
            }
            return false;
        }
    });
    /**
     * A value of -1 means no page has been selected yet, so the first onPageSelected(0) is not
     * treated as a repeat.
     */
    private int mCurrentPosition = -1;

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void initViewAndData() {
        mContext = getBindingActivity();
        mAppContext = getApplicationContext();
        alertDialog = new AlertDialog.Builder(mContext);

        mFriendsList = new ArrayList<String>();
        // Stores a device id under "uuid" only when none has been saved, so the value stays the
        // same across later visits.
        mMySharedPreferences = new MySharedPreferences(getActivity(), "Shared");
        if (TextUtils.isEmpty((String) mMySharedPreferences.getValue("uuid", ""))) {
            mMySharedPreferences.putValue("uuid", CommUtils.getUniqueID(getActivity()));
        }

        mViewPagerLayoutManager = new ViewPagerLayoutManager(getActivity(), OrientationHelper.VERTICAL);
        mViewPagerLayoutManager.setOnViewPagerListener(new OnViewPagerListener() {
            @Override
            public void onInitComplete() {
                autoPlayVideo(0);
            }

            @Override
            public void onPageRelease(boolean isNext, int position) {
                // Players are released only when the page being released is the one marked as
                // current. Releasing a neighbouring page leaves the playing video alone.
                if (mCurrentPosition == position) {
                    Jzvd.releaseAllVideos();
                }
            }

            @Override
            public void onPageSelected(int position, boolean isBottom) {
                // Selecting the page that is already current does nothing, so the video is not
                // restarted and the history is not recorded twice.
                if (mCurrentPosition == position) {
                    return;
                }
                autoPlayVideo(position);
                mCurrentPosition = position;
                setHistory(position);
            }
        });

        recyclerView.setLayoutManager(mViewPagerLayoutManager);
        mVideoAdapter = new VideoAdapter();
        // Tapping an item records it in the history in the same way as paging to it.
        mVideoAdapter.setOnClickListener(new VideoAdapter.OnClickListener() {
            @Override
            public void onClick(int position) {
                setHistory(position);
            }
        });
        recyclerView.setAdapter(mVideoAdapter);

        recyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {

            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {
                Jzvd jzvd = view.findViewById(R.id.videoplayer);
                // The release happens only when the detached view's player holds the URL that is
                // playing right now. Detaching any other page leaves playback running.
                if (jzvd != null && Jzvd.CURRENT_JZVD != null &&
                        jzvd.jzDataSource.containsTheUrl(Jzvd.CURRENT_JZVD.jzDataSource.getCurrentUrl())) {
                    // keep playing when the detached player is the one in fullscreen
                    if (Jzvd.CURRENT_JZVD != null && Jzvd.CURRENT_JZVD.screen != Jzvd.SCREEN_FULLSCREEN) {
                        Jzvd.releaseAllVideos();
                    }
                }
            }
        });
        // Only the first entry with location "3" counts: its isShow of 1 sets isShowAd to true and
        // any other value sets it to false, and the method returns right away. For example, with
        // entries at locations "1" and "3" (isShow 1), the second one makes isShowAd true.
        if (MyApplication.adConfigList != null) {
            for (int i = 0; i < MyApplication.adConfigList.size(); i++) {
                if ("3".equals(MyApplication.adConfigList.get(i).location)) {
                    if (MyApplication.adConfigList.get(i).isShow == 1) {
                        isShowAd = true;
                    } else {
                        isShowAd = false;
                    }
                    return;
                }
            }
        }
    }

    /**
     * Requires mVideoList to be loaded and the position to be within its range. The item's id is
     * sent to the presenter.
     */
    public void setHistory(int position) {
        String id = mVideoList.get(position).getId();
        mPresenter.setHistoryState(id);

    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // The list is asked for again each time the fragment becomes visible, so the feed is
        // rebuilt from the latest response.
        requestResourceData(false);
        if (!CommUtils.isLogin(mContext)) {
            return;
        }
    }


    /**
     * Asks for seven items of type "14". The page is mCurPage, or mCurPage + 1 for the next page.
     */
    private void requestResourceData(boolean isNextPage) {
        mADDataRequestComplete = false;
        GetResBean getResBean = new GetResBean();
        if (isNextPage) {
            getResBean.setPageNum(mCurPage + 1);
        } else {
            getResBean.setPageNum(mCurPage);
        }
        getResBean.setPageSize(7);
        GetResBean.ParamBean paramBean = new GetResBean.ParamBean();
        paramBean.setType("14");
        getResBean.setParam(paramBean);
        mPresenter.getResList(getResBean);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The views are bound to the view returned by the base class. The Unbinder is kept so
        // onDestroyView can undo the binding.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding clears recyclerView and the click listeners, so the fields must not be used
        // after this point.
        unbinder.unbind();
    }

    /**
     * The binding sends clicks on both the recyclerview and ll_browser_record here. Only
     * ll_browser_record opens BrowserRecordActivity; any other id is ignored.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_browser_record:
                startActivity(new Intent(getActivity(), BrowserRecordActivity.class));
                break;
        }
    }

    /**
     * Errors are ignored, so the feed keeps whatever it last showed.
     */
    @Override
    public void httpError(String failMsg) {

    }

}
