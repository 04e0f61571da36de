/*
 * View that receives a page of browsing history.
 */
package com.jalvivan.cookbook.ui.activity.contract;

import com.jalvivan.cookbook.base.BaseView;
import com.jalvivan.cookbook.response.HistoryListResponse;

public interface StudyRecordContract {
    interface View extends BaseView {
        void httpCallback(HistoryListResponse response);
    }
}
