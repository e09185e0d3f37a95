/*
 * Records a login in two preference files through the application instance: the user id goes to
 * "userId" under "id", and "isLogin" is set to true in "loginState".
 */
package app.common;

import android.content.Context;
import android.content.SharedPreferences;

import com.yy.base.BaseApplication;

public class UserIdStore {

    public static void saveLoginUser(Long userId) {
        SharedPreferences userIdSp = BaseApplication.getInstance().getSharedPreferences("userId", Context.MODE_PRIVATE);
        SharedPreferences.Editor userIdSpEditor = userIdSp.edit();
        // putLong takes a primitive, so a null userId throws NullPointerException on unboxing
        // before anything is written.
        userIdSpEditor.putLong("id", userId);
        // apply updates memory at once and writes to disk in the background, so later reads see
        // the value even before it is saved.
        userIdSpEditor.apply();

        SharedPreferences loginStateSp = BaseApplication.getInstance().getSharedPreferences("loginState", Context.MODE_PRIVATE);
        SharedPreferences.Editor loginStateSpEditor = loginStateSp.edit();
        loginStateSpEditor.putBoolean("isLogin", true);
        loginStateSpEditor.apply();
    }

}
