/*
 * Main screen holding the bottom tab bar. onCreate injects route extras, optionally opens the
 * download route with the forwarded URL, image and tailId, then builds the tabs and runs the
 * teenager-mode check and the update and freeze check, each reading state cached in UserSession.
 * Back presses go through a two-press exit window, and onResume attaches the screen to
 * FileDownloader. onDestroy stops the teenager countdown that checkTeenager may have started.
 */
package com.yy.tool.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import app.common.ActivityTracker;
import app.common.TextUtil;
import app.common.UserSession;
import com.lj.module_teenager.dialog.TeenagerDlg;
import com.lj.module_teenager.manager.TeenagerManager;
import com.next.easynavigation.view.EasyNavigationBar;
import com.sungiskc.boyskc.R;
import com.update.lib.dialog.UpdateDialog;
import download.progress.FileDownloader;
import com.yy.base.BaseActivity;
import com.yy.base.dialog.FreezeDlg;
import com.yy.encryt_media.fragment.EncryptionHomeFragment;
import com.yy.tool.databinding.ActivityMainBinding;
import com.yy.tool.fragment.MineFragment;
import com.yy.tool.fragment.ProductFragment;
import com.yy.tool.fragment.VideoCutFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 主界面
 */
@Route(path = "/app/main_activity")
public class MainActivity extends BaseActivity {
    public ActivityMainBinding binding;
    /**
     * Time in milliseconds of the last back press that showed the exit hint; starting at 0 makes
     * the first press always just show the hint.
     */
    public long lastBackTime = 0L;

