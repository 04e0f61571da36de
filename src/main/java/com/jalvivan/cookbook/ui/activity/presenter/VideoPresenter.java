/*
 * Serves the video screen: one call loads the recipe list and the other marks a recipe as browsed.
 * Both replies go to the view's single httpCallback.
 */
package com.jalvivan.cookbook.ui.activity.presenter;

import com.jalvivan.cookbook.base.BasePresenter;
import com.jalvivan.cookbook.bean.GetResBean;
import com.jalvivan.cookbook.ui.activity.contract.VideoContract;

import java.util.Collections;

import javax.inject.Inject;

public class VideoPresenter extends BasePresenter<VideoContract.View> {
    @Inject
    public VideoPresenter() {
    }

    public void getResList(GetResBean getResBean) {
        send(api().getResList(getResBean), response -> mView.httpCallback(response));
    }

    /**
     * Records that the recipe was browsed.
     */
    public void setHistoryState(String id) {
        // The body is a one-entry map from id to the recipe id, and Collections.singletonMap makes
        // it immutable.
        send(api().setHistoryState(Collections.singletonMap("id", id)), response -> mView.httpCallback(response));
    }
}
