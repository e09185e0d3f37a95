/*
 * Covers the app start: the privacy consent dialog on the welcome screen, the init config it
 * saves, phone sign-in, automatic sign-in of a saved user, the base URL check and its retries, the
 * legal page URL lookup, and the download cache wipe when a package is installed. Tests set
 * UserSession and AppConfig static fields before building WelcomeActivity, and that order has to
 * be kept because the screen reads them as it starts.
 */
package com.sungiskc.boyskc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ContextWrapper;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import com.common.app.AppConfig;
import com.miriria.module_login_register.activity.LoginActivity;
import com.miriria.module_login_register.dialog.PPDialog;
import com.yy.base.BaseApplication;
import com.yy.base.MyApplication;
import com.yy.base.model.ToolInitDataResponse;
import com.yy.base.model.ToolLoginResponse;
import com.yy.base.model.vo.UserVo;
import com.yy.base.model.vo.PayWayModel;
import com.yy.tool.activity.MainActivity;
import com.yy.tool.activity.WelcomeActivity;

import java.io.File;

import org.junit.Test;
import org.robolectric.Robolectric;

import app.common.JsonUtil;
import app.common.PrefsManager;
import app.common.UserSession;

public class StartTest extends AppTestCase {

    @Test
    public void newUserAgreesAndSignsIn() throws Exception {
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        // On a first launch the consent dialog is showing as soon as the welcome screen is set up.
        // Agreeing clears the first-launch flag and moves on to login.
        Dialog dialog = latestDialog();
        assertTrue(dialog instanceof PPDialog && dialog.isShowing());
        click(dialog.getWindow().getDecorView(), "同意");

        LoginActivity login = follow(LoginActivity.class);
        assertFalse(UserSession.isFirstLaunch());
        // The init config saved in preferences is parsed back from JSON so the pay types that were
        // kept can be checked.
        ToolInitDataResponse saved = JsonUtil.fromJson(
                PrefsManager.getInstance().getString("toolConfigResponse", ""), ToolInitDataResponse.class);
        // payType 2 is dropped (fast payment off), payType 3 kept (fast payment on)
        StringBuilder types = new StringBuilder();
        for (PayWayModel model : saved.getConfigVo().getPayTypeModels()) {
            types.append(model.getPayType());
        }
        assertEquals("013", types.toString());
        // Exactly one stats report must reach the server after consent.
        waitFor(() -> server.statsReports.size() == 1);

        // Signing in with a new number gives a nick built from its last four digits, so
        // 13800001234 yields 用户1234. Login then finishes and the main screen starts.
        login.phoneEdit.setText("13800001234");
        click(login.getWindow().getDecorView(), "登录");
        waitFor(() -> UserSession.getToolLoginResponse().getUserVo() != null);
        assertEquals("用户1234", UserSession.getToolLoginResponse().getUserVo().getNick());
        assertTrue(login.isFinishing());
        follow(MainActivity.class);
    }

    @Test
    public void savedUserIsSignedInWithoutTheSignInScreen() throws Exception {
        // The server holds the full user while only the id is saved locally, so the nick checked
        // below must come from the server.
        long userId = server.addUser("13900000000", "老用户", 0).get("userId").getAsLong();
        UserSession.setFirstFlag(false);
        ToolLoginResponse saved = new ToolLoginResponse();
        saved.setUserVo(JsonUtil.fromJson("{\"userId\":" + userId + "}", UserVo.class));
        UserSession.setToolLoginResponse(saved);
        // Clearing the in-memory copy makes the session be read again from what was saved, not
        // from the object built above.
        UserSession.toolLoginResponse = null;

        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        // A returning user sees no consent dialog, goes straight to the main screen, and the
        // session carries the nick from the server.
        assertNull(latestDialog());
        follow(MainActivity.class);
        assertEquals("老用户", UserSession.getToolLoginResponse().getUserVo().getNick());
        assertTrue(welcome.isFinishing());
    }

    @Test
    public void secondDisagreeClosesTheApp() {
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        Dialog dialog = latestDialog();
        // The first refusal keeps both the dialog and the screen open. Only the second button,
        // refuse and exit, closes both, and the first-launch flag stays set.
        click(dialog.getWindow().getDecorView(), "不同意");
        assertTrue(dialog.isShowing());
        assertFalse(welcome.isFinishing());
        click(dialog.getWindow().getDecorView(), "不同意并退出");
        assertFalse(dialog.isShowing());
        assertTrue(welcome.isFinishing());
        assertTrue(UserSession.isFirstLaunch());
    }

    @Test
    public void urlCheckTakesTheSecondUrlWhenTheFirstDoesNotAnswer() throws Exception {
        UserSession.setFirstFlag(false);
        // The pending URL is emptied so the check runs again. The live address becomes the base
        // URL and a localhost port with nothing listening becomes the init path, and the check
        // must settle on the live base URL.
        String live = AppConfig.pendingUrl;
        AppConfig.pendingUrl = "";
        AppConfig.baseUrl = live;
        AppConfig.initPath = "http://localhost:1/";
        Robolectric.buildActivity(WelcomeActivity.class).setup();
        follow(LoginActivity.class);
        assertEquals(live, AppConfig.pendingUrl);
    }

    @Test
    public void noAnsweringUrlIsToldAfterTheRetries() throws Exception {
        UserSession.setFirstFlag(false);
        // With both addresses unreachable, the welcome screen ends with retryCount at 6 and shows
        // the network failure toast.
        AppConfig.pendingUrl = "";
        AppConfig.baseUrl = "http://localhost:1/";
        AppConfig.initPath = "http://localhost:2/";
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        waitFor(() -> "网络连接失败，请检查网络后重试".equals(toastText()));
        assertEquals(6, welcome.retryCount);
    }

    @Test
    public void pactUrlOnlyForAKnownKindAndPackage() {
        // Kind 7 resolves to the user agreement page for this app's package, and an unknown kind
        // gives null.
        assertEquals("https://docs.example/data/app-one/user_pact.html", MyApplication.getPactUrl(7));
        assertNull(MyApplication.getPactUrl(99));
        BaseApplication app = BaseApplication.instance;
        // A second MyApplication, attached to a context that reports another package name, is made
        // the instance, so the lookup must give null. The finally block restores the real instance
        // for later tests.
        MyApplication other = new MyApplication();
        other.attachBaseContext(new ContextWrapper(app) {
            @Override
            public String getPackageName() {
                return "com.other.app";
            }
        });
        BaseApplication.instance = other;
        try {
            assertNull(MyApplication.getPactUrl(7));
        } finally {
            BaseApplication.instance = app;
        }
    }

    @Test
    public void anInstalledPackageWipesTheDownloadCache() throws Exception {
        BaseApplication app = BaseApplication.getInstance();
        // A file inside the cache folder shows that the wipe removes a folder with content. The
        // package-added broadcast is delivered when the main looper idles.
        File cache = new File(app.getCacheDir(), "myCache");
        assertTrue(cache.mkdirs() && new File(cache, "app.zip").createNewFile());
        app.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:com.other.app")));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(cache.exists());
    }
}
