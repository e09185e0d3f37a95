/*
 * Launch screen that holds first launch behind the privacy dialog, then resolves a server address,
 * loads the startup config through SplashPresenter and either auto-logs in or opens the login
 * page. onInitData trims the pay types, stores the config in UserSession, sets the static URL,
 * reports stats and builds launcher shortcuts from the config's tail items on a worker thread.
 * Those shortcuts relaunch this activity with download extras, and navigateTo copies the extras
 * from the launching intent onto whichever route follows. A config error clears the pending
 * address and restarts the address lookup.
 */
package com.yy.tool.activity;

import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Icon;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.miriria.module_login_register.dialog.PPDialog;
import com.sungiskc.boyskc.R;
import com.yy.base.BaseUrlActivity;
import com.yy.base.model.ToolInitDataResponse;
import com.yy.base.model.ToolLoginResponse;
import com.yy.base.model.vo.PayWayModel;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import com.common.app.AppConfig;
import download.progress.FileDeleter;
import app.common.UserSession;
import com.common.app.mvp.launch.init.SplashPresenter;
import com.common.app.mvp.launch.init.SplashView;
import com.common.app.mvp.launch.login.InitView;
import com.common.app.mvp.launch.login.LoginPresenter;
import com.common.app.service.StatsManager;
import app.common.ToastUtil;

public class WelcomeActivity extends BaseUrlActivity implements SplashView, InitView {

    public SplashPresenter splashPresenter;
    public LoginPresenter loginPresenter;
    public Intent intent;

    @Override public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyFullScreenStyle();
        setContentView(R.layout.activity_welcome);
        // Kept so navigateTo can later forward any shortcut extras this launch carried.
        intent = getIntent();
        splashPresenter = new SplashPresenter(this);
        loginPresenter = new LoginPresenter(this);
        // On first launch nothing loads until the user agrees; agreeing starts loading and clears
        // the first-launch flag, and disagreeing closes the screen.
        if (UserSession.isFirstLaunch()) {
            showPrivacyDialog();
        } else {
            fetchInitData();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // Runs on every resume and deletes the myCache folder under the cache dir; any
            // exception is only logged, so resuming goes on.
            FileDeleter cacheCleaner = new FileDeleter();
            cacheCleaner.deleteDirectory(getCacheDir() + "/myCache");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void createShortcuts() {

        // No tail items means no task is started, and existing dynamic shortcuts stay as they are.
        if (UserSession.getToolConfigResponse().getTailVos() == null || UserSession.getToolConfigResponse().getTailVos().size() == 0) {
            return;
        }

        // A one-thread pool keeps the blocking Glide downloads off the main thread; shutdown right
        // after execute lets the queued task finish and then ends the thread.
        ExecutorService es = Executors.newFixedThreadPool(1);

        // Shortcut APIs exist from API 25, so on older devices no task is submitted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            es.execute(new Runnable() {
                @Override
                public void run() {

                    try {
                        final ShortcutManager shortcutManager = getSystemService(ShortcutManager.class);

                        List<ShortcutInfo> shortcutInfoList = new ArrayList<ShortcutInfo>();

                        for (int i = 0; i < UserSession.getToolConfigResponse().getTailVos().size(); i++) {
                            // Each icon is downloaded to a local file at 15 by 15 and decoded; a
                            // failed download throws ExecutionException, which ends the loop, so
                            // no shortcuts are set in that run.
                            File file = Glide.with(WelcomeActivity.this)
                                    .load(UserSession.getToolConfigResponse().getTailVos().get(i).getIcon())
                                    .downloadOnly(15, 15)
                                    .get();
                            String filePath = file.getPath();

                            Bitmap bitmap = BitmapFactory.decodeFile(filePath);
                            // Ids are a fixed prefix plus the index, so each item has its own id;
                            // each shortcut reopens this activity carrying the item's face, back
                            // face and tail id as extras that navigateTo reads back.
                            shortcutInfoList.add(new ShortcutInfo.Builder(WelcomeActivity.this, "huoquanhao" + i)
                                    .setShortLabel(UserSession.getToolConfigResponse().getTailVos().get(i).getTitle())
                                    .setLongLabel(UserSession.getToolConfigResponse().getTailVos().get(i).getTitle())
                                    .setIcon(Icon.createWithBitmap(bitmap))
                                    .setIntent(new Intent().setAction(Intent.ACTION_MAIN)
                                            .setClass(WelcomeActivity.this, WelcomeActivity.class)
                                            //携带自己的参数
                                            .putExtra("download", true)
                                            .putExtra("download_url", UserSession.getToolConfigResponse().getTailVos().get(i).getFace())
                                            .putExtra("image_url", UserSession.getToolConfigResponse().getTailVos().get(i).getBackFace())
                                            .putExtra("tailId", UserSession.getToolConfigResponse().getTailVos().get(i).getUnloadTailId()))
                                    .build());
                        }
                        // Replaces the whole dynamic shortcut set with the list built above.
                        shortcutManager.setDynamicShortcuts(shortcutInfoList);
                    } catch (ExecutionException e) {
                        e.printStackTrace();
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            });
            es.shutdown();
        }
    }

