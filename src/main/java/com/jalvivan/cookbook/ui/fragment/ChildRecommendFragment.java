/*
 * Shows a paged, two-column list of recommended recipes that can include a feed ad, after logging
 * in the device or a WeChat or QQ account. Setup stores a device id if none exists, sends the
 * login, wires pull-to-refresh and load-more, and reads the ad switch from
 * MyApplication.adConfigList. A successful login saves the token and triggers a refresh. Each
 * refresh or load-more calls requestResourceData, which asks the presenter for a page and, at the
 * same time, asks the ad SDK for one express ad. The page is applied only after both have
 * answered: httpCallback(ResourceResponse) and mHandler check each other's progress through
 * mResponse and mADDataRequestComplete.
 */
package com.jalvivan.cookbook.ui.fragment;

import android.app.ProgressDialog;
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

import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.jalvivan.cookbook.MyApplication;
import com.jalvivan.cookbook.R;
import com.jalvivan.cookbook.base.BaseMvpFragment;
import com.jalvivan.cookbook.base.BaseResponse;
import com.jalvivan.cookbook.bean.GetResBean;
import com.jalvivan.cookbook.dragger.bean.User;
import com.jalvivan.cookbook.dragger.bean.UserInfo;
import com.jalvivan.cookbook.response.AccountInformationResponse;
import com.jalvivan.cookbook.response.LoginResponse;
import com.jalvivan.cookbook.response.ResourceResponse;
import com.jalvivan.cookbook.ui.activity.contract.HomeContract;
import com.jalvivan.cookbook.ui.activity.presenter.HomePresenter;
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