    @Autowired(name = "download")
    public boolean download;
    @Autowired(name = "download_url")
    public String downloadUrl;
    @Autowired(name = "image_url")
    public String imageUrl;
    @Autowired(name = "tailId")
    public long tailId;

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setImmersiveMode(false);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        // Must run before the download check below, which reads the injected fields.
        ARouter.getInstance().inject(this);
        if (download && savedInstanceState == null) {
            // The download screen opens on top of this one, once: a recreated screen keeps it.
            // The tabs and checks below still run.
            ARouter.getInstance().build("/app/download")
                    .withString("download_url", downloadUrl)
                    .withString("image_url", imageUrl)
                    .withLong("tailId", tailId)
                    .navigation();
        }
        initNavigationBar();
        checkTeenager();
        checkUpdateAndFreeze();
    }

    @Override
    public void onDestroy() {
        // Stops the countdown whether or not checkTeenager started it, and does so before
        // super.onDestroy.
        TeenagerManager.getInstance().stopCountDown();
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the ACTION_DOWN of the back key is handled here, and returning true keeps the
        // default back handling from closing the screen.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            exitOnBackPressed();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onResume() {
        super.onResume();
        FileDownloader.attach(this);
    }

    public final void exitOnBackPressed() {
        // Example: a press at 10000 ms stores 10000, and a press at 11500 ms differs by 1500,
        // which is not over 2000, so it exits. A press at 12500 instead would show the hint again
        // and store 12500. A gap of exactly 2000 also exits.
        if ((System.currentTimeMillis() - lastBackTime) > 2000L) {
            lastBackTime = System.currentTimeMillis();
            showToastMessage("再点击一次退出应用程序");
        } else {
            ActivityTracker.exitApp();
        }
    }

    public final void checkUpdateAndFreeze() {
        // The update dialog shows only when backState is 1; forceState 0 is passed as true and any
        // other forceState as false.
        if (UserSession.getToolConfigResponse().getToolUpVo().getBackState() == 1) {
            UpdateDialog updateDialog = new UpdateDialog(this,
                    UserSession.getToolConfigResponse().getToolUpVo().getBackFace(),
                    UserSession.getToolConfigResponse().getToolUpVo().getForceState() == 0,
                    UserSession.getToolConfigResponse().getToolUpVo().getFace(), UserSession.getToolConfigResponse().getToolUpVo().getFileKey());
            updateDialog.showDialog();
        }
        // The freeze check runs independently of the update check, so both dialogs can appear
        // together.
        if (UserSession.getToolLoginResponse().isFreeze()) {
            new FreezeDlg(this, UserSession.getToolConfigResponse().getConfigVo().getFreezeHint()).show();
        }
    }

    //检查青少年弹窗
    public final void checkTeenager() {
        // With no teenager password, the prompt shows at most once per formatted date, because the
        // date is stored before the dialog opens and a later call on the same day finds it equal.
        // With a password, only the countdown starts.
        if (TextUtils.isEmpty(UserSession.getTeenagerPassword())) {
            if (!TextUtil.formatDate(System.currentTimeMillis()).equals(UserSession.getTeenagerTime())) {
                UserSession.setTeenagerTime(TextUtil.formatDate(System.currentTimeMillis()));
                // Confirming through the dialog's callback opens the "/teenager/teenager" route.
                new TeenagerDlg(this, () -> {
                    ARouter.getInstance().build("/teenager/teenager").navigation();
                }).show();
            }
        } else {
            TeenagerManager.getInstance().startCountDown();
        }
    }

    /**
     * 初始化主框架
     */
    public final void initNavigationBar() {
        ArrayList<Fragment> fragments = new ArrayList<>();
        List<Integer> selectIcons = new ArrayList<>();
        List<Integer> unSelectIcons = new ArrayList<>();
        List<String> mTabTexts = new ArrayList<>();

        // The private tab is added first only for a VIP or when the login switch allows it, so the
        // bar has three or four tabs, with the three fixed tabs always in the order shown.
        boolean hasBaseEntrance = UserSession.getToolLoginResponse().getToolSwitchVo().isHasBaseEntrance();
        if (UserSession.isVip() || hasBaseEntrance) {
            fragments.add(new EncryptionHomeFragment());
            mTabTexts.add("私密基地");
            selectIcons.add(R.mipmap.private_s);
            unSelectIcons.add(R.mipmap.private_n);
        }
        fragments.add(new ProductFragment());
        mTabTexts.add("作品");
        selectIcons.add(R.mipmap.product_s);
        unSelectIcons.add(R.mipmap.product_n);

        fragments.add(new VideoCutFragment());
        mTabTexts.add("视频剪辑");
        selectIcons.add(R.mipmap.videocut_s);
        unSelectIcons.add(R.mipmap.videocut_n);

        fragments.add(new MineFragment());
        mTabTexts.add("我的");
        selectIcons.add(R.mipmap.my_s);
        unSelectIcons.add(R.mipmap.my_n);

        // The four parallel lists stay equal in length and order because each tab adds one entry
        // to every list; these loops unbox them into the arrays the bar takes.
        String[] tabTextArray = new String[mTabTexts.size()];
        for (int i = 0; i < tabTextArray.length; i++) {
            tabTextArray[i] = mTabTexts.get(i);
        }
        int[] selectIconArray = new int[selectIcons.size()];
        for (int i = 0; i < selectIconArray.length; i++) {
            selectIconArray[i] = selectIcons.get(i);
        }
        int[] unSelectIconArray = new int[unSelectIcons.size()];
        for (int i = 0; i < unSelectIconArray.length; i++) {
            unSelectIconArray[i] = unSelectIcons.get(i);
        }
        EasyNavigationBar navigationBar = binding.navigationBar;
        navigationBar.titleItems(tabTextArray);
        navigationBar.normalIconItems(unSelectIconArray);
        navigationBar.selectIconItems(selectIconArray);
        navigationBar.fragmentList(fragments);
        navigationBar.fragmentManager(getSupportFragmentManager());
        navigationBar.iconSize(24.0F);
        navigationBar.tabTextTop(2);
        navigationBar.tabTextSize(10);
        navigationBar.normalTextColor(Color.parseColor("#74708C"));
        navigationBar.selectTextColor(Color.parseColor("#ffffff"));
        navigationBar.scaleType(ImageView.ScaleType.CENTER_CROP);
        navigationBar.canScroll(false);
        // Called last, after titles, icons, fragments, fragment manager and styles have all been
        // set on the bar.
        navigationBar.build();
    }
}
