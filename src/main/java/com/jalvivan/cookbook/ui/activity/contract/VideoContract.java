/*
 * View taking a recipe list page, a plain code-and-message reply, or a BookInfo, which holds no
 * fields.
 */
package com.jalvivan.cookbook.ui.activity.contract;

import com.jalvivan.cookbook.base.BaseResponse;
import com.jalvivan.cookbook.base.BaseView;
import com.jalvivan.cookbook.bean.BookInfo;
import com.jalvivan.cookbook.response.ResourceResponse;

public interface VideoContract {
    interface View extends BaseView {
        void httpCallback(BookInfo response);

        void httpCallback(BaseResponse response);

        void httpCallback(ResourceResponse response);
    }
}
