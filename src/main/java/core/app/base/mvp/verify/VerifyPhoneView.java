/*
 * Callbacks of VerifyPhonePresenter: begin and finish around each request, then two outcome calls.
 */
package core.app.base.mvp.verify;

import com.yy.base.base_network.NetWordResult;

public interface VerifyPhoneView {
    void onBegin();

    void onFinish();

    void onSuccess(NetWordResult result);

    void onFail(String message);

    void onVerifySuccess();

    void onVerifyFail(String message);
}
