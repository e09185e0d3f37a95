/*
 * Fills each list row from one VideoListResponse. convert writes the video's title into
 * tv_video_title and has Glide load its image URL, centre-cropped, into iv_video_cover.
 */
package com.vd.video.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.vd.video.R;
import com.yy.base.model.VideoListResponse;

import java.util.List;

/**
 * A video's cover and title in the given item layout; the list loads more when its end shows.
 */
public class VideoOneAdapter extends BaseQuickAdapter<VideoListResponse, BaseViewHolder> implements LoadMoreModule {

    public VideoOneAdapter(int layoutResId, List<VideoListResponse> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, VideoListResponse item) {
        // item.getVideoVo() is read twice and must not be null for any item in the data list.
        holder.setText(R.id.tv_video_title, item.getVideoVo().getTitle());
        Glide.with(getContext()).load(item.getVideoVo().getImageUrl()).centerCrop()
                .into((ImageView) holder.getView(R.id.iv_video_cover));
    }
}