    public final void showPrivacyDialog() {
        PPDialog ppDialog = new PPDialog(this, new PPDialog.PolicyListener() {
            @Override public void onDisagree() {
                finish();
            }

            @Override public void onAgree() {
                fetchInitData();
                UserSession.setFirstFlag(false);
            }
        });
        ppDialog.show();
    }

    @Override
    public void showMessage(String message) {
        ToastUtil.showCachedToast(this, message);
    }

    @Override
    public void onBegin() {
    }

    @Override
    public void onFinish() {
    }

    @Override
    public void onLoginSuccess(ToolLoginResponse response) {
        // Stores the fresh login before opening the main screen, then closes this screen so back
        // does not return to it.
        UserSession.setToolLoginResponse(response);
        navigateTo("/app/main_activity");
        finish();
    }


    public final void fetchInitData() {
        // An empty pending URL means no address has been chosen yet, so requestUrl is asked for
        // one from the base URL and init path; otherwise the splash request starts at once.
        if (AppConfig.pendingUrl.equals("")) {
            requestUrl(AppConfig.baseUrl, AppConfig.initPath, new UrlCallback() {
                @Override
                public void success(String appUrl) {
                    showSplash();
                }

                @Override
                public void fail() {
                    // Both addresses failed: they are tried again as often as the base class
                    // allows, and then the user is told.
                    if (retryCount < MAX_RETRIES) {
                        fetchInitData();
                    } else {
                        showMessage("网络连接失败，请检查网络后重试");
                    }
                }
            });
        } else {
            showSplash();
        }
    }

    public final void showSplash() {
        // Asks the splash presenter for the startup config; the answers come back through the
        // SplashView callbacks in this class.
        splashPresenter.start(0);
    }

    @Override
    public void onInitData(ToolInitDataResponse response) {
        List<PayWayModel> payWayModels = new ArrayList<>();
        // Example: with fast-payment state 0, items of pay type 0 and 1 stay and type 2 is
        // dropped; items with any other state are kept whatever their type.
        for (PayWayModel payWayModel : response.getConfigVo().getPayTypeModels()) {
            if (payWayModel.getFastPaymentState() == 0) {
                //快捷支付状态为0时只保留支付类型0和1
                if (payWayModel.getPayType() == 0 || payWayModel.getPayType() == 1) {
                    payWayModels.add(payWayModel);
                }
            } else {
                payWayModels.add(payWayModel);
            }
        }
        response.getConfigVo().setPayTypeModels(payWayModels);
        UserSession.setToolConfigResponse(response);
        AppConfig.staticUrl = response.getToolUpVo().getStaticUrl();
        // A stored user object means an earlier login, which is renewed by user id; without one
        // the login page opens.
        ToolLoginResponse loginResponse = UserSession.getToolLoginResponse();
        StatsManager.getInstance().report();
        // Runs after the config is stored, because createShortcuts reads the tail items back from
        // UserSession.
        createShortcuts();

        if (UserSession.getToolConfigResponse() == null) return;
        if (loginResponse.getUserVo() != null) {
            loginPresenter.autoLogin(loginResponse.getUserVo().getUserId());
        } else {
            navigateTo("/login_register/login");
        }
    }

    @Override
    public void onInitError(String message) {
        // Clearing the pending address and marking init as failed sends fetchInitData back through
        // address lookup rather than straight to the splash request.
        AppConfig.pendingUrl = "";
        AppConfig.initFailed = true;
        fetchInitData();
    }

    public final void navigateTo(String destination) {
        // Without shortcut extras the defaults are forwarded: false, null strings and tail id -1.
        ARouter.getInstance().build(destination)
                .withBoolean("download", intent.getBooleanExtra("download", false))
                .withString("download_url", intent.getStringExtra("download_url"))
                .withString("image_url", intent.getStringExtra("image_url"))
                .withLong("tailId", intent.getLongExtra("tailId", -1)).navigation();
    }

}
