/*
 * View for BaseLoginPresenter; Java picks the httpCallback overload from the reply's static type,
 * login or account.
 */
package com.jalvivan.cookbook.ui.activity.contract;

import com.jalvivan.cookbook.base.BaseView;
import com.jalvivan.cookbook.response.AccountInformationResponse;
import com.jalvivan.cookbook.response.LoginResponse;

public interface BaseLoginContract {
    interface View extends BaseView {
        void httpCallback(LoginResponse response);

        void httpCallback(AccountInformationResponse response);
    }
}
