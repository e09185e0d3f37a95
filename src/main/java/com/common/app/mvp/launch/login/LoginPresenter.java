/*
 * Signs a saved user in again from their id. onBegin runs before the request. On both success and
 * failure onFinish is called first, so progress is hidden before the view handles the response or
 * the message.
 */
package com.common.app.mvp.launch.login;

import com.yy.base.base_network.ApiClient;
import com.yy.base.base_network.NetWordResult;
import com.yy.base.model.ToolLoginResponse;

import java.util.HashMap;
import java.util.Map;

/**
 * Signs a saved user in again.
 */
public class LoginPresenter {
    public InitView view;

    public LoginPresenter(InitView view) {
        this.view = view;
    }

    public void autoLogin(long userId) {
        Map<String, Object> params = new HashMap<>();
        params.put("userId", userId);
        view.onBegin();
        ApiClient.post("api/user/autoLogin", params, new ApiClient.Callback() {
            @Override
            public void onSuccess(NetWordResult result) {
                // Progress ends before the result is delivered, in case onLoginSuccess moves to
                // another screen.
                view.onFinish();
                view.onLoginSuccess(result.getData(ToolLoginResponse.class));
            }

            @Override
            public void onError(String message) {
                view.onFinish();
                view.showMessage(message);
            }
        });
    }
}
