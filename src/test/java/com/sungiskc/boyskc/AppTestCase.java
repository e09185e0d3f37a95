package com.sungiskc.boyskc;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.app.data.db.DbManager;
import com.common.app.AppConfig;
import com.common.app.service.RemoteConfig;
import com.common.app.service.StatsManager;
import com.google.gson.JsonObject;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.yy.base.BaseApplication;
import com.yy.base.model.ToolInitDataResponse;
import com.yy.base.model.ToolLoginResponse;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.function.BooleanSupplier;

import app.common.ActivityTracker;
import app.common.AppMetaUtil;
import app.common.JsonUtil;
import app.common.PrefsManager;
import app.common.ToastUtil;
import app.common.UserSession;
import server.AppServer;

/**
 * The host for the app's tests: MyApplication starts as the manifest names it, the stand-in
 * server runs at the manifest's URL, and the app's static state is cleared after each test.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {
    public AppServer server;

    @Before
    public void startServer() throws Exception {
        // a device's storage is mounted
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        server = AppServer.start(AppMetaUtil.getMetaString(BaseApplication.getInstance(), "URL"));
    }

    @After
    public void resetApp() throws Exception {
        server.stop();
        for (String name : new String[] {"configResponse", "loginResponse", "toolLoginResponse", "toolConfigResponse",
                "materialUserDetail", "socialUserDetail"}) {
            UserSession.class.getField(name).set(null, null);
        }
        ActivityTracker.activities.clear();
        ToastUtil.cachedToast = null;
        PrefsManager.instance = null;
        RemoteConfig.instance = null;
        StatsManager.instance = null;
        DbManager.instance = null;
        AppConfig.initFailed = false;
        setStatic(ARouter.class, "hasInit", false);
        setStatic(Class.forName("com.alibaba.android.arouter.launcher._ARouter"), "hasInit", false);
        Method clear = Class.forName("com.alibaba.android.arouter.core.Warehouse").getDeclaredMethod("clear");
        clear.setAccessible(true);
        clear.invoke(null);
    }

    /** Saves a signed-in user of the stand-in server and its init data, as the start leaves them. */
    public long signIn(int vip) {
        JsonObject user = server.addUser("13700000000", "测试用户", vip);
        UserSession.setToolLoginResponse(JsonUtil.fromJson(server.loginResponse(user).toString(), ToolLoginResponse.class));
        UserSession.setToolConfigResponse(JsonUtil.fromJson(server.withAddresses(server.initData).toString(),
                ToolInitDataResponse.class));
        return user.get("userId").getAsLong();
    }

    public static void setStatic(Class<?> type, String name, Object value) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }

    /** Runs the main looper until the condition holds, while the server and OkHttp work. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(10);
        }
        assertTrue("timed out", condition.getAsBoolean());
    }

    /** The activity that the app asked to start last, or null. */
    public static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Waits for the app to start an activity of this class, and starts it. */
    public static <T extends Activity> T follow(Class<T> type) throws InterruptedException {
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = nextStarted()) != null);
        assertTrue(next[0].toString(), type.getName().equals(next[0].getComponent().getClassName()));
        return Robolectric.buildActivity(type, next[0]).setup().get();
    }

    /** Answers the permission request that the screen waits on, as a user who allows it. */
    public static void allowRequestedPermissions(Activity activity) {
        RxPermissions.RequestFragment request =
                (RxPermissions.RequestFragment) activity.getFragmentManager().findFragmentByTag("RxPermissions");
        shadowOf(activity.getApplication()).grantPermissions(request.permissions);
        request.onRequestPermissionsResult(42, request.permissions, new int[request.permissions.length]);
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static Dialog latestDialog() {
        return ShadowDialog.getLatestDialog();
    }

    /** Clicks the visible view under root whose text, or description, is this text. */
    public static void click(View root, String text) {
        View view = find(root, text);
        assertTrue("no view shows " + text, view != null);
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The text of the latest toast, shown through the app's custom_toast layout or plainly. */
    public static String toastText() {
        android.widget.Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        View text = toast.getView() == null ? null : toast.getView().findViewById(com.yy.base.R.id.tv_content);
        return text != null ? ((TextView) text).getText().toString() : ShadowToast.getTextOfLatestToast();
    }

    public static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())
                || text.equals(String.valueOf(view.getContentDescription()))) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
