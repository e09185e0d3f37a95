/*
 * The login screen's side of LoginPresenter: progress start and end, the login response, or a
 * message.
 */
package com.common.app.mvp.launch.login;

import com.yy.base.model.ToolLoginResponse;

public interface InitView {
    void onLoginSuccess(ToolLoginResponse response);

    void showMessage(String message);

    void onBegin();

    void onFinish();
}
