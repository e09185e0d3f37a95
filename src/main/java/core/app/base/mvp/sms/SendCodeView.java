/*
 * Callbacks that SendCodePresenter makes with the outcome of a send request.
 */
package core.app.base.mvp.sms;

public interface SendCodeView {
    void onSendCodeSuccess();

    void onSendCodeFail(String message);
}
