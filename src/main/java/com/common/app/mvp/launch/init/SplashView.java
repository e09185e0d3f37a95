/*
 * The splash screen's side of SplashPresenter: the init data, or the error text.
 */
package com.common.app.mvp.launch.init;

import com.yy.base.model.ToolInitDataResponse;

public interface SplashView {
    void onInitData(ToolInitDataResponse response);

    void onInitError(String message);
}
