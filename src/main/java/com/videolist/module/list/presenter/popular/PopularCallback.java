/*
 * Receives one page of popular-list videos, or an error; PopularPresenter always passes a null
 * result along with the message.
 */
package com.videolist.module.list.presenter.popular;

import com.yy.base.model.VideoListResponse;
import com.yy.base.base_network.NetWordResult;

import java.util.List;

public interface PopularCallback {
    void onPopularLoaded(List<VideoListResponse> videos);

    void onPopularError(NetWordResult result, String message);
}
