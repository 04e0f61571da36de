package com.jalvivan.cookbook.adapter;

import android.view.View;

import cn.jzvd.JzvdStd;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalvivan.cookbook.R;
import com.jalvivan.cookbook.response.ResourceResponse;

/**
 * One full-size page a recipe video, with its player set up with the video and its name.
 */
public class VideoAdapter extends BaseQuickAdapter<ResourceResponse.ListBean, BaseViewHolder> {
    public VideoAdapter() {
        super(R.layout.item_video);
    }

    @Override
    protected void convert(BaseViewHolder helper, ResourceResponse.ListBean item) {
        JzvdStd player = helper.getView(R.id.videoplayer);
        player.setUp(item.getVideoUrl(), item.getName());
        helper.setText(R.id.tv_name, item.getName());
    }

    /**
     * A tap on a page reports its position.
     */
    public void setOnClickListener(final OnClickListener listener) {
        setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                listener.onClick(position);
            }
        });
    }

    public interface OnClickListener {
        void onClick(int position);
    }
}