public class ChildRecommendFragment extends BaseMvpFragment<HomePresenter> implements HomeContract.View {
    public FrameLayout fl_login_now;
    RecyclerView rv;
    Unbinder unbinder;
    private ProgressDialog progDialog = null;
    private Intent intent;
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    };
    private Context mContext;
    private Context mAppContext;
    private MySharedPreferences mMySharedPreferences;
    private AlertDialog.Builder alertDialog;
    private ArrayList<String> mFriendsList;
    public static String Tag = "cookbook";
    private static final int REQUEST_CODE_GENERAL = 105;
    private static int ACTION_REFRESH = 0;
    private static int ACTION_LOADMORE = 1;
    private BookAdapter mBookAdapter;
    private SmartRefreshLayout mSmartRefresh;
    /**
     * Last page shown: a refresh requests this page, and a load-more requests the next one and
     * advances this value only after that page arrives.
     */
    private int mCurPage = 1;
    /**
     * Kind of request in flight; httpCallback(ResourceResponse) uses it to choose between
     * replacing the list and appending to it.
     */
    private int mCurAction = ACTION_REFRESH;
    /**
     * True once the ad request for the current load has answered, with either an ad or an error;
     * requestResourceData resets it.
     */
    private boolean mADDataRequestComplete = false;
    /**
     * Taken from the ad config entry with location "3"; stays false when there is no such entry or
     * the config list is null.
     */
    private boolean isShowAd = false;
    /**
     * Ads from the most recent successful ad load, replaced on each load.
     */
    private List<TTNativeExpressAd> mADList;
    /**
     * Latest resource reply, held until the ad request answers so that mHandler can replay it.
     */
    private ResourceResponse mResponse;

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
        mMySharedPreferences = new MySharedPreferences(getActivity(), "Shared");
        String uuid = (String) mMySharedPreferences.getValue("uuid", "");
        // The device id is created and stored before loginType() runs, because logged-out users
        // are identified by it.
        if (TextUtils.isEmpty(uuid)) {
            mMySharedPreferences.putValue("uuid", CommUtils.getUniqueID(getActivity()));
        }
        User user = loginType();
        // Login goes first; its callback saves the token and calls autoRefresh, which runs through
        // the refresh listener set in initAdapter.
        mPresenter.login(user);
        initAdapter();
        // Only the first entry with location "3" counts; the return leaves setup at that point,
        // and nothing follows the loop.
        if (MyApplication.adConfigList != null) {
            for (int i = 0; i < MyApplication.adConfigList.size(); i++) {
            if ("3".equals(MyApplication.adConfigList.get(i).location)) {
                if (MyApplication.adConfigList.get(i).isShow == 1) {
                  isShowAd = true;
                }else {
                    isShowAd = false;
                }
                return;
            }
            }
        }
    }

    private void initAdapter() {
        // The grid and adapter are created only once, but the refresh and load-more listeners are
        // set again on every call.
        if (mBookAdapter == null) {
            GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 2);
            rv.setLayoutManager(layoutManager);
            mBookAdapter = new BookAdapter(new ArrayList<>());
            rv.setAdapter(mBookAdapter);
        }
        mSmartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh restarts paging at page 1.
                mCurPage = 1;
                mCurAction = ACTION_REFRESH;
                requestResourceData(false);
            }
        });
        mSmartRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                mCurAction = ACTION_LOADMORE;
                requestResourceData(true);
            }
        });
    }

    private void requestResourceData(boolean isLoadMore) {
        // Cleared first, so a resource response that arrives before the ad callback is only
        // stored, and mHandler replays it later; an ad callback that comes first finds no older
        // response to replay.
        mADDataRequestComplete = false;
        mResponse = null;
        GetResBean getResBean = new GetResBean();
        if (isLoadMore) {
            // Load-more asks for the page after the last one shown; e.g. with mCurPage 2 it
            // requests page 3, and mCurPage becomes 3 only when that page arrives.
            getResBean.setPageNum(mCurPage + 1);
        } else {
            getResBean.setPageNum(mCurPage);
        }
        getResBean.setPageSize(7);
        GetResBean.ParamBean paramBean = new GetResBean.ParamBean();
        paramBean.setType("");
        getResBean.setParam(paramBean);
        mPresenter.getResList(getResBean);
        // The ad request runs alongside the page request, and whichever answers last lets the page
        // be applied.
        showTTad();
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Only logged-in users are refreshed here; the others get their first page from the login
        // callback's autoRefresh.
        if (CommUtils.isLogin(mContext)) {
            mCurAction = ACTION_REFRESH;
            requestResourceData(false);
        }
    }

    public void dismissDialog() {
        if (progDialog != null) {
            progDialog.dismiss();
        }
    }

    @SuppressWarnings("static-access")
    // 显示进度框
    public void showDialog() {
        // One dialog is reused across calls; it is cancelable and shows a spinner with a loading
        // message.
        if (progDialog == null) {
            progDialog = new ProgressDialog(mContext);
        }
        progDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);

        progDialog.setIndeterminate(false);

        progDialog.setCancelable(true);

        progDialog.setMessage("正在加载...");
        progDialog.show();
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_home;
    }

    /**
     * Builds the login request body. Logged in with a stored userId: type 3 for WeChat or type 4
     * for QQ, carrying that id; any other loginType leaves the type unset. Logged in without a
     * userId, or logged out: type 2, carrying the device id with its dashes removed, e.g.
     * "ab-12-cd" becomes "ab12cd".
     */
    private User loginType() {
        User user = new User();
        UserInfo userInfo = new UserInfo();
        if (CommUtils.isLogin(getActivity())) {
            String loginType = (String) mMySharedPreferences.getValue("loginType", "");
            String uid = (String) mMySharedPreferences.getValue("userId", "");
            if (TextUtils.isEmpty(uid)) {
                String uuid = (String) mMySharedPreferences.getValue("uuid", "");
                if (TextUtils.isEmpty(uuid)) {
                    // Falls back to a freshly computed id when none is stored.
                    uuid = CommUtils.getUniqueID(getActivity());
                }

                userInfo.setType(2);
                userInfo.setUnionInfo(uuid.replace("-", ""));
                Log.v("uuid", uuid.replace("-", ""));
                System.out.println("uuid:" + uuid.replace("-", ""));
                mMySharedPreferences.clear();
            } else {
                if (Wechat.NAME.equals(loginType)) {
                    userInfo.setType(3);
                    userInfo.setUnionInfo(uid);
                } else if (QQ.NAME.equals(loginType)) {
                    userInfo.setType(4);
                    userInfo.setUnionInfo(uid);
                }
            }
        } else {
            String uuid = (String) mMySharedPreferences.getValue("uuid", "");
            userInfo.setType(2);
            userInfo.setUnionInfo(uuid.replace("-", ""));
        }
        userInfo.setAppId("YOUR_WECHAT_APP_ID");
        user.setParam(userInfo);
        return user;
    }

    @Override
    public void httpCallback(LoginResponse mResponse) {
        // Only a successful reply with a non-empty token stores the token, triggers the list
        // refresh and fetches account data; any other outcome clears the stored login type and
        // shows a failure toast.
        if (mResponse.isSuccess()) {
            String loginToken = mResponse.getResult();
            if (!TextUtils.isEmpty(loginToken)) {//返回token
                mMySharedPreferences.putValue("token", loginToken);
                mSmartRefresh.autoRefresh();
                mPresenter.getAccountInformation();
            } else {//token为空
                mMySharedPreferences.putValue("loginType", "");
                ToastUtils.shortShowStr(mContext, getResources().getString(R.string.login_failure));
            }
        } else {
            mMySharedPreferences.putValue("loginType", "");
            ToastUtils.shortShowStr(mContext, getResources().getString(R.string.login_failure));
        }
    }

    @Override
    public void httpError(String error) {
        // Both indicators are stopped because the failed request may have been either a refresh or
        // a load-more.
        mSmartRefresh.finishRefresh();
        mSmartRefresh.finishLoadMore();
        ToastUtils.shortShowStr(mContext, error);
    }

    @Override
    public void httpCallback(BaseResponse mResponse) {

    }

    @Override
    public void httpCallback(AccountInformationResponse mResponse) {

    }

    @Override
    public void httpCallback(ResourceResponse mResponse) {
        // The reply is stored even when it is not applied, so that mHandler can hand it back once
        // the ad request answers.
        this.mResponse = mResponse;
        // Until the ad request has answered, nothing is shown and the call ends after storing the
        // reply.
        if (mADDataRequestComplete) {
            if (mResponse.isSuccess()) {
                if (mCurAction == ACTION_REFRESH) {
                    List<ResourceResponse.ListBean> list = mResponse.getList();
                    Log.d("isShowAd",isShowAd+"11");
                    // With ads on and at least six items, the check fires once, at index 5, and
                    // appends one itemType 1 item to the end of the page; e.g. 7 items become 8,
                    // the last being the ad slot. This appended item carries no ad view.
                    if (isShowAd&&list != null && list.size() > 0) {
                        for (int i = 0; i < list.size(); i++) {
                            if (i % 5 == 0) {
                                if (i == 5){
                                    ResourceResponse.ListBean aditem = new ResourceResponse.ListBean();
                                    aditem.itemType = 1;
                                    list.add(aditem);
                                    System.out.println("编号:" + i);
                                }

                            }
                        }
                    }
                    mSmartRefresh.finishRefresh();
                    mBookAdapter.setNewData(list);
                } else if (mCurAction == ACTION_LOADMORE) {
                    // The new page goes after the items already shown, and mCurPage advances only
                    // on this successful path.
                    List<ResourceResponse.ListBean> oldList = mBookAdapter.getData();
                    if(isShowAd) {
                        if (mResponse.getList() != null && mResponse.getList().size() > 0) {
                            for (int i = 0; i < mResponse.getList().size(); i++) {
                                if (i == 10) {
                                    ResourceResponse.ListBean aditem = mResponse.getList().get(i);
                                    aditem.itemType = 1;
                                    aditem.setExpressAdView(mADList.get(0).getExpressAdView());
                                    mResponse.getList().add(aditem);
                                    System.out.println("编号:" + i);
                                }
                            }
                        }
                    }
                    oldList.addAll(mResponse.getList());
                    mCurPage++;
                    mSmartRefresh.finishLoadMore();
                    mBookAdapter.setNewData(oldList);
                }
            } else {
                // A failed reply stops both indicators and leaves the list and mCurPage unchanged.
                mSmartRefresh.finishRefresh();
                mSmartRefresh.finishLoadMore();
            }
        }
    }

    /**
     * Requests one express ad of 160 by 174 from TTAdSdk. The error callback and the load callback
     * both post message 0, so a failed ad still lets the page through.
     */
    private void showTTad() {
        TTAdNative adNativeLoader = TTAdSdk.getAdManager().createAdNative(mContext);
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(Constants.CSJ_CODE_ID_Message_Stream)
                .setSupportDeepLink(true)
                .setAdCount(1)
                .setExpressViewAcceptedSize(160, 174)
                .build();
        adNativeLoader.loadNativeExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int i, String s) {
                Log.v("TTAD", i + s);
                mHandler.sendEmptyMessage(0);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {
                // Kept for the load-more path, which reads the first ad's view.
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
                    public void onRenderFail(View view, String s, int i) {
                    }

                    @Override
                    public void onRenderSuccess(View view, float v, float v1) {
                    }
                });
            }
        });
    }

    // Marks the ad request as finished and replays any resource response that was waiting for it
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            // Message 0 is the only one handled. Returning false also lets the Handler's own
            // handleMessage run, and that does nothing here.
            if (msg.what == 0) {
                mADDataRequestComplete = true;
                if (mResponse != null) {
                    // The replay goes through httpCallback, which now sees the flag set and
                    // applies the page. If no reply is stored yet, the later resource callback
                    // applies it directly.
                    httpCallback(mResponse);
                }
            }
            return false;
        }
    });
}
