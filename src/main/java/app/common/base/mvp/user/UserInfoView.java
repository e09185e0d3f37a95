/*
 * The screen side of UserInfoPresenter: it gets the loaded details or the error text.
 */
package app.common.base.mvp.user;

import com.yy.base.model.ToolUserDetailResponse;

public interface UserInfoView {
    void updateUserInfo(ToolUserDetailResponse response);

    void onError(String message);
}
