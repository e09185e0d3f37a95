/*
 * Posts the feedback text, the contact and the user's id to the feedback endpoint, and reports
 * success or the error message to the callback. The reply's data is not read. A session without a
 * user object still sends feedback, under user id 0.
 */
package com.app.core.presenter.feedback;

import com.yy.base.base_network.ApiClient;
import com.yy.base.base_network.NetWordResult;
import com.yy.base.model.vo.UserVo;

import java.util.HashMap;
import java.util.Map;

import app.common.UserSession;

/**
 * Sends the user's feedback, with a way to contact them, to the server.
 */
public class FeedbackPresenter {
    public FeedbackCallback callback;

    public FeedbackPresenter(FeedbackCallback callback) {
        this.callback = callback;
    }

    public void submit(String content, String contact) {
        UserVo user = UserSession.getToolLoginResponse().getUserVo();
        Map<String, Object> params = new HashMap<>();
        // When getUserVo returns null, the id sent is 0; otherwise it is the real user id. For
        // example, a session with no user object posts userId=0.
        params.put("userId", user == null ? 0 : user.getUserId());
        params.put("content", content);
        params.put("contact", contact);
        ApiClient.post("api/feedback", params, new ApiClient.Callback() {
            @Override
            public void onSuccess(NetWordResult result) {
                callback.onFeedbackSuccess();
            }

            @Override
            public void onError(String message) {
                callback.onFeedbackFail(message);
            }
        });
    }
}
