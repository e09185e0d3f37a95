/*
 * Builds MainActivity through main() after seeding UserSession, WorkPrefs, fake-server data or
 * media shadows, then drives it by visible text. It checks the screen's tabs, dialogs, toasts,
 * started intents and stored state. The sign-in level passed to signIn decides what appears: level
 * 1 gets the private-space tab and the member profile, and level 0 does not. Some tests follow
 * state across screens, such as the teenager password set in TeenagerActivity and cleared in
 * CloseTeenagerActivity, or a work list changed in WorkPrefs and picked up on refresh.
 */
package com.sungiskc.boyskc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ja.eoito.activity.WorkDetailActivity;
import com.lj.module_teenager.activity.CloseTeenagerActivity;
import com.lj.module_teenager.activity.TeenagerActivity;
import com.lj.module_teenager.dialog.TeenagerDlg;
import com.miriria.module_vip.dialog.OpenVipDlg;
import com.sungiskc.boyskc.R;
import com.yy.base.dialog.FreezeDlg;
import com.yy.tool.activity.MainActivity;
import com.yy.tool.fragment.ProductFragment;

import androidx.fragment.app.Fragment;

import org.greenrobot.eventbus.EventBus;
import com.yy.yy_edit_video.activity.ExtractAudioActivity;
import com.zhihu.matisse.ui.MatisseActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import app.common.UserSession;
import app.common.WorkPrefs;

public class MainTest extends AppTestCase {

    /**
     * Each call builds a new activity; visible() attaches its window so the decor view can be
     * searched and clicked by text.
     */
    public MainActivity main() {
        return Robolectric.buildActivity(MainActivity.class).setup().visible().get();
    }

    @Test
    public void vipUserGetsThePrivateTabFirst() {
        signIn(1);
        MainActivity main = main();
        View root = main.getWindow().getDecorView();
        assertNotNull(find(root, "私密基地"));
        assertNotNull(find(root, "进入私密视频"));
        // The empty-works text appears only after switching to the 作品 tab, so for a member the
        // works tab is not the one shown first.
        assertNull(find(root, "还没有作品，去视频剪辑做一个吧"));
        click(root, "作品");
        assertNotNull(find(root, "还没有作品，去视频剪辑做一个吧"));
    }

    @Test
    public void newUserGetsThreeTabsAndBackTwiceLeaves() {
        signIn(0);
        MainActivity main = main();
        View root = main.getWindow().getDecorView();
        assertNull(find(root, "私密基地"));
        assertNotNull(find(root, "视频剪辑"));
        // Two back presses in quick succession: the first only keeps the screen open, and the
        // second finishes it.
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertFalse(main.isFinishing());
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(main.isFinishing());
    }

    @Test
    public void teenagerModeIsOfferedOnceADayAndSwitchedOnAndOff() throws Exception {
        signIn(0);
        main();
        Dialog dialog = latestDialog();
        assertTrue(dialog instanceof TeenagerDlg);
        click(dialog.getWindow().getDecorView(), "开启青少年模式");
        TeenagerActivity on = follow(TeenagerActivity.class);
        // A two-digit password is refused and leaves the stored password empty; four digits are
        // accepted and stored.
        on.passwordEdit.setText("12");
        click(on.getWindow().getDecorView(), "开启");
        assertEquals("", UserSession.getTeenagerPassword());
        on.passwordEdit.setText("1234");
        click(on.getWindow().getDecorView(), "开启");
        assertEquals("1234", UserSession.getTeenagerPassword());

        // Clearing the recorded dialogs means latestDialog() sees only the second build, which
        // must not offer teenager mode again.
        ShadowDialog.reset();
        main();
        assertNull(latestDialog());

        CloseTeenagerActivity off = Robolectric.buildActivity(CloseTeenagerActivity.class).setup().get();
        // A wrong password only shows a toast; the matching one clears the stored password,
        // switching the mode off.
        off.passwordEdit.setText("4321");
        click(off.getWindow().getDecorView(), "关闭");
        assertEquals("密码错误", toastText());
        off.passwordEdit.setText("1234");
        click(off.getWindow().getDecorView(), "关闭");
        assertEquals("", UserSession.getTeenagerPassword());
    }

