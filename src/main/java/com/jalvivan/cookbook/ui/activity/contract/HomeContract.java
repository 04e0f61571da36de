/*
 * View taking login, account, recipe list and plain replies. Each httpCallback overload matches
 * one reply type, and the BaseResponse one covers replies without data.
 */
package com.jalvivan.cookbook.ui.activity.contract;

import com.jalvivan.cookbook.base.BaseResponse;
import com.jalvivan.cookbook.base.BaseView;
import com.jalvivan.cookbook.response.AccountInformationResponse;
import com.jalvivan.cookbook.response.LoginResponse;
import com.jalvivan.cookbook.response.ResourceResponse;

public interface HomeContract {
    interface View extends BaseView {
        void httpCallback(LoginResponse response);

        void httpCallback(BaseResponse response);

        void httpCallback(AccountInformationResponse response);

        void httpCallback(ResourceResponse response);
    }
}
