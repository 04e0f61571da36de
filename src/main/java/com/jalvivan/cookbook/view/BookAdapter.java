package com.jalvivan.cookbook.view;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalvivan.cookbook.R;
import com.jalvivan.cookbook.response.ResourceResponse;

import java.util.List;

/**
 * A recipe grid cell: its name and its star, selected when collected. Taps on the star go to the
 * item-child click listener.
 */
public class BookAdapter extends BaseQuickAdapter<ResourceResponse.ListBean, BaseViewHolder> {
    public BookAdapter(List<ResourceResponse.ListBean> data) {
        super(R.layout.item_book, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ResourceResponse.ListBean item) {
        helper.setText(R.id.tv_name, item.getName()).addOnClickListener(R.id.iv_star);
        helper.getView(R.id.iv_star).setSelected(item.getStar() == 1);
    }
}
