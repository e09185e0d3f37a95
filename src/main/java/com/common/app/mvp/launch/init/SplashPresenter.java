/*
 * Posts the app type to the init endpoint and gives the splash view either the decoded
 * ToolInitDataResponse or the error text. Each start call sends a new request.
 */
package com.common.app.mvp.launch.init;

import com.yy.base.base_network.ApiClient;
import com.yy.base.base_network.NetWordResult;
import com.yy.base.model.ToolInitDataResponse;

import java.util.HashMap;
import java.util.Map;

/**
 * Fetches the app's init data from the server.
 */
public class SplashPresenter {
    public SplashView view;

    public SplashPresenter(SplashView view) {
        this.view = view;
    }

    public void start(int type) {
        Map<String, Object> params = new HashMap<>();
        // This is the caller's int, passed as is, for example one of the ToolConfig types.
        params.put("type", type);
        ApiClient.post("api/init", params, new ApiClient.Callback() {
            @Override
            public void onSuccess(NetWordResult result) {
                view.onInitData(result.getData(ToolInitDataResponse.class));
            }

            @Override
            public void onError(String message) {
                view.onInitError(message);
            }
        });
    }
}
