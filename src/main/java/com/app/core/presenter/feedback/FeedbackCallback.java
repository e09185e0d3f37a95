/*
 * The feedback screen's side of FeedbackPresenter: success, or failure with its message.
 */
package com.app.core.presenter.feedback;

public interface FeedbackCallback {
    void onFeedbackSuccess();

    void onFeedbackFail(String msg);
}
