/*
 * Exercises the settings screen: the legal document rows, sign-out, account cancellation, the
 * contact dialog, the permissions page, the teenager mode row and the version label. Each test
 * signs in first and opens SettingActivity with setup and visible so clicks reach its views. It
 * then checks the intents, activities and dialogs that follow, along with the saved session, the
 * work list and the album tables.
 */
package com.sungiskc.boyskc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.app.data.db.DbManager;
import com.lj.module_teenager.activity.TeenagerActivity;
import com.miriria.module_login_register.activity.LoginActivity;
import com.teenager.core.event.TeenagerEvent;
import com.yy.base.dialog.CancellationDlg;
import com.yy.base.dialog.ConnectDlg;
import com.yy.encryt_media.dbentity.PhotoListItemEntity;
import com.yy.encryt_media.dbentity.PrivateSpaceEntity;
import com.yy.permission_module.activity.PermissionsActivity;
import com.yy.tool.activity.SettingActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.File;

import app.common.UserSession;
import app.common.WorkPrefs;
import app.data.local.db.DaoSession;

public class SettingsTest extends AppTestCase {

    public SettingActivity settings() {
        return Robolectric.buildActivity(SettingActivity.class).setup().visible().get();
    }

    @Test
    public void pactRowsOpenTheirPages() {
        signIn(0);
        SettingActivity settings = settings();
        // Each pair holds a row's label and the page name its view intent must end with. The rows
        // are clicked in turn, and each must start an ACTION_VIEW intent for its own page.
        String[][] rows = {{"用户协议", "user_pact"}, {"隐私政策", "pro_pact"}, {"儿童隐私政策", "child_pact"},
                {"个人信息清单", "user_info_manifest"}, {"第三方信息共享清单", "sdk_manifest"}};
        for (String[] row : rows) {
            click(settings.getWindow().getDecorView(), row[0]);
            Intent page = nextStarted();
            assertEquals(Intent.ACTION_VIEW, page.getAction());
            assertEquals("https://docs.example/data/app-one/" + row[1] + ".html", page.getDataString());
        }
    }

    @Test
    public void exitSignsOutLocally() throws Exception {
        signIn(0);
        SettingActivity settings = settings();
        // Signing out clears the user in the saved session and finishes settings, and the login
        // screen starts next.
        click(settings.getWindow().getDecorView(), "退出登录");
        assertNull(UserSession.getToolLoginResponse().getUserVo());
        assertTrue(settings.isFinishing());
        follow(LoginActivity.class);
    }

    @Test
    public void cancellingTheAccountClearsItsWorksAndAlbums() throws Exception {
        // The user is given a saved work, an album row, a folder holding one file and a photo row,
        // so cancellation can be checked to remove each of them.
        long userId = signIn(0);
        WorkPrefs.setMyWork("[{\"path\":\"/sdcard/a.aac\",\"time\":0,\"type\":1}]");
        SettingActivity settings = settings();
        DaoSession db = DbManager.getInstance().getDaoSession();
        PrivateSpaceEntity album = new PrivateSpaceEntity(null, null, "旅行", null, 0);
        db.getPrivateSpaceEntityDao().insert(album);
        File folder = new File(settings.getFilesDir(), ".private_space/旅行");
        // mkdirs and createNewFile return true only when they created something, so this assert
        // also proves the folder and file are new.
        assertTrue(folder.mkdirs() && new File(folder, "a.jpg").createNewFile());
        db.getPhotoListItemEntityDao().insert(new PhotoListItemEntity(null, album.getId(), false, folder + "/a.jpg", 0));

        click(settings.getWindow().getDecorView(), "注销账号");
        Dialog dialog = latestDialog();
        assertTrue(dialog instanceof CancellationDlg);
        assertNotNull(find(dialog.getWindow().getDecorView(), "注销后账号的全部数据将被清除且无法恢复，确定注销吗？"));
        // Confirming cancellation must delete the user on the server, empty the work list, both
        // album tables and the folder, and clear the session before login opens.
        click(dialog.getWindow().getDecorView(), "确定注销");
        follow(LoginActivity.class);
        assertFalse(server.users.containsKey(userId));
        assertEquals("", WorkPrefs.getMyWork());
        assertEquals(0, db.getPrivateSpaceEntityDao().count());
        assertEquals(0, db.getPhotoListItemEntityDao().count());
        assertFalse(folder.exists());
        assertNull(UserSession.getToolLoginResponse().getUserVo());
    }

    @Test
    public void contactPermissionsTeenRowAndVersion() throws Exception {
        signIn(0);
        SettingActivity settings = settings();
        View root = settings.getWindow().getDecorView();
        assertNotNull(find(root, "1.0"));

        // Contact opens a ConnectDlg that shows the support email, and its acknowledge button
        // closes it.
        click(root, "联系我们");
        Dialog dialog = latestDialog();
        assertTrue(dialog instanceof ConnectDlg);
        assertNotNull(find(dialog.getWindow().getDecorView(), "客服邮箱：service@localhost"));
        click(dialog.getWindow().getDecorView(), "知道了");

        // No permission was granted in this test, so the permissions page lists microphone access
        // as not enabled.
        click(root, "权限管理");
        PermissionsActivity permissions = follow(PermissionsActivity.class);
        assertNotNull(find(permissions.getWindow().getDecorView(), "RECORD_AUDIO：未开启"));

        // The teen row reads as off at first. Posting a TeenagerEvent with true must change the
        // row on the still open settings screen so it offers exit.
        assertNotNull(find(root, "未开启"));
        click(root, "青少年模式");
        follow(TeenagerActivity.class);
        EventBus.getDefault().post(new TeenagerEvent(true));
        assertNotNull(find(root, "退出"));
    }
}
