/*
 * Receives one page of choice-list videos, or an error; ChoicePresenter always passes a null
 * result along with the message.
 */
package com.videolist.module.list.presenter.choice;

import com.yy.base.model.VideoListResponse;
import com.yy.base.base_network.NetWordResult;

import java.util.List;

public interface ChoiceCallback {
    void onChoiceLoaded(List<VideoListResponse> videos);

    void onChoiceError(NetWordResult result, String message);
}
