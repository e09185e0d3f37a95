package com.videolist.module.list.presenter.popular;

import com.yy.base.base_network.ApiClient;

/**
 * Loads one page of the popular list's videos from the server.
 */
public class PopularPresenter {
    public PopularCallback view;

    public PopularPresenter(PopularCallback view) {
        this.view = view;
    }

    public void loadVideos(int size, int page) {
        ApiClient.loadVideos(size, page, view::onPopularLoaded, message -> view.onPopularError(null, message));
    }
}