    @Test
    public void updateAndFreezeDialogs() {
        // Both flags go into the init data before signIn, so the update prompt is forced: it must
        // be non-cancelable and lack the 以后再说 button.
        server.initData.getAsJsonObject("toolUpVo").addProperty("backState", 1);
        server.initData.getAsJsonObject("toolUpVo").addProperty("forceState", 1);
        signIn(0);
        // Freeze is set on the stored login response after sign-in and before the screen is built.
        UserSession.getToolLoginResponse().freeze = true;
        main();
        boolean update = false;
        boolean freeze = false;
        // All shown dialogs are scanned because both the update dialog and the freeze dialog must
        // appear, in any order.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (find(dialog.getWindow().getDecorView(), "立即更新") != null) {
                update = true;
                assertFalse(shadowOf(dialog).isCancelable());
                assertNull(find(dialog.getWindow().getDecorView(), "以后再说"));
            }
            if (dialog instanceof FreezeDlg) {
                freeze = true;
                assertNotNull(find(dialog.getWindow().getDecorView(), "您的账号已被冻结，如有疑问请联系客服"));
            }
        }
        assertTrue(update && freeze);
    }

    @Test
    public void worksAreListedRefreshedAndDeleted() {
        signIn(0);
        // A duration of 65000 ms for both paths is shown as 01:05, that is 1 minute and 5 seconds.
        for (String path : new String[] {"/sdcard/a.aac", "/sdcard/b.mp4"}) {
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(path), new ShadowMediaPlayer.MediaInfo(65000, 0));
        }
        WorkPrefs.setMyWork("[{\"path\":\"/sdcard/a.aac\",\"time\":0,\"type\":1}]");
        MainActivity main = main();
        View root = main.getWindow().getDecorView();
        assertNotNull(find(root, "音频提取"));
        assertNotNull(find(root, "时长:01:05"));

        WorkPrefs.setMyWork("[{\"path\":\"/sdcard/a.aac\",\"time\":0,\"type\":1},{\"path\":\"/sdcard/b.mp4\",\"time\":0,\"type\":3}]");
        // The works fragment is expected first in the fragment manager's list; refreshing re-reads
        // the two-item list just stored.
        ProductFragment works = (ProductFragment) main.getSupportFragmentManager().getFragments().get(0);
        works.binding.refreshLayout.beginRefreshing();
        RecyclerView list = works.binding.recyclerView;
        // Measure and layout give the RecyclerView bound holders; without them
        // findViewHolderForAdapterPosition returns null.
        list.measure(0, 0);
        list.layout(0, 0, 720, 1280);
        assertEquals(2, works.adapter.getData().size());
        assertNotNull(find(root, "视频变速"));

        // Deleting the first item, a.aac, removes it from both the adapter and WorkPrefs.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ipr_delete).performClick();
        assertEquals(1, works.adapter.getData().size());
        assertTrue(WorkPrefs.getMyWork().contains("b.mp4") && !WorkPrefs.getMyWork().contains("a.aac"));
        // A fresh layout rebinds position 0 to the remaining b.mp4 before it is clicked.
        list.layout(0, 0, 720, 1280);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent detail = nextStarted();
        assertEquals(WorkDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("/sdcard/b.mp4", detail.getStringExtra("content"));
    }

    @Test
    public void videoEntryAsksForStorageThenOpensThePicker() {
        signIn(0);
        MainActivity main = main();
        View root = main.getWindow().getDecorView();
        click(root, "视频剪辑");
        assertEquals(View.VISIBLE, root.findViewById(R.id.fvc_video).getVisibility());
        click(root, "音频提取");
        // Without storage permission the first tap requests it, which Robolectric records as a
        // started intent with this action. Once permission is granted, the same tap opens the
        // Matisse picker for a result.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(main).getNextStartedActivity().getAction());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(root, "音频提取");
        Intent picker = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(MatisseActivity.class.getName(), picker.getComponent().getClassName());
        // Feeding back one picked path must start ExtractAudioActivity with that path in
        // videoPath.
        shadowOf(main).receiveResult(picker, android.app.Activity.RESULT_OK, new Intent()
                .putStringArrayListExtra(MatisseActivity.EXTRA_RESULT_SELECTION_PATH, new ArrayList<>(List.of("/sdcard/v.mp4"))));
        Intent editor = nextStarted();
        assertEquals(ExtractAudioActivity.class.getName(), editor.getComponent().getClassName());
        assertEquals("/sdcard/v.mp4", editor.getStringExtra("videoPath"));
    }

    @Test
    public void vipSignsInOnceADay() throws Exception {
        signIn(1);
        MainActivity main = main();
        View root = main.getWindow().getDecorView();
        click(root, "我的");
        assertNotNull(find(root, "测试用户"));
        assertNotNull(find(root, "已是会员"));
        click(root, "话费签到");
        // Sign-in runs asynchronously, so the test waits for the 已签到 label, then expects it
        // disabled and exactly one day recorded by the server.
        waitFor(() -> find(root, "已签到") != null);
        assertEquals("今日签到成功", toastText());
        assertFalse(find(root, "已签到").isEnabled());
        assertEquals(1, server.signDays.size());
    }

    @Test
    public void nonVipHasNoSignInRight() throws Exception {
        signIn(0);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup().visible();
        MainActivity main = controller.get();
        View root = main.getWindow().getDecorView();
        click(root, "我的");
        assertNotNull(find(root, "开通会员"));
        click(root, "话费签到");
        waitFor(() -> toastText() != null);
        assertEquals("你暂无签到资格，请先开通6/12个月会员", toastText());
        // leaving the app leaves no tab on the event bus
        List<Fragment> tabs = main.getSupportFragmentManager().getFragments();
        // The fragments were captured just above, before destroy, so each can still be checked;
        // none may stay registered on the default EventBus afterwards.
        controller.pause().stop().destroy();
        for (Fragment tab : tabs) {
            assertFalse(tab.toString(), EventBus.getDefault().isRegistered(tab));
        }
    }

    @Test
    public void privateSpaceEntryAfterTheFreeUsesOffersVipThatStaysUnpaid() {
        signIn(0);
        // The entry is enabled and two uses are counted before the screen is built, so tapping it
        // offers OpenVipDlg instead of opening.
        UserSession.getToolLoginResponse().getToolSwitchVo().hasBaseEntrance = true;
        UserSession.increaseMediaCount();
        UserSession.increaseMediaCount();
        MainActivity main = main();
        click(main.getWindow().getDecorView(), "进入私密视频");
        Dialog dialog = latestDialog();
        assertTrue(dialog instanceof OpenVipDlg);
        // Confirming the purchase ends with the failure toast; no payment completes in this test.
        click(dialog.getWindow().getDecorView(), "立即开通");
        assertEquals("开通会员失败", toastText());

        // With a teenager password set, the same entry is refused with a toast.
        UserSession.setTeenagerPassword("1234");
        click(main.getWindow().getDecorView(), "进入私密视频");
        assertEquals("该模式下暂不支持使用", toastText());
    }
}
