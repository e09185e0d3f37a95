/*
 * Receives a page of the card screen's videos, or a failure message.
 */
package com.videocard.module.swipe.presenter;

import com.yy.base.model.VideoListResponse;

import java.util.List;

public interface VideoResultCallback {
    void onSuccess(List<VideoListResponse> videos);

    void onError(String message);
}
