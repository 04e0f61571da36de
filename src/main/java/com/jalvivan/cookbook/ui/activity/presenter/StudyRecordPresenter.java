/*
 * Loads the browsing history. getHistoryList passes its request bean to the api's getHistoryList
 * through the base class's send and gives the reply to the view's httpCallback.
 */
package com.jalvivan.cookbook.ui.activity.presenter;

import com.jalvivan.cookbook.base.BasePresenter;
import com.jalvivan.cookbook.bean.GetHistoryListBean;
import com.jalvivan.cookbook.ui.activity.contract.StudyRecordContract;

import javax.inject.Inject;

public class StudyRecordPresenter extends BasePresenter<StudyRecordContract.View> {
    @Inject
    public StudyRecordPresenter() {
    }

    public void getHistoryList(GetHistoryListBean getHistoryListBean) {
        send(api().getHistoryList(getHistoryListBean), response -> mView.httpCallback(response));
    }
}
