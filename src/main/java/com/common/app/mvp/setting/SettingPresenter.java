/*
 * Posts the signed-in user's id to the account-cancel endpoint and reports success or the error
 * text to the view. A user must be signed in, because the id is read from UserSession when the
 * call is made.
 */
package com.common.app.mvp.setting;

import com.yy.base.base_network.ApiClient;
import com.yy.base.base_network.NetWordResult;

import java.util.HashMap;
import java.util.Map;

import app.common.UserSession;

/**
 * Cancels the signed-in user's account on the server.
 */
public class SettingPresenter {
    public SettingView view;

    public SettingPresenter(SettingView view) {
        this.view = view;
    }

    public void requestLogout() {
        Map<String, Object> params = new HashMap<>();
        params.put("userId", UserSession.getToolLoginResponse().getUserVo().getUserId());
        ApiClient.post("api/user/cancel", params, new ApiClient.Callback() {
            @Override
            public void onSuccess(NetWordResult result) {
                // The reply's data is not read; any successful reply counts as a cancelled
                // account.
                view.onLogoutSuccess();
            }

            @Override
            public void onError(String message) {
                view.onFail(message);
            }
        });
    }
}
