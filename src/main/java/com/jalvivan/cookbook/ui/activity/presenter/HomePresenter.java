/*
 * Runs three server calls for the home screen: sign-in, the resource list and the account
 * information. Each goes through the base class's send, with a callback that hands the reply to
 * the view.
 */
package com.jalvivan.cookbook.ui.activity.presenter;

import com.jalvivan.cookbook.base.BasePresenter;
import com.jalvivan.cookbook.bean.GetResBean;
import com.jalvivan.cookbook.dragger.bean.User;
import com.jalvivan.cookbook.ui.activity.contract.HomeContract;

import javax.inject.Inject;

public class HomePresenter extends BasePresenter<HomeContract.View> {
    @Inject
    public HomePresenter() {
    }

    /**
     * All three calls answer through the same httpCallback, so the view receives every reply
     * through one method.
     */
    public void login(User user) {
        send(api().login(user), response -> mView.httpCallback(response));
    }

    public void getResList(GetResBean getResBean) {
        send(api().getResList(getResBean), response -> mView.httpCallback(response));
    }

    public void getAccountInformation() {
        send(api().getAccountInformation(), response -> mView.httpCallback(response));
    }
}
