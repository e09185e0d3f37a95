/*
 * Receives one loaded page of videos, or an error message, from VideoSevenPresenter.loadPage.
 */
package com.common.app.mvp.video;

import com.yy.base.model.VideoListResponse;

import java.util.List;

public interface VideoSevenView {
    void onVideosLoaded(List<VideoListResponse> videos);

    void onError(String message);
}
