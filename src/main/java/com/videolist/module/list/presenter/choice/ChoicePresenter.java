package com.videolist.module.list.presenter.choice;

import com.yy.base.base_network.ApiClient;

/**
 * Loads one page of the choice list's videos from the server.
 */
public class ChoicePresenter {
    public ChoiceCallback view;

    public ChoicePresenter(ChoiceCallback view) {
        this.view = view;
    }

    public void loadVideos(int size, int page) {
        ApiClient.loadVideos(size, page, view::onChoiceLoaded, message -> view.onChoiceError(null, message));
    }
}
