/*
 * Posts the signed-in user's id to the sign endpoint and turns the reply into a yes or no for the
 * callback. Request failures go to onMessage instead. A user must already be signed in, because
 * the id is read from UserSession before the request is sent.
 */
package com.app.base.presenter.sign;

import com.yy.base.base_network.ApiClient;
import com.yy.base.base_network.NetWordResult;

import java.util.HashMap;
import java.util.Map;

import app.common.UserSession;

/**
 * The daily phone-bill sign-in: the server says whether this user may sign in.
 */
public class SignHelper {
    public SignCallback callback;

    public SignHelper(SignCallback callback) {
        this.callback = callback;
    }

    public void sign() {
        Map<String, Object> params = new HashMap<>();
        params.put("userId", UserSession.getToolLoginResponse().getUserVo().getUserId());
        ApiClient.post("api/sign", params, new ApiClient.Callback() {
            @Override
            public void onSuccess(NetWordResult result) {
                // The reply data is read as a JSON object with a boolean "signed" field. Its value
                // becomes the result, so false is a normal answer, not an error.
                callback.onSignResult(result.data.getAsJsonObject().get("signed").getAsBoolean());
            }

            @Override
            public void onError(String message) {
                callback.onMessage(message);
            }
        });
    }
}
