package com.videocard.module.swipe.presenter;

import com.yy.base.base_network.ApiClient;

/**
 * Loads one page of the card screen's videos from the server.
 */
public class VideoPresenter {
    public VideoResultCallback view;

    public VideoPresenter(VideoResultCallback view) {
        this.view = view;
    }

    public void loadVideos(int size, int page) {
        ApiClient.loadVideos(size, page, view::onSuccess, message -> view.onError(message));
    }
}
