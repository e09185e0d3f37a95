/*
 * Receives the top list's page of videos, or an error whose result TopPresenter always passes as
 * null.
 */
package com.videolist.module.list.presenter.top;

import com.yy.base.model.VideoListResponse;
import com.yy.base.base_network.NetWordResult;

import java.util.List;

public interface VideoListCallback {
    void onTopLoaded(List<VideoListResponse> videos);

    void onTopError(NetWordResult result, String message);
}
