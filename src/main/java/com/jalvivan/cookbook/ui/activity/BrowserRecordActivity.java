/*
 * Shows a titled list of browsing history fetched through StudyRecordPresenter. initViewAndData
 * sets up the title bar, attaches a HistoryAdapter to rv_song_book and requests the first page.
 * The presenter replies through httpCallback, which puts the response list into the adapter.
 * rv_song_book is assigned by the ButterKnife.bind call in onCreate.
 */
package com.jalvivan.cookbook.ui.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jalvivan.cookbook.R;
import com.jalvivan.cookbook.base.BaseMvpActivity;
import com.jalvivan.cookbook.bean.GetHistoryListBean;
import com.jalvivan.cookbook.bean.WxPayMessageBean;
import com.jalvivan.cookbook.response.HistoryListResponse;
import com.jalvivan.cookbook.ui.activity.contract.StudyRecordContract;
import com.jalvivan.cookbook.ui.activity.presenter.StudyRecordPresenter;
import com.jalvivan.cookbook.utils.MySharedPreferences;
import com.jalvivan.cookbook.utils.TitleBarUtils;
import com.jalvivan.cookbook.view.HistoryAdapter;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BrowserRecordActivity extends BaseMvpActivity<StudyRecordPresenter> implements StudyRecordContract.View {


    /**
     * Assigned only by BrowserRecordActivity_ViewBinding when ButterKnife.bind runs.
     */
    RecyclerView rv_song_book;
    private HistoryAdapter mStudyRecorderAdapter;
    private MySharedPreferences mMySearchSharedPreferences;



    Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
            }
            return false;
        }
    });

    @Override
    protected int getLayout() {
        return R.layout.activity_history;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initViewAndData() {
        TitleBarUtils titleBarUtils = new TitleBarUtils(this);
        titleBarUtils.setMiddleTitleText("浏览记录");
        titleBarUtils.setMiddleTitleBold();
        titleBarUtils.setLeftImageRes(R.mipmap.ic_back_black);
        titleBarUtils.setLeftImageListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        initAdapter();
        getHistoryList();
    }

    /**
     * Always requests page 1 with 5 items and a ParamBean with no fields set, so at most the first
     * five records are asked for.
     */
    public void getHistoryList() {
        GetHistoryListBean getHistoryListBean = new GetHistoryListBean();
        GetHistoryListBean.ParamBean paramBean = new GetHistoryListBean.ParamBean();
        getHistoryListBean.setPageNum(1);
        getHistoryListBean.setPageSize(5);
        getHistoryListBean.setParam(paramBean);
        mPresenter.getHistoryList(getHistoryListBean);
    }

    private void initAdapter() {
        mStudyRecorderAdapter = new HistoryAdapter();

        LinearLayoutManager layoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                //Similarly you can customize "canScrollHorizontally()" for managing horizontal scroll
                return true;
            }
        };
        rv_song_book.setLayoutManager(layoutManager);
        // Orientation is set after the manager is attached; VERTICAL is also LinearLayoutManager's
        // default.
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mStudyRecorderAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });
        rv_song_book.setAdapter(mStudyRecorderAdapter);

    }



    @Override
    public void httpError(String error) {
    }

    @Override
    public void httpCallback(HistoryListResponse historyListResponse) {
        // setNewData replaces the adapter's list rather than appending, so the screen shows only
        // the latest response.
        List<HistoryListResponse.ListBean> list = historyListResponse.getList();
        mStudyRecorderAdapter.setNewData(list);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind creates BrowserRecordActivity_ViewBinding for this activity, which
        // fills rv_song_book.
        ButterKnife.bind(this);

    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(WxPayMessageBean wxPayMessageBean) {

    }
}
