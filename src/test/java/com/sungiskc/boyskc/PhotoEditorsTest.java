/*
 * Tests the four photo editors and the works list and detail. Each editor is opened on a 200x150
 * solid-colour PNG written to a temporary file before every test. Editors are driven by clicks on
 * their controls and the 完成 label, and savedPng() then waits for a single PNG in external storage
 * and checks that it decodes and is not all white. With storage unmounted, each editor must
 * instead show the save-failure toast and stay open. GraphicsMode NATIVE makes Robolectric render
 * real pixels, which the PNG writing and the colour check depend on.
 */
package com.sungiskc.boyskc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.jzvd.JzvdStd;

import com.ja.eoito.R;
import com.ja.eoito.activity.AlbumFrameActivity;
import com.ja.eoito.activity.EditActivity;
import com.ja.eoito.activity.JigsawActivity;
import com.ja.eoito.activity.LinesActivity;
import com.ja.eoito.activity.MyWorkActivity;
import com.ja.eoito.activity.WorkDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import app.common.WorkPrefs;

@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhotoEditorsTest extends AppTestCase {
    /**
     * Path of the temporary PNG, set anew before each test and passed to every editor as its
     * imagePath extra.
     */
    public String photo;

    @Before
    public void makePhoto() throws Exception {
        // Mounted storage lets editors save; the failure test switches it to unmounted.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        Bitmap bitmap = Bitmap.createBitmap(200, 150, Bitmap.Config.ARGB_8888);
        // A uniform non-white fill, so a saved copy passes savedPng's colour check.
        new Canvas(bitmap).drawColor(Color.rgb(30, 120, 200));
        File file = File.createTempFile("photo", ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        photo = file.getPath();
    }

    /**
     * Builds and shows any editor with the test photo as its imagePath extra.
     */
    public <T extends Activity> T open(Class<T> type) {
        return Robolectric.buildActivity(type, new Intent().putExtra("imagePath", photo)).setup().visible().get();
    }

    /** The PNG the editor saved in external storage, checked to be a picture that is not blank white. */
    public static Bitmap savedPng() throws Exception {
        // The single-slot array carries the file out of the lambda. The wait holds until exactly
        // one PNG exists, so a second saved file would keep it waiting.
        File[] pngs = new File[1];
        waitFor(() -> {
            File[] files = Environment.getExternalStorageDirectory().listFiles((dir, name) -> name.endsWith(".png"));
            return files != null && files.length == 1 && (pngs[0] = files[0]) != null;
        });
        Bitmap saved = BitmapFactory.decodeFile(pngs[0].getPath());
        assertNotNull(saved);
        boolean coloured = false;
        // Every seventh pixel in each direction is sampled, about one in 49, and one non-white
        // sample is enough.
        for (int x = 0; x < saved.getWidth(); x += 7) {
            for (int y = 0; y < saved.getHeight(); y += 7) {
                coloured |= saved.getPixel(x, y) != Color.WHITE;
            }
        }
        assertTrue(coloured);
        return saved;
    }

    /**
     * Reads the resource id Robolectric recorded for the view's drawable, which tells which
     * picture is shown.
     */
    public static int shownResource(ImageView view) {
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void albumFrameShowsTheChosenFrameAndBackgroundAndSaves() throws Exception {
        AlbumFrameActivity frame = open(AlbumFrameActivity.class);
        View root = frame.getWindow().getDecorView();
        // Choosing frame 2 swaps its thumbnail to the _p image, turns frame 1 back to _n and puts
        // img_frame2 behind the frame layout.
        root.findViewById(R.id.img_frame2).performClick();
        assertEquals(R.mipmap.img_frame2_p, shownResource(frame.binding.imgFrame2));
        assertEquals(R.mipmap.img_frame1_n, shownResource(frame.binding.imgFrame1));
        assertEquals(R.mipmap.img_frame2, shadowOf(frame.binding.frameLayout.getBackground()).getCreatedFromResId());
        click(root, "背景");
        assertEquals(View.VISIBLE, frame.binding.frameScroll.getVisibility());
        assertEquals(View.GONE, frame.binding.backgroundScroll.getVisibility());
        root.findViewById(R.id.img_bg3).performClick();
        assertEquals(R.drawable.frame_bg3, shadowOf(frame.binding.backgroundLayout.getBackground()).getCreatedFromResId());
        click(root, "完成");
        Bitmap saved = savedPng();
        // The saved width matches backgroundLayout, so the PNG is drawn from that layout.
        assertEquals(frame.binding.backgroundLayout.getWidth(), saved.getWidth());
        assertEquals("已成功保存到相册", toastText());
        assertTrue(frame.isFinishing());
    }

    @Test
    public void editLabelsThePhotoAndSavesOncePermitted() throws Exception {
        EditActivity edit = open(EditActivity.class);
        View root = edit.getWindow().getDecorView();
        root.findViewById(R.id.fl_typeface).performClick();
        assertEquals(View.VISIBLE, edit.binding.inputLayout.getVisibility());
        edit.binding.editText.setText("周末出游");
        click(root, "确定");
        assertEquals("周末出游", edit.binding.contentText.getText().toString());
        // Opening the colour row and picking its second swatch sets the text to 0xFFFF6666.
        root.findViewById(R.id.fl_color).performClick();
        root.findViewById(R.id.fl_color2).performClick();
        assertEquals(0xFFFF6666, edit.binding.contentText.getCurrentTextColor());
        root.findViewById(R.id.fl_align).performClick();
        assertEquals(View.VISIBLE, edit.binding.sizeList.getVisibility());
        // Forty taps on A+ run past the largest size, so the last toast is the size-limit one.
        for (int i = 0; i < 40; i++) {
            click(root, "A+");
        }
        assertEquals("当前是最大字号", toastText());

        click(root, "完成");
        // The first 完成 only asks for storage permissions, with WRITE_EXTERNAL_STORAGE second in
        // the request.
        String[] asked = shadowOf(edit).getLastRequestedPermission().requestedPermissions;
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, asked[1]);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Granting both and replaying the result with request code 2 and two grants lets the save
        // go ahead; 0 is PERMISSION_GRANTED.
        edit.onRequestPermissionsResult(2, asked, new int[] {0, 0});
        waitFor(edit::isFinishing);
        savedPng();
    }

    @Test
    public void editorsSayWhenThePictureCannotBeSavedAndStayOpen() {
        // Permissions are granted so the failure comes from unmounted storage, not from a
        // permission prompt.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_UNMOUNTED);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        for (Class<? extends Activity> editor : List.of(AlbumFrameActivity.class, EditActivity.class,
                JigsawActivity.class, LinesActivity.class)) {
            // Resetting toasts per editor keeps toastText() to this editor, and the class name
            // labels any failure.
            ShadowToast.reset();
            Activity screen = open(editor);
            click(screen.getWindow().getDecorView(), "完成");
            assertEquals(editor.getName(), "保存失败，请重试", toastText());
            assertFalse(screen.isFinishing());
        }
    }

    @Test
    public void jigsawPutsTheTemplateOverThePhotoAndSaves() throws Exception {
        JigsawActivity jigsaw = open(JigsawActivity.class);
        // A fixed layout binds the piece holders; the third piece, at position 2, shows
        // img_big_jigsaw_3.
        jigsaw.binding.pieceList.measure(0, 0);
        jigsaw.binding.pieceList.layout(0, 0, 720, 160);
        jigsaw.binding.pieceList.findViewHolderForAdapterPosition(2).itemView.performClick();
        assertEquals(R.mipmap.img_big_jigsaw_3, shownResource(jigsaw.binding.shuffleImage));
        click(jigsaw.getWindow().getDecorView(), "完成");
        waitFor(jigsaw::isFinishing);
        savedPng();
    }

    @Test
    public void linesSetsTheCaptionAndSaves() throws Exception {
        LinesActivity lines = open(LinesActivity.class);
        View root = lines.getWindow().getDecorView();
        TextView caption = root.findViewById(R.id.tv_content);
        float size = caption.getTextSize();
        // 放大 enlarges the caption; 文字 opens the input, whose text 确定 copies into the caption.
        click(root, "放大");
        assertTrue(caption.getTextSize() > size);
        click(root, "文字");
        ((TextView) root.findViewById(R.id.edt_content)).setText("晚安");
        click(root, "确定");
        assertEquals("晚安", caption.getText().toString());
        click(root, "完成");
        waitFor(lines::isFinishing);
        savedPng();
    }

    @Test
    public void myWorksListsTheRecordsAndOpensTheDetail() throws Exception {
        signIn(0);
        // Two works are stored, and position 1 is b.aac. Its card shows the signed-in user's name,
        // and its detail passes the path to both its content field and its player.
        WorkPrefs.setMyWork("[{\"path\":\"/sdcard/a.mp4\",\"time\":1,\"type\":3},{\"path\":\"/sdcard/b.aac\",\"time\":2,\"type\":1}]");
        MyWorkActivity works = Robolectric.buildActivity(MyWorkActivity.class).setup().visible().get();
        RecyclerView grid = works.findViewById(R.id.rlv);
        grid.measure(0, 0);
        grid.layout(0, 0, 720, 1280);
        assertEquals(2, grid.getAdapter().getItemCount());
        View card = grid.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("测试用户", ((TextView) card.findViewById(R.id.tv_name)).getText().toString());
        card.performClick();
        WorkDetailActivity detail = follow(WorkDetailActivity.class);
        assertEquals("/sdcard/b.aac", detail.content);
        JzvdStd player = detail.findViewById(R.id.video_player);
        assertEquals("/sdcard/b.aac", player.jzDataSource.getCurrentUrl().toString());
    }
}
