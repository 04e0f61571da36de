/*
 * Sends the login and account requests and passes each reply to the view's matching httpCallback;
 * send first checks that the view is still attached.
 */
package com.jalvivan.cookbook.ui.activity.presenter;

import com.jalvivan.cookbook.base.BasePresenter;
import com.jalvivan.cookbook.dragger.bean.User;
import com.jalvivan.cookbook.ui.activity.contract.BaseLoginContract;

import javax.inject.Inject;

public class BaseLoginPresenter extends BasePresenter<BaseLoginContract.View> {
    @Inject
    public BaseLoginPresenter() {
    }

    public void login(User user) {
        send(api().login(user), response -> mView.httpCallback(response));
    }

    public void getAccountInformation() {
        send(api().getAccountInformation(), response -> mView.httpCallback(response));
    }
}
