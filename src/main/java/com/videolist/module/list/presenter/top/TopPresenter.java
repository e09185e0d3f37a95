package com.videolist.module.list.presenter.top;

import com.yy.base.base_network.ApiClient;

/**
 * Loads one page of the top list's videos from the server.
 */
public class TopPresenter {
    public VideoListCallback view;

    public TopPresenter(VideoListCallback view) {
        this.view = view;
    }

    public void loadVideos(int size, int page) {
        ApiClient.loadVideos(size, page, view::onTopLoaded, message -> view.onTopError(null, message));
    }
}
