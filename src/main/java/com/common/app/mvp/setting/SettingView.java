/*
 * Callback contract for a settings screen: logout success, or an error message.
 */
package com.common.app.mvp.setting;

public interface SettingView {
    void onLogoutSuccess();

    void onFail(String error);
}
