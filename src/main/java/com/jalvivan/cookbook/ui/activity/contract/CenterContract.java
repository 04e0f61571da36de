/*
 * View taking a collected-recipe list reply, or any other reply as Object.
 */
package com.jalvivan.cookbook.ui.activity.contract;

import com.jalvivan.cookbook.base.BaseView;
import com.jalvivan.cookbook.response.StarListResponse;

public interface CenterContract {
    interface View extends BaseView {
        void httpCallback(Object response);

        void httpCallback(StarListResponse response);
    }
}
