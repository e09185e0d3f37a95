/*
 * Settings screen that opens policy pages, dialogs and the teenager-mode flow, and signs the user
 * out or deletes the account. Taps reach ClickHandler.onClick through data binding. Account
 * deletion asks for confirmation and then calls the presenter; on success, onLogoutSuccess clears
 * work prefs and runs logout. logout routes to login, drops cached prefs and the session, wipes
 * private-space rows and folders, then finishes every tracked activity. The teenager label is set
 * at creation from whether a teenager password is stored, and is later updated by TeenagerEvent
 * posts, received from the registration in refreshTeenagerState until onDestroy unregisters it.
 */
package com.yy.tool.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.sungiskc.boyskc.R;
import com.yy.base.BaseActivity;
import com.yy.base.dialog.CancellationDlg;
import com.yy.base.dialog.ConnectDlg;
import com.yy.base.model.ToolLoginResponse;
import com.yy.encryt_media.dbentity.PhotoListItemEntity;
import com.yy.encryt_media.dbentity.PrivateSpaceEntity;
import com.yy.encryt_media.greendaodb.PhotoListItemEntityDao;
import com.yy.encryt_media.greendaodb.PrivateSpaceEntityDao;
import com.yy.permission_module.activity.PermissionsActivity;
import com.yy.tool.databinding.ActivitySettingBinding;

import java.io.File;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.greendao.query.QueryBuilder;

import app.common.ActivityTracker;
import app.common.PactType;
import app.common.PackageUtils;
import app.common.PrefsManager;
import app.common.UserSession;
import app.common.WorkPrefs;
import com.common.app.mvp.setting.SettingPresenter;
import com.common.app.mvp.setting.SettingView;
import com.common.app.service.RemoteConfig;
import com.app.data.db.DbManager;
import download.progress.FileDeleter;
import com.teenager.core.event.TeenagerEvent;

@Route(path = "/app/setting_activity")
public class SettingActivity extends BaseActivity implements SettingView {

    public SettingPresenter presenter;
    public ActivitySettingBinding binding;


    /**
     * Bound into the layout as its data object; each clickable view id maps to one branch of
     * onClick, and ids with no case do nothing.
     */
    public class ClickHandler {
        private void confirmLogout() {
            presenter.requestLogout();
        }

        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.ll_children:
                    RemoteConfig.openPage(PactType.PactKind.CHILD_PACT.getUrl());
                    break;
                case R.id.ll_privance:
                    RemoteConfig.openPage(PactType.PactKind.PRO_PACT.getUrl());
                    break;
                case R.id.ll_user:
                    RemoteConfig.openPage(PactType.PactKind.USER_PACT.getUrl());
                    break;
                case R.id.ll_user_info_manifest:
                    RemoteConfig.openPage(PactType.PactKind.USER_INFO_MANIFEST.getUrl());
                    break;
                case R.id.ll_sdk:
                    RemoteConfig.openPage(PactType.PactKind.THREED_SDK_MANIFEST.getUrl());
                    break;
                case R.id.icon_close:
                    finish();
                    break;
                case R.id.tv_exit:
                    // Plain sign-out: unlike logout, it only replaces the session login with an
                    // empty response and keeps the cached prefs and private-space data.
                    ARouter.getInstance().build("/login_register/login").navigation();
                    UserSession.setToolLoginResponse(new ToolLoginResponse());
                    ActivityTracker.finishAll();
                    break;
                case R.id.logout:
                    // Title and text come from the cached server config, so the config response
                    // and its config object must already be loaded; the confirm callback sends the
                    // deletion request through the presenter.
                    new CancellationDlg(SettingActivity.this,
                            UserSession.getToolConfigResponse().getConfigVo().getLogoutTitle(),
                            UserSession.getToolConfigResponse().getConfigVo().getLogoutDesc(), () -> confirmLogout()).show();

