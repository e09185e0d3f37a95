/*
 * Posts the phone number to the SMS send endpoint through ApiClient and reports to the
 * SendCodeView: onSendCodeSuccess on success, or onSendCodeFail with ApiClient's message on error.
 */
package core.app.base.mvp.sms;

import com.yy.base.base_network.ApiClient;
import com.yy.base.base_network.NetWordResult;

import java.util.HashMap;
import java.util.Map;

/**
 * Asks the server to send a verification code to a phone number by SMS.
 */
public class SendCodePresenter {
    public SendCodeView view;

    public SendCodePresenter(SendCodeView view) {
        this.view = view;
    }

    public void sendCode(String phone) {
        Map<String, Object> params = new HashMap<>();
        params.put("phone", phone);
        ApiClient.post("api/sms/send", params, new ApiClient.Callback() {
            @Override
            public void onSuccess(NetWordResult result) {
                // The result body is ignored, so any successful response counts as sent.
                view.onSendCodeSuccess();
            }

            @Override
            public void onError(String message) {
                view.onSendCodeFail(message);
            }
        });
    }
}
