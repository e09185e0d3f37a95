package com.common.app.mvp.video;

import com.yy.base.base_network.ApiClient;

/**
 * Loads one page of the video page's list from the server.
 */
public class VideoSevenPresenter {
    public VideoSevenView view;

    public VideoSevenPresenter(VideoSevenView view) {
        this.view = view;
    }

    public void loadPage(int size, int page) {
        ApiClient.loadVideos(size, page, view::onVideosLoaded, message -> view.onError(message));
    }
}
