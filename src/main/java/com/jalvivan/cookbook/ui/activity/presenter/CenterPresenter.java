/*
 * Loads the collected-recipe list for a Center view. getList passes the request bean to the api's
 * getStarList through the base class's send, and the reply goes to the view's httpCallback.
 */
package com.jalvivan.cookbook.ui.activity.presenter;

import com.jalvivan.cookbook.base.BasePresenter;
import com.jalvivan.cookbook.bean.GetStarCookBookListBean;
import com.jalvivan.cookbook.ui.activity.contract.CenterContract;

import javax.inject.Inject;

public class CenterPresenter extends BasePresenter<CenterContract.View> {
    @Inject
    public CenterPresenter() {
    }

    public void getList(GetStarCookBookListBean getStarCookBookListBean) {
        send(api().getStarList(getStarCookBookListBean), response -> mView.httpCallback(response));
    }
}
