/*
 * View taking a recipe list page, or a plain reply carrying only code and message.
 */
package com.jalvivan.cookbook.ui.activity.contract;

import com.jalvivan.cookbook.base.BaseResponse;
import com.jalvivan.cookbook.base.BaseView;
import com.jalvivan.cookbook.response.ResourceResponse;

public interface NailFragFragmentContract {
    interface View extends BaseView {
        void httpCallback(BaseResponse response);

        void httpCallback(ResourceResponse response);
    }
}
