/*
 * Lists browsed recipes by name in the same item_recipe_name row as the collection list. It starts
 * empty and gets its rows later through the base adapter.
 */
package com.jalvivan.cookbook.view;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalvivan.cookbook.R;
import com.jalvivan.cookbook.response.HistoryListResponse;

public class HistoryAdapter extends BaseQuickAdapter<HistoryListResponse.ListBean, BaseViewHolder> {
    public HistoryAdapter() {
        super(R.layout.item_recipe_name);
    }

    @Override
    protected void convert(BaseViewHolder helper, HistoryListResponse.ListBean item) {
        helper.setText(R.id.tv_name, item.getName());
    }
}