                    break;
                case R.id.ll_call_us:
                    new ConnectDlg(SettingActivity.this,
                            UserSession.getToolConfigResponse().getConfigVo().getComplaintTitle(),
                            UserSession.getToolConfigResponse().getConfigVo().getComplaintContent()).show();
                    break;
                case R.id.ll_permission:
                    PermissionsActivity.start(SettingActivity.this);
                    break;
                case R.id.ll_teen://青少年模式
                    // An empty or missing stored password means teenager mode is off, so the page
                    // for turning it on opens; otherwise the page for turning it off opens.
                    if(TextUtils.isEmpty(UserSession.getTeenagerPassword())) {
                        ARouter.getInstance().build("/teenager/teenager").navigation();
                    } else {
                        ARouter.getInstance().build("/teenager/closeteenager").navigation();
                    }
                    break;
            }
        }

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setImmersiveMode(false);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_setting);
        // Must follow setContentView so the inflated layout can dispatch its clicks to this
        // handler.
        binding.setData(new ClickHandler());
        binding.versionText.setText(PackageUtils.getVersionName(this));
        // refreshTeenagerState writes into the binding and subscribes to the event bus, so it has
        // to run after the binding is set.
        presenter = new SettingPresenter(this);
        refreshTeenagerState();
    }

    /**
     * Mirrors refreshTeenagerState: enabled shows the exit label with the teenager button shape,
     * and disabled shows the not-enabled label with a right arrow.
     */
    @Subscribe
    public void onTeenagerEvent(TeenagerEvent event) {
        if(event.enabled) {
            //开启成功
            binding.teenSwitchText.setText("退出");
            binding.teenNextImage.setImageResource(R.drawable.shape_teenager_btn);
        } else {
            //关闭成功
            binding.teenSwitchText.setText("未开启");
            binding.teenNextImage.setImageResource(R.mipmap.arrow_right);
        }
    }

    @Override
    public void onDestroy() {
        // Balances the register call made in onCreate through refreshTeenagerState, so the bus
        // stops delivering events to this finished activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * 清除隐私空间的数据库记录及对应文件
     */
    public final void clearPrivateSpaceFiles() {
        // For each space, its photo rows are deleted by matching PseId to the space id before the
        // space row goes, then the folder named after the space under files/.private_space is
        // removed.
        PrivateSpaceEntityDao privateSpaceDao = DbManager.getInstance().getDaoSession().getPrivateSpaceEntityDao();
        List<PrivateSpaceEntity> list = privateSpaceDao.queryBuilder().list();
        for (PrivateSpaceEntity entity : list) {
            QueryBuilder<PhotoListItemEntity> queryBuilder = DbManager.getInstance().getDaoSession().getPhotoListItemEntityDao().queryBuilder();
            queryBuilder.where(PhotoListItemEntityDao.Properties.PseId.eq(entity.getId()));
            // Bulk delete without detaching, so cached in-memory copies of those photo rows are
            // not cleared from the DAO session.
            queryBuilder.buildDelete().executeDeleteWithoutDetachingEntities();
            privateSpaceDao.delete(entity);
            //删除文件
            File file = new File(getBaseContext().getFilesDir(), ".private_space");
            String fileName = entity.getSpaceName();
            new FileDeleter().deleteDirectory(new File(file, fileName).getAbsolutePath());
        }
        //清空数据库
        privateSpaceDao.deleteAll();
    }

    public final void refreshTeenagerState() {
        EventBus.getDefault().register(this);
        if(TextUtils.isEmpty(UserSession.getTeenagerPassword())) {
            binding.teenSwitchText.setText("未开启");
            binding.teenNextImage.setImageResource(R.mipmap.arrow_right);
        } else {
            binding.teenSwitchText.setText("退出");
            binding.teenNextImage.setImageResource(R.drawable.shape_teenager_btn);
        }
    }
    @Override
    public void onLogoutSuccess() {
        // Clears the saved watermark time and work entry first, since logout itself removes only
        // three pref keys.
        WorkPrefs.setWatermarkTime("");
        WorkPrefs.setMyWork("");
        logout();
        showToast("注销成功");
    }

    @Override
    public void onFail(String error) {

    }

    public final void logout() {
        // Navigation to login starts first; the pref, session and file cleanup below runs on this
        // thread before the tracked activities are finished.
        ARouter.getInstance().build("/login_register/login").navigation();

        //清理本地缓存
        PrefsManager.getInstance().remove(UserSession.mediaCountKey);
        PrefsManager.getInstance().remove(UserSession.phoneBillSignKey);
        PrefsManager.getInstance().remove(PrefsManager.PrefKey.USERPWDKEY);
        UserSession.setToolLoginResponse(new ToolLoginResponse());

        //清理应用内部数据
        clearPrivateSpaceFiles();

        ActivityTracker.finishAll();
    }
}
