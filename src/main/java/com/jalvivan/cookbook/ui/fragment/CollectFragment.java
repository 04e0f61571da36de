/*
 * Lists the user's starred recipes in a vertical list, with an empty-state view shown when a
 * request fails. Each time the fragment becomes visible it asks CenterPresenter for the first page
 * of ten. The reply lands in httpCallback(StarListResponse), which hands it to updateCollectData.
 * initViewAndData only prepares the adapter and layout manager and registers with EventBus; both
 * are attached to rv the first time a non-empty list arrives. Views are bound in onCreateView and
 * released in onDestroyView.
 */
package com.jalvivan.cookbook.ui.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.jalvivan.cookbook.R;
import com.jalvivan.cookbook.base.BaseActivity;
import com.jalvivan.cookbook.base.BaseMvpFragment;
import com.jalvivan.cookbook.bean.AddressBean;
import com.jalvivan.cookbook.bean.GetStarCookBookListBean;
import com.jalvivan.cookbook.response.StarListResponse;
import com.jalvivan.cookbook.ui.activity.contract.CenterContract;
import com.jalvivan.cookbook.ui.activity.presenter.CenterPresenter;
import com.jalvivan.cookbook.utils.CommUtils;
import com.jalvivan.cookbook.view.CollectionAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class CollectFragment extends BaseMvpFragment<CenterPresenter> implements CenterContract.View {
    LinearLayout ll_empty;
    RecyclerView rv;
    Unbinder unbinder;
    private BaseActivity mActivity;
    private ArrayList<String> mFriendsList;
    private List<StarListResponse.ListBean> list;
    private LinearLayoutManager layoutManager;
    private CollectionAdapter collectionAdapter;
    @Override
    //hidden为true时表示该fragment被隐藏，为false时表示正在前台显示
    public void onHiddenChanged(boolean hidden) {
        Log.e("cookbook", "是否被隐藏了？" + hidden);
        if (!hidden) {
            Log.e("cookbook", "刷新数据吧" + hidden);
        }
        super.onHiddenChanged(hidden);
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        CommUtils.isLogin(mContext);
        requestCollectData();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_collect;
    }
    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);

    }

    /**
     * Returns the names of plain files ending in .txt directly inside path, without going into
     * subfolders. path must be an existing directory, because listFiles() gives null otherwise and
     * the loop would fail on it.
     */
    public static Vector<String> getFileName(String path) {
        Vector<String> files = new Vector<String>();
        File file = new File(path);
        File[] tempList = file.listFiles();

        for (int i = 0; i < tempList.length; i++) {
            File tempFile = tempList[i];
            String temFileName = tempFile.getName();
            if (!tempFile.isDirectory() && temFileName.endsWith(".txt")) {
                Log.e("eee", "文件名 ： " + temFileName);// 打印文件名

                files.add(temFileName);
            }
        }
        return files;
    }

    @Override
    protected void initViewAndData() {
        mActivity = getBindingActivity();
        mFriendsList = new ArrayList<>();
        // Registration here is what lets onEvent receive posted AddressBean events.
        EventBus.getDefault().register(this);
        layoutManager = new LinearLayoutManager(getActivity());
        collectionAdapter = new CollectionAdapter();
    }


    /**
     * Always requests page 1 with 10 items and a default ParamBean, so each visit fetches only the
     * first ten entries.
     */
    private void requestCollectData() {
        GetStarCookBookListBean getBookCollectBean = new GetStarCookBookListBean();
        GetStarCookBookListBean.ParamBean paramBean = new GetStarCookBookListBean.ParamBean();
        getBookCollectBean.setPageNum(1);
        getBookCollectBean.setPageSize(10);
        getBookCollectBean.setParam(paramBean);
       mPresenter.getList(getBookCollectBean);
    }

    private void updateCollectData(final StarListResponse mResponse) {
        // A null response is treated the same as an empty list.
        list = mResponse == null ? null : mResponse.getList();
        // For a null or empty list only the adapter data is replaced and ll_empty is not touched
        // here. A non-empty list hides ll_empty and attaches the layout manager and adapter to rv.
        if (list == null || list.size() == 0) {
            collectionAdapter.setNewData(list);
        } else {
            ll_empty.setVisibility(View.GONE);
            rv.setLayoutManager(layoutManager);
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            collectionAdapter.setNewData(list);
            rv.setAdapter(collectionAdapter);
        }
    }

    @Subscribe
    public void onEvent(final AddressBean event) {

    }

    @Override
    public void httpCallback(Object response) {

    }

    @Override
    public void httpCallback(StarListResponse mResponse) {
        updateCollectData(mResponse);

    }

    @Override
    public void httpError(String error) {
        // Any request error shows the empty state and leaves the adapter's data as it was.
        ll_empty.setVisibility(View.VISIBLE);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The views are bound here, after the base class has built the view, and the matching
        // unbinder is released in onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
