package com.vd.video.adapter;

import com.yy.base.model.VideoListResponse;

import java.util.List;

/**
 * The choice list's videos: cover and title, with load-more.
 */
public class VideoFourChoiceAdapter extends VideoOneAdapter {

    public VideoFourChoiceAdapter(int layoutResId, List<VideoListResponse> data) {
        super(layoutResId, data);
    }
}
