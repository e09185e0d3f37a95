/*
 * Drives the encrypted media screens under Robolectric: the password screen, album creation,
 * rename and delete, media import through the picker, the video duration label, the home
 * fragment's restore and the media viewer. Small static helpers tap a view and idle the main
 * looper, lay out a RecyclerView so its rows are bound, create an album through its name dialog,
 * and write small cache files that are handed to the picker. Each test reads the album tables
 * through one DaoSession. Several steps act on whichever dialog was shown last, so the order of
 * taps inside a test matters.
 */
package com.sungiskc.boyskc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.VideoView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.app.data.db.DbManager;
import com.luck.picture.lib.PictureSelectorActivity;
import com.yy.encryt_media.R;
import com.yy.encryt_media.activity.InputPasswordActivity;
import com.yy.encryt_media.activity.MediaLookActivity;
import com.yy.encryt_media.activity.PhotoListActivity;
import com.yy.encryt_media.activity.PrivateSpaceActivity;
import com.yy.encryt_media.adapter.PhotoListItemAdapter;
import com.yy.encryt_media.dbentity.PhotoListItemEntity;
import com.yy.encryt_media.dbentity.PrivateSpaceEntity;
import com.yy.encryt_media.fragment.EncryptionHomeFragment;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import app.common.PrefsManager;
import app.common.UserSession;
import app.data.local.db.DaoSession;

public class PrivateSpaceTest extends AppTestCase {

