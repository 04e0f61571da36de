/*
 * Sends the User to the api's login call through the base class's send and hands the server's
 * reply to the login view's httpCallback.
 */
package com.jalvivan.cookbook.ui.activity.presenter;

import com.jalvivan.cookbook.base.BasePresenter;
import com.jalvivan.cookbook.dragger.bean.User;
import com.jalvivan.cookbook.ui.activity.contract.LoginContract;

import javax.inject.Inject;

public class LoginPresenter extends BasePresenter<LoginContract.View> {
    @Inject
    public LoginPresenter() {
    }

    public void login(User user) {
        send(api().login(user), response -> mView.httpCallback(response));
    }
}
