/*
 * Sends the phone and code to the verify endpoint and drives a VerifyPhoneView in a fixed order.
 * onBegin comes first, then onFinish, followed by either onSuccess and onVerifySuccess, or onFail
 * and onVerifyFail.
 */
package core.app.base.mvp.verify;

import com.yy.base.base_network.ApiClient;
import com.yy.base.base_network.NetWordResult;

import java.util.HashMap;
import java.util.Map;

/**
 * Checks the code that the server sent to a phone number.
 */
public class VerifyPhonePresenter {
    public VerifyPhoneView view;

    public VerifyPhonePresenter(VerifyPhoneView view) {
        this.view = view;
    }

    public void verify(String phone, String code) {
        Map<String, Object> params = new HashMap<>();
        params.put("phone", phone);
        params.put("code", code);
        // onBegin runs before the request is queued, so it precedes every other callback.
        view.onBegin();
        ApiClient.post("api/sms/verify", params, new ApiClient.Callback() {
            @Override
            public void onSuccess(NetWordResult result) {
                // onFinish comes ahead of the outcome callbacks in both branches.
                view.onFinish();
                view.onSuccess(result);
                view.onVerifySuccess();
            }

            @Override
            public void onError(String message) {
                view.onFinish();
                view.onFail(message);
                view.onVerifyFail(message);
            }
        });
    }
}
