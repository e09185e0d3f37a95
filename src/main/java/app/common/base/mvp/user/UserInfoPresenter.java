/*
 * Posts the two ids to the user-detail endpoint and passes the outcome to the view. Success gets
 * the response data decoded as ToolUserDetailResponse, and failure gets the error text. The view
 * is fixed at construction and receives every callback.
 */
package app.common.base.mvp.user;

import com.yy.base.base_network.ApiClient;
import com.yy.base.base_network.NetWordResult;
import com.yy.base.model.ToolUserDetailResponse;

import java.util.HashMap;
import java.util.Map;

/**
 * Loads a user's details: the signed-in user asks for the user with targetId.
 */
public class UserInfoPresenter {
    public UserInfoView view;

    public UserInfoPresenter(UserInfoView view) {
        this.view = view;
    }

    public void loadUserDetail(long userId, long targetId) {
        Map<String, Object> params = new HashMap<>();
        params.put("userId", userId);
        params.put("targetId", targetId);
        // Both ids go in the request body under the keys userId and targetId. A user looking at
        // their own profile passes the same id twice.
        ApiClient.post("api/user/detail", params, new ApiClient.Callback() {
            @Override
            public void onSuccess(NetWordResult result) {
                view.updateUserInfo(result.getData(ToolUserDetailResponse.class));
            }

            @Override
            public void onError(String message) {
                view.onError(message);
            }
        });
    }
}
