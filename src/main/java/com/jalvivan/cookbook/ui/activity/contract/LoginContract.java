/*
 * View that receives the login reply with its token.
 */
package com.jalvivan.cookbook.ui.activity.contract;

import com.jalvivan.cookbook.base.BaseView;
import com.jalvivan.cookbook.response.LoginResponse;

public interface LoginContract {
    interface View extends BaseView {
        void httpCallback(LoginResponse response);
    }
}
