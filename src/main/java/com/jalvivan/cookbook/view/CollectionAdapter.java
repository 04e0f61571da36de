/*
 * Lists collected recipes by name in the shared item_recipe_name row. It starts with no data, so
 * its rows are supplied later through the base adapter.
 */
package com.jalvivan.cookbook.view;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalvivan.cookbook.R;
import com.jalvivan.cookbook.response.StarListResponse;

public class CollectionAdapter extends BaseQuickAdapter<StarListResponse.ListBean, BaseViewHolder> {
    public CollectionAdapter() {
        super(R.layout.item_recipe_name);
    }

    @Override
    protected void convert(BaseViewHolder helper, StarListResponse.ListBean item) {
        helper.setText(R.id.tv_name, item.getName());
    }
}