    /** Taps a view; ButterKnife's clicks come back only once the main looper has run. */
    public static void tap(View view) {
        view.performClick();
        // Idling runs every task queued on the main looper so far, so the click handler and
        // anything it posts have finished before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Measures with an unspecified 0 spec and lays the list out in a 720 by 2000 pixel box so the
     * adapter binds holders; an unlaid list has no holder for findViewHolderForAdapterPosition to
     * return.
     */
    public static View row(RecyclerView list, int position) {
        list.measure(0, 0);
        list.layout(0, 0, 720, 2000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * The kind goes in under the extra key; these tests pass 1 before photo uploads and 0 before
     * video uploads. setup() runs create, start and resume, and visible() attaches the window so
     * layout and clicks reach the views.
     */
    public PrivateSpaceActivity albums(int type) {
        return Robolectric.buildActivity(PrivateSpaceActivity.class, new Intent().putExtra("encryt_arouter_key", type))
                .setup().visible().get();
    }

    /** Creates an album through the "new album" entry and its name dialog. */
    public static void create(PrivateSpaceActivity albums, String name) {
        // The new-album entry is the last row, so its position is itemCount - 1, which is position
        // 0 while no album exists yet.
        tap(row(albums.psRlv, albums.adapter.getItemCount() - 1));
        // The tap opens the name dialog, which is then the latest dialog; the name is typed into
        // it and its create button is tapped.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_photo_name)).setText(name);
        tap(dialog.findViewById(R.id.tv_create));
    }

    /**
     * Files.write creates the file in the app cache directory or truncates an existing one, and
     * writes the content's bytes in the platform's default charset.
     */
    public static File file(String name, String content) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        Files.write(file.toPath(), content.getBytes());
        return file;
    }

    /**
     * Taps the album row at the given position and returns the PhotoListActivity that the tap
     * starts.
     */
    public PhotoListActivity openAlbum(PrivateSpaceActivity albums, int position) throws Exception {
        tap(row(albums.psRlv, position));
        return follow(PhotoListActivity.class);
    }

    /**
     * Takes the picker started by the previous click and finishes it with the given paths as its
     * selection, in the order given.
     */
    public static void pick(String... paths) throws Exception {
        PictureSelectorActivity picker = follow(PictureSelectorActivity.class);
        picker.finishWith(List.of(paths));
    }

    @Test
    public void passwordIsSetThenChecked() throws Exception {
        // On the first run type 1 is passed; confirming a new password opens PrivateSpaceActivity
        // with that same type.
        InputPasswordActivity first = Robolectric.buildActivity(InputPasswordActivity.class,
                new Intent().putExtra("encryt_arouter_key", 1)).setup().get();
        first.passwordEdit.setText("2468");
        click(first.getWindow().getDecorView(), "确定");
        assertEquals(1, follow(PrivateSpaceActivity.class).type);

        // A second launch without the extra must ask for the saved password. A wrong one shows an
        // error toast and keeps the screen open; the right one finishes it.
        InputPasswordActivity again = Robolectric.buildActivity(InputPasswordActivity.class).setup().get();
        assertNotNull(find(again.getWindow().getDecorView(), "输入私密空间密码"));
        again.passwordEdit.setText("1111");
        click(again.getWindow().getDecorView(), "确定");
        assertEquals("密码错误", toastText());
        assertFalse(again.isFinishing());
        again.passwordEdit.setText("2468");
        click(again.getWindow().getDecorView(), "确定");
        assertTrue(again.isFinishing());
    }

    @Test
    public void albumsAreCreatedRenamedWithTheirMediaAndDeleted() throws Exception {
        signIn(0);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        DaoSession db = DbManager.getInstance().getDaoSession();
        PrivateSpaceActivity albums = albums(1);
        // An empty name is refused with a toast. Creating the same name twice is refused because
        // its folder exists, so only one album row is left.
        create(albums, "");
        assertEquals("相册名不能为空", toastText());
        create(albums, "旅行");
        // Each album is a folder named after it under .private_space in the app's files directory.
        File folder = new File(albums.getFilesDir(), ".private_space/旅行");
        assertTrue(folder.isDirectory());
        create(albums, "旅行");
        assertEquals("文件夹已存在", toastText());
        assertEquals(1, db.getPrivateSpaceEntityDao().count());

        // Importing two picked files copies both into the album folder and adds a row for each.
        // The count label is polled because the import is not finished when the click returns.
        PhotoListActivity photos = openAlbum(albums, 0);
        click(photos.getWindow().getDecorView(), "开始上传照片");
        pick(file("a.jpg", "A").getPath(), file("b.jpg", "B").getPath());
        waitFor(() -> "2/50".equals(photos.mCountTv.getText().toString()));
        assertEquals(2, folder.list().length);
        assertEquals(2, db.getPhotoListItemEntityDao().count());
        // After this single import of two files the media count preference reads 1.
        assertEquals(1, PrefsManager.getInstance().getInt(UserSession.mediaCountKey, 0));

        // onResume is called directly so the album list refreshes after the photo screen was used.
        albums.onResume();
        tap(row(albums.psRlv, 0).findViewById(R.id.ps_item_menu));
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "重命名");
        Dialog rename = ShadowDialog.getLatestDialog();
        // a folder that can't be moved keeps its photos
        ((EditText) rename.findViewById(R.id.et_photo_name)).setText("海边/2024");
        tap(rename.findViewById(R.id.tv_create));
        assertEquals("重命名失败，请重试", toastText());
        assertEquals(2, folder.list().length);
        // Renaming again to a plain name moves the folder: the new one exists, the old one is
        // gone, the album row takes the new name, and every photo row's path points to a file that
        // still exists.
        tap(row(albums.psRlv, 0).findViewById(R.id.ps_item_menu));
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "重命名");
        rename = ShadowDialog.getLatestDialog();
        ((EditText) rename.findViewById(R.id.et_photo_name)).setText("海边");
        tap(rename.findViewById(R.id.tv_create));
        File renamed = new File(albums.getFilesDir(), ".private_space/海边");
        assertTrue(renamed.isDirectory() && !folder.exists());
        PrivateSpaceEntity album = db.getPrivateSpaceEntityDao().loadAll().get(0);
        assertEquals("海边", album.getSpaceName());
        for (PhotoListItemEntity photo : db.getPhotoListItemEntityDao().loadAll()) {
            assertTrue(photo.getPath(), new File(photo.getPath()).isFile());
        }
        // Reopening the album after the rename must still find both photos through their updated
        // paths.
        PhotoListActivity reopened = openAlbum(albums, 0);
        assertEquals("2/50", reopened.mCountTv.getText().toString());

        // Edit, select all and delete ask for a confirmation that names the count. Confirming
        // removes both rows and both files and leaves edit mode.
        click(reopened.getWindow().getDecorView(), "编辑");
        click(reopened.getWindow().getDecorView(), "全选");
        click(reopened.getWindow().getDecorView(), "删除");
        assertNotNull(find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "你确定删除所选的2张照片吗？"));
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "删除");
        waitFor(() -> db.getPhotoListItemEntityDao().count() == 0);
        waitFor(() -> renamed.list().length == 0);
        assertFalse(reopened.editMode);

        // Deleting the album from its row menu removes its row and its folder, which is already
        // empty after the photo delete above.
        tap(row(albums.psRlv, 0).findViewById(R.id.ps_item_menu));
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "删除相册");
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "删除");
        assertEquals(0, db.getPrivateSpaceEntityDao().count());
        assertFalse(renamed.exists());
    }

    @Test
    public void aVideoKeepsItsDuration() throws Exception {
        signIn(0);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Both files hold only text. Only clip.mp4 gets a 4000 ms duration and a frame from the
        // media shadows, so broken.mp4 adds nothing and the count ends at 1.
        File video = file("clip.mp4", "video");
        File broken = file("broken.mp4", "no frame");
        DataSource source = DataSource.toDataSource(video.getPath());
        ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_DURATION, "4000");
        ShadowMediaMetadataRetriever.addFrame(source, 0, Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888));
        PrivateSpaceActivity albums = albums(0);
        create(albums, "视频");
        PhotoListActivity videos = openAlbum(albums, 0);
        click(videos.getWindow().getDecorView(), "开始上传视频");
        pick(broken.getPath(), video.getPath());
        waitFor(() -> "1/50".equals(videos.mCountTv.getText().toString()));
        // The progress dialog field is cleared once the import ends, even though one of the two
        // files failed.
        assertTrue(videos.progressDlg == null);
        PhotoListItemEntity item = DbManager.getInstance().getDaoSession().getPhotoListItemEntityDao().loadAll().get(0);
        assertTrue(item.getIsVideo());
        assertEquals(4000, item.getVideoTime());

        // a holder that showed the video's duration and is reused for a file without one
        videos.adapter.addItem(new PhotoListItemEntity(null, item.getPseId(), false, "/data/c.mov", 0));
        // A fresh holder is bound first to the video at position 0, which formats 4000 ms as
        // 00:04, and is then rebound to the entry with time 0, whose label must be blanked rather
        // than keep 00:04.
        PhotoListItemAdapter.PLIAHolder holder = videos.adapter.onCreateViewHolder(videos.plRcv, 0);
        videos.adapter.onBindViewHolder(holder, 0);
        assertEquals("00:04", holder.mVideoTimeTv.getText().toString());
        videos.adapter.onBindViewHolder(holder, 1);
        assertEquals("", holder.mVideoTimeTv.getText().toString());
    }

    @Test
    public void theHomePagesComeBackWhole() {
        ActivityController<FragmentActivity> host = Robolectric.buildActivity(FragmentActivity.class).setup();
        EncryptionHomeFragment home = new EncryptionHomeFragment();
        // commitNow adds the fragment synchronously, so recreate has a fragment to save and
        // restore under the tag.
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, home, "home").commitNow();
        host.recreate();
        // After recreation the old instance must no longer be registered with the event bus.
        assertFalse(EventBus.getDefault().isRegistered(home));
        EncryptionHomeFragment restored = (EncryptionHomeFragment) host.get().getSupportFragmentManager().findFragmentByTag("home");
        // Idling lets the restored fragment set up its pages, and exactly two child fragments must
        // then exist.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, restored.getChildFragmentManager().getFragments().size());
        assertNotNull(find(restored.getView(), "进入私密视频"));
        // Selecting tab 1 swaps the visible page: the picture entry text appears and the video
        // entry text is gone.
        restored.selectTab(1);
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(find(restored.getView(), "进入私密图片"));
        assertEquals(null, find(restored.getView(), "进入私密视频"));
    }

    @Test
    public void theViewerShowsAPictureAndPlaysAVideo() {
        // A picture entry hides the video view. A video entry hides the image view and gives the
        // VideoView the entry's path as its URI.
        PhotoListItemEntity picture = new PhotoListItemEntity(1L, 1L, false, "/data/a.jpg", 0);
        MediaLookActivity look = Robolectric.buildActivity(MediaLookActivity.class,
                new Intent().putExtra("photo_entity_item", picture)).setup().get();
        assertEquals(View.GONE, look.findViewById(R.id.vv_look).getVisibility());
        PhotoListItemEntity video = new PhotoListItemEntity(2L, 1L, true, "/data/b.mp4", 4000);
        look = Robolectric.buildActivity(MediaLookActivity.class, new Intent().putExtra("photo_entity_item", video)).setup().get();
        assertEquals(View.GONE, look.findViewById(R.id.iv_look).getVisibility());
        assertEquals("/data/b.mp4", shadowOf((VideoView) look.findViewById(R.id.vv_look)).getVideoURIString());
    }
}
