/*
 * Sends the report's type and tailId to the download-report endpoint. onBegin runs synchronously
 * before the request is sent. Exactly one of onFinish or onError follows, depending on whether the
 * request succeeds.
 */
package com.app.core.presenter.download;

import com.yy.base.base_network.ApiClient;
import com.yy.base.base_network.NetWordResult;

import java.util.HashMap;
import java.util.Map;

/**
 * Reports a shortcut download to the server: type 5 when it starts, 6 when it is done.
 */
public class DownloadReporter {
    public DownloadReportView view;

    public DownloadReporter(DownloadReportView view) {
        this.view = view;
    }

    public void report(long type, long tailId) {
        Map<String, Object> params = new HashMap<>();
        params.put("type", type);
        params.put("tailId", tailId);
        // Called before posting, so the view can show progress even when the reply comes back
        // quickly.
        view.onBegin();
        ApiClient.post("api/download/report", params, new ApiClient.Callback() {
            @Override
            public void onSuccess(NetWordResult result) {
                view.onFinish();
            }

            @Override
            public void onError(String message) {
                view.onError(message);
            }
        });
    }
}
