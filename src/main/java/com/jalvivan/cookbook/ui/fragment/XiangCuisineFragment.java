/*
 * Shows a two-column grid of resources of type "17" with pull-to-refresh and load-more, and lets
 * the user switch each item's collected state on or off. Becoming visible or pulling down asks for
 * page mCurPage, while load-more asks for mCurPage + 1. The presenter answers through
 * httpCallback(ResourceResponse), which reads mCurAction to decide whether to replace or append
 * the items. It also answers through httpCallback(BaseResponse) for the collect switch, which
 * depends on the child-click handler having set mIndex and mStar just before the request. Errors
 * stop both loading indicators and show the message.
 */
package com.jalvivan.cookbook.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jalvivan.cookbook.MyApplication;
import com.jalvivan.cookbook.R;
import com.jalvivan.cookbook.base.BaseMvpFragment;
import com.jalvivan.cookbook.base.BaseResponse;
import com.jalvivan.cookbook.bean.GetResBean;
import com.jalvivan.cookbook.response.ResourceResponse;
import com.jalvivan.cookbook.ui.activity.contract.NailFragFragmentContract;
import com.jalvivan.cookbook.ui.activity.presenter.NailFragFragmentPresenter;
import com.jalvivan.cookbook.utils.CommUtils;
import com.jalvivan.cookbook.utils.Constants;
import com.jalvivan.cookbook.utils.MySharedPreferences;
import com.jalvivan.cookbook.utils.ToastUtils;
import com.jalvivan.cookbook.view.BookAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class XiangCuisineFragment extends BaseMvpFragment<NailFragFragmentPresenter> implements NailFragFragmentContract.View, View.OnClickListener {
    public static String Tag = "fasionwear";
    Unbinder unbinder;
    public FrameLayout fl_login_now;
    private Context mContext, mAppContext;
    RecyclerView rv;
    private MySharedPreferences mMySharedPreferences;
    private ArrayList<String> mFriendsList;
    private BookAdapter mNailAdapter;
    private Intent intent;
    private AlertDialog.Builder alertDialog;
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    };

    private ResourceResponse mResponse;
    private static int ACTION_REFRESH = 0, ACTION_LOADMORE = 1;
    /**
     * mCurPage is the last page loaded into the grid. A pull-down refresh sets it back to 1, and
     * it goes up only when a load-more response brings items.
     */
    private int mCurPage = 1, mCurAction = ACTION_REFRESH;
    /**
     * The star value sent in the latest collect request, either 1 or 2.
     */
    private int mStar;
    /**
     * The adapter position of the item in the latest collect request. It is read when the answer
     * arrives.
     */
    private int mIndex;
    private SmartRefreshLayout mSmartRefresh;
    private List<TTNativeExpressAd> mADList;

    @Override
    public void httpCallback(BaseResponse response) {
        // When the response fails, the item keeps its old star and no message is shown.
        if (response.isSuccess()) {
            // mIndex and mStar must already hold the row and the star that was sent. A star of 1
            // marks the item collected; any other value stores 2.
            ResourceResponse.ListBean listBean = mNailAdapter.getData().get(mIndex);
            if (mStar != 1) {
                listBean.setStar(2);
                ToastUtils.longShowStr(mContext, "取消收藏成功");
            } else {
                listBean.setStar(1);
                ToastUtils.longShowStr(mContext, "添加收藏成功");
            }
            // The whole grid is redrawn so the changed item shows its new state.
            mNailAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        }
    }

    private boolean mADDataRequestComplete = false;
    private boolean isShowAd = false;
    /**
     * The resource type sent with every list request from this fragment.
     */
    private final String MY_TYPE = "17";

    /**
     * Posted message 0 comes from both ad callbacks. It marks the ad data as complete and runs the
     * last stored list response through httpCallback again.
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


    @Override
    protected int getLayout() {
        return R.layout.fragment_nail_star_moon;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void initViewAndData() {
        // mSmartRefresh must be found before initAdapter runs, because initAdapter registers
        // listeners on it.
        mSmartRefresh = mRootView.findViewById(R.id.smartRefresh);

        mContext = getBindingActivity();
        mAppContext = getApplicationContext();
        alertDialog = new AlertDialog.Builder(mContext);

        mFriendsList = new ArrayList<String>();
        mMySharedPreferences = new MySharedPreferences(getActivity(), "Shared");
        if (TextUtils.isEmpty((String) mMySharedPreferences.getValue("uuid", ""))) {
            mMySharedPreferences.putValue("uuid", CommUtils.getUniqueID(getActivity()));
        }
        initAdapter();
        // Only the first ad-config entry with location "3" counts: isShow 1 sets isShowAd to true,
        // any other value sets it to false, and the method then returns. With no matching entry,
        // isShowAd stays false.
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

    private void initAdapter() {
        // The layout manager and adapter are built only once. The refresh listeners below are set
        // on every call and replace any that were set before.
        if (mNailAdapter == null) {
            GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 2);
            rv.setLayoutManager(gridLayoutManager);
            mNailAdapter = new BookAdapter(new ArrayList<>());
            rv.setAdapter(mNailAdapter);
            mNailAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    mIndex = position;
                    // The star is switched before it is sent. An item with star 1 sends 2, and any
                    // other star (for example 0 or 2) sends 1. The value is stored in mStar so the
                    // answer can apply it.
                    mStar = mNailAdapter.getData().get(position).getStar() == 1 ? 2 : 1;
                    requestCollect(mNailAdapter.getData().get(position).getId(), mStar);
                }
            });
        }
        mSmartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh goes back to the first page and marks the response to replace the grid.
                mCurPage = 1;
                mCurAction = ACTION_REFRESH;
                requestResourceData(false, MY_TYPE);
            }
        });
        mSmartRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // mCurPage is not changed here. It goes up only when the response brings new
                // items.
                mCurAction = ACTION_LOADMORE;
                requestResourceData(true, MY_TYPE);
            }
        });
    }

    private void requestCollect(String resourceId, int star) {
        // The star is sent as a decimal string, for example 2 becomes "2".
        mPresenter.changeCollect(resourceId, star + "");
    }

    /**
     * Resets the ad-complete flag and asks for seven items of the given type. For example, with
     * mCurPage 2 and isNextPage true it asks for page 3, and mCurPage becomes 3 only when
     * httpCallback appends a non-empty result.
     */
    private void requestResourceData(boolean isNextPage, String type) {
        mADDataRequestComplete = false;
        GetResBean getResBean = new GetResBean();
        if (isNextPage) {
            getResBean.setPageNum(mCurPage + 1);
        } else {
            getResBean.setPageNum(mCurPage);
        }
        getResBean.setPageSize(7);
        GetResBean.ParamBean paramBean = new GetResBean.ParamBean();
        paramBean.setType(type);
        getResBean.setParam(paramBean);
        mPresenter.getResList(getResBean);

    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Each time the fragment becomes visible it asks for page mCurPage again as a refresh, so
        // the grid is replaced and not appended to.
        mCurAction = ACTION_REFRESH;
        requestResourceData(false, MY_TYPE);
        if (!CommUtils.isLogin(mContext)) {
            return;
        }
    }

    @Override
    public void httpCallback(ResourceResponse response) {
        // The response is kept so mHandler can run it through this method again later.
        mResponse = response;
        // A failed or empty response changes neither the list nor the page counter; it only stops
        // the refresh or load-more indicator.
        if (mResponse.isSuccess() && mResponse.getList().size() > 0) {
            if (mCurAction == ACTION_REFRESH) {
                List<ResourceResponse.ListBean> list = mResponse.getList();
                Log.d("isShowAd", isShowAd + "11");
                mSmartRefresh.finishRefresh();
                // A refresh replaces the grid with just the returned page.
                mNailAdapter.setNewData(list);
            } else if (mCurAction == ACTION_LOADMORE) {
                // The new items are appended to the adapter's own list, which is then set back as
                // its data. This is the only place where mCurPage moves forward.
                List<ResourceResponse.ListBean> list = mNailAdapter.getData();
                list.addAll(mResponse.getList());
                mCurPage++;
                mSmartRefresh.finishLoadMore();
                mNailAdapter.setNewData(list);
            }

        } else {
            mSmartRefresh.finishRefresh();
            mSmartRefresh.finishLoadMore();
        }
    }

    /**
     * Asks for one native express ad of 160 by 174 with the code id from Constants. Both the error
     * and the load callbacks post message 0, so mHandler marks the ad data complete either way. A
     * loaded ad list is kept in mADList, and its first ad is rendered.
     */
    private void showTTad() {

        // 创建TTAdNative对象
        TTAdNative mTTAdNative = TTAdSdk.getAdManager().createAdNative(mContext);
        // 创建广告请求参数AdSlot
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(Constants.CSJ_CODE_ID_Message_Stream)
                .setSupportDeepLink(true)
                .setAdCount(1)
                .setExpressViewAcceptedSize(160, 174)
                .build();
        // 请求广告，对请求回调的广告作渲染处理
        mTTAdNative.loadNativeExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {

            @Override
            public void onError(int code, String message) {
                Log.v("TTAD", code + message);
                // Posting the message here lets the ad-complete flag be set even when no ad is
                // returned.
                mHandler.sendEmptyMessage(0);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                mADList = ads;
                mHandler.sendEmptyMessage(0);
                // Only the first ad in the list is rendered. None of the interaction callbacks
                // below act on the result.
                TTNativeExpressAd mTTAd = ads.get(0);
                mTTAd.getExpressAdView();
                mTTAd.render();
                mTTAd.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, int type) {

                    }

                    @Override
                    public void onAdShow(View view, int type) {

                    }

                    @Override
                    public void onRenderFail(View view, String msg, int code) {

                    }

                    @Override
                    public void onRenderSuccess(View view, float width, float height) {
                    }

                });

            }
        });
    }

    @Override
    public void httpError(String failMsg) {
        mSmartRefresh.finishRefresh();
        mSmartRefresh.finishLoadMore();
        ToastUtils.longShowStr(mContext, failMsg);
    }
}
