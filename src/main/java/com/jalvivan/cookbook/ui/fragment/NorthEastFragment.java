/*
 * Shows resources of type "15" as a two-column grid, paged seven at a time, and lets the user add
 * or remove an item's collect mark. Pull-to-refresh, load-more and each return to visibility call
 * requestResourceData, which asks the presenter for a page. httpCallback(ResourceResponse) handles
 * a page result: it either replaces the list, possibly appending an ad placeholder, or appends to
 * it and advances mCurPage. A tap on an item's child view sends a collect change, and
 * httpCallback(BaseResponse) then updates that item. mCurAction, mCurPage, mIndex and mStar are
 * shared between each request and its callback, so a callback reads whatever they hold when it
 * arrives.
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
import com.bytedance.sdk.openadsdk.TTAdManager;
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

public class NorthEastFragment extends BaseMvpFragment<NailFragFragmentPresenter> implements NailFragFragmentContract.View, View.OnClickListener {

    public FrameLayout fl_login_now;

    /**
     * Filled in by NorthEastFragment_ViewBinding, not by initViewAndData. initAdapter dereferences
     * it.
     */
    RecyclerView rv;

    Unbinder unbinder;

    Handler handler = new Handler(){

        public void handleMessage(Message message){
            super.handleMessage(message);

        }
    };

    private Context mContext;
    private Intent intent;

    private SmartRefreshLayout mSmartRefresh;
    private BookAdapter mNailAdapter;

    private ArrayList<String> mFriendsList;

    private AlertDialog.Builder alertDialog;
    /**
     * The last resource page received; mHandler replays it when its message 0 arrives.
     */
    private ResourceResponse mResponse;
    /**
     * The star value sent with the pending collect request: 2 when the tapped item was at 1,
     * otherwise 1. httpCallback(BaseResponse) applies it to the item.
     */
    private int mStar;
    /**
     * The adapter position of the item whose collect state is being changed.
     */
    private int mIndex;
    private Context mAppContext;
    /**
     * Values for mCurAction, which httpCallback(ResourceResponse) reads to choose between
     * replacing and appending the list.
     */
    private static int ACTION_REFRESH = 0;
    private static int ACTION_LOADMORE = 1;
    /**
     * The last page shown. A refresh resets it to 1, and load-more asks for the page after it.
     */
    private int mCurPage = 1;
    private int mCurAction = ACTION_REFRESH;

    public static String Tag = "fasionwear";
    private List<TTNativeExpressAd> mADList;
    private boolean mADDataRequestComplete = false;    //广告数据是否请求完成
    /**
     * Set in initViewAndData from the ad config. When true, a refresh appends one ad placeholder.
     */
    private boolean isShowAd = false;


    /**
     * Message 0 marks the ad request as finished and replays the last resource response through
     * httpCallback, which rebuilds the list under whatever mCurAction holds at that time.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == 0) {
                mADDataRequestComplete = true;
                if (mResponse != null) {
                    httpCallback(mResponse);
                }
            }
            return false;
        }
    });
    private MySharedPreferences mMySharedPreferences;

    /**
     * The resource type requested on every page load.
     */
    private String MY_TYPE = "15";
    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void initViewAndData() {
        mSmartRefresh = mRootView.findViewById(R.id.smartRefresh);

        mContext = getBindingActivity();
        mAppContext = getApplicationContext();

        alertDialog = new AlertDialog.Builder(mContext);
        mFriendsList = new ArrayList<>();

        // A uuid is generated and stored only when none is saved yet, so later runs reuse the same
        // value.
        mMySharedPreferences = new MySharedPreferences(getActivity(), "Shared");//获取用户机器码uuid
        String uuid = (String) mMySharedPreferences.getValue("uuid", "");
        if (TextUtils.isEmpty(uuid)) {
            mMySharedPreferences.putValue("uuid",CommUtils.getUniqueID(getActivity()) );
        }
        initAdapter();

        // The first config entry with location "3" decides isShowAd: isShow equal to 1 turns ads
        // on and any other value turns them off. With no such entry, or a null list, isShowAd
        // stays false.
        if(MyApplication.adConfigList!=null){
            for (int i = 0; i < MyApplication.adConfigList.size(); i++) {
                if("3".equals(MyApplication.adConfigList.get(i).location)){
                    if(MyApplication.adConfigList.get(i).isShow==1){
                        isShowAd = true;
                    }else {
                        isShowAd = false;
                    }
                    break;
                }

            }

        }

    }

    private void requestCollect(String mId, int mStar) {
        mPresenter.changeCollect(mId, mStar + "");
    }

    private void initAdapter() {
        // The adapter and its item listener are created once, but the refresh and load-more
        // listeners below are set again on every call.
        if (mNailAdapter == null) {
            //两列网格
            GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 2);
            rv.setLayoutManager(gridLayoutManager);
            mNailAdapter = new BookAdapter(new ArrayList<>());
            rv.setAdapter(mNailAdapter);
            mNailAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    mIndex = position;
                    // Toggles the star: an item at 1 asks for 2, and anything else asks for 1. For
                    // example, star 1 sends "2", and on success the item becomes 2 and the cancel
                    // message is shown.
                    mStar = mNailAdapter.getData().get(position).getStar() == 1 ? 2 : 1;
                    requestCollect(mNailAdapter.getData().get(position).getId(), mStar);
                }
            });
        }

        mSmartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // A refresh starts over from page 1, so mCurPage is reset before the request.
                mCurPage = 1;
                mCurAction = ACTION_REFRESH;
                requestResourceData(false,MY_TYPE);
            }
        });

        mSmartRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // mCurPage is not advanced here. It moves only when a non-empty page arrives, so a
                // failed load-more asks for the same page again.
                mCurAction = ACTION_LOADMORE;
                requestResourceData(true,MY_TYPE);

            }
        });
    }


    public void requestResourceData(boolean isLoadMore, String type) {
        mADDataRequestComplete = false;
        GetResBean resBean = new GetResBean();
        // Load-more asks for the page after mCurPage, and a refresh asks for mCurPage itself. With
        // mCurPage at 3, load-more requests page 4, and a refresh from onSupportVisible requests
        // page 3.
        if (isLoadMore) {
            resBean.setPageNum(mCurPage + 1);
        } else {
            resBean.setPageNum(mCurPage);
        }
        // Pages hold seven items, which decides whether the ad rule in httpCallback can apply.
        resBean.setPageSize(7);

        GetResBean.ParamBean paramBean = new GetResBean.ParamBean();
        paramBean.setType(type);

        resBean.setParam(paramBean);


        mPresenter.getResList(resBean);

    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Runs on every return to visibility, reloading the current mCurPage in place of the list.
        mCurAction = ACTION_REFRESH;
        requestResourceData(false,MY_TYPE);

        CommUtils.isLogin(mContext);

    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_nail_star_moon;
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void httpError(String msg) {
        // Both indicators are stopped because the failed request may have come from either a
        // refresh or a load-more.
        mSmartRefresh.finishRefresh();
        mSmartRefresh.finishLoadMore();
        ToastUtils.shortShowStr(mContext, msg);
    }

    @Override
    public void httpCallback(BaseResponse response) {

        // Handles a collect change: the item at mIndex in the adapter's current data gets the star
        // chosen at tap time. On failure nothing changes.
        if (response.isSuccess()) {
            ResourceResponse.ListBean bean = mNailAdapter.getData().get(mIndex);
            if (mStar != 1) {
                bean.setStar(2);
                ToastUtils.shortShowStr(mContext, "取消收藏成功");
            } else {
                bean.setStar(1);
                ToastUtils.shortShowStr(mContext, "添加收藏成功");
            }


            mNailAdapter.notifyDataSetChanged();

        }

    }

    @Override
    public void httpCallback(ResourceResponse response) {

        mResponse = response;
        // On failure or an empty page the list stays, and the refresh or load-more indicator stops.
        if (response.isSuccess() && response.getList().size() > 0) {
            if (mCurAction == ACTION_REFRESH) {
                List<ResourceResponse.ListBean> list = response.getList();
                Log.d("isShowAd", isShowAd + "11");

                // With ads on, the loop appends one placeholder with itemType 1 when it reaches
                // index 5, so only pages of at least six items get one. A full page of 7 becomes
                // 8, with the placeholder last. The list grows during the loop, but index 5 is
                // reached only once.
                if (isShowAd) {
                    if ((list != null && list.size() > 0)) {
                        for (int i = 0; i < list.size(); i++) {

                            if (i == 5) {

                                ResourceResponse.ListBean adBean= new ResourceResponse.ListBean();
                                adBean.itemType=1;
                                list.add(adBean);
                                System.out.println("编号:" + i);
                            }

                        }
                    }
                }
                mSmartRefresh.finishRefresh();
                // Replaces the adapter data with the new page, dropping anything loaded earlier.
                mNailAdapter.setNewData(list);
            } else if (mCurAction == ACTION_LOADMORE) {
                // Appends to the adapter's own list and hands that same list back, so earlier
                // pages stay in front of the new items.
                List<ResourceResponse.ListBean> oldList = mNailAdapter.getData();
                oldList.addAll(response.getList());

                // The page is counted only after it has arrived with items.
                mCurPage++;

                mSmartRefresh.finishLoadMore();
                mNailAdapter.setNewData(oldList);
            }
        } else {
            mSmartRefresh.finishRefresh();
            mSmartRefresh.finishLoadMore();
        }
    }


    private void showTTad() {

        TTAdManager ttAdManager = TTAdSdk.getAdManager();
        TTAdNative adNative = ttAdManager.createAdNative(mContext);
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(Constants.CSJ_CODE_ID_Message_Stream)
                .setSupportDeepLink(true)
                .setAdCount(1)
                .setExpressViewAcceptedSize(160, 174)
                .build();
        adNative.loadNativeExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {


            @Override
            public void onError(int i, String s) {
                Log.v("TTAD", i + s);
                mHandler.sendEmptyMessage(0);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {
                mADList = list;
                mHandler.sendEmptyMessage(0);
                TTNativeExpressAd mTTAd = list.get(0);
                mTTAd.getExpressAdView();
                mTTAd.render();
                mTTAd.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, int i) {
                    }

                    @Override
                    public void onAdShow(View view, int i) {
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
}
