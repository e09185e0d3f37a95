/*
 * The download screen's side of DownloadReporter: start, finish and error of the report call.
 */
package com.app.core.presenter.download;

public interface DownloadReportView {
    void onBegin();

    void onFinish();

    void onError(String msg);

    /**
     * DownloadReporter never calls this; it is here for callers that cancel on their own.
     */
    void onCancel();
}
