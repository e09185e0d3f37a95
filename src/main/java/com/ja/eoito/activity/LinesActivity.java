/*
 * Shows an image chosen elsewhere next to a text caption the user can resize and edit, then saves
 * the framed content as a PNG on external storage. onCreate binds the layout and click handler,
 * injects the routed imagePath and loads it into the preview. ClickHandler dispatches on the
 * tapped view's id: back, saving, growing or shrinking the caption, and switching between the
 * caption and its editor. Saving goes through the handler to saveScreenshot, which draws the frame
 * with captureView, writes the file, asks the media scanner to index it and closes the screen.
 */
package com.ja.eoito.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.ja.eoito.R;
import com.ja.eoito.databinding.ActivityLinesBinding;
import com.yy.base.BaseActivity;

import java.io.File;
import java.io.FileOutputStream;

import com.bumptech.glide.Glide;
import com.alibaba.android.arouter.launcher.ARouter;

@Route(path = "/layout_module/lines_activity")
public class LinesActivity extends BaseActivity {

    /**
     * Caption size in sp, starting at 16 and moving one step per tap between 10 and 50, so the
     * bound checks below are met exactly; from 16, thirty-four enlarge taps reach 50.
     */
    private float textSize = 16;
    private ActivityLinesBinding binding;
    @Autowired
    public String imagePath;
    /**
     * Built with no looper argument while the activity is constructed on the main thread, so
     * posted work runs there.
     */
    private Handler handler = new Handler();
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyFullScreenStyle();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_lines);
        binding.setHandler(new ClickHandler());
        // Must come before the Glide call, which reads imagePath.
        ARouter.getInstance().inject(this);
        Glide.with(this).asBitmap().load(imagePath).into(binding.imgPreview);
    }

    /**
     * Draws the view at its current width and height into a new bitmap; the view must already be
     * laid out, because a zero width or height makes createBitmap throw.
     */
    private Bitmap captureView(View view) {
        int w = view.getWidth();
        int h = view.getHeight();
        Bitmap bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(bmp);
        // Fills the bitmap with white first, so transparent parts of the view come out white in
        // the PNG.
        c.drawColor(Color.WHITE);
        // Places the view at the bitmap's origin so it draws from the top-left corner whatever its
        // offset in its parent.
        view.layout(0, 0, w, h);
        view.draw(c);
        return bmp;
    }
    /**
     * Runs on the main thread and returns the absolute path of the PNG, or "" when storage is not
     * mounted or writing fails; then it says so and the screen stays open.
     */
    private String saveScreenshot(View view) {
        view.setDrawingCacheEnabled(true);
        view.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        view.setDrawingCacheBackgroundColor(Color.TRANSPARENT);
        Bitmap bitmap = captureView(view);
        String savePath = "";
        try {
            if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                File path = Environment.getExternalStorageDirectory();
                // The name is the current time in milliseconds plus ".png", placed at the root of
                // external storage.
                File file = new File(path, System.currentTimeMillis() + ".png");
                try (FileOutputStream fos = new FileOutputStream(file)) {
                    savePath = file.getAbsolutePath();
                    // PNG is lossless, so the quality value 90 does not change the output.
                    bitmap.compress(Bitmap.CompressFormat.PNG, 90, fos);
                    fos.flush();
                }
                // 通知媒体库扫描新保存的文件
                Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                // Builds a file URI from the absolute path so the scanner can add the picture to
                // the gallery.
                Uri contentUri = Uri.parse("file://" + savePath);
                mediaScanIntent.setData(contentUri);
                sendBroadcast(mediaScanIntent);
            } else {
                // Sends an unmounted storage state down the same failure path as a write error.
                throw new Exception("创建文件失败");
            }
        } catch (Exception e) {
            // The drawing cache is destroyed on the failure path as well as after success.
            view.destroyDrawingCache();
            showToast("保存失败，请重试");
            return "";
        }
        view.destroyDrawingCache();
        // The screen closes once the picture is saved.
        finish();
        return savePath;
    }
    public class ClickHandler {
        public void onClick(View view){
            int id = view.getId();
            if (id == R.id.back) {
                finish();
            } else if (id == R.id.tv_done) {
                // The save is posted to the main thread, where the view may be drawn.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // The returned path is not used here; the user sees the outcome as the
                        // closed screen or the failure toast.
                        saveScreenshot(binding.flContent);
                    }
                });

            } else if (id == R.id.fl_enlarge) {
                if (textSize == 50){
                    showToast("当前是最大字号");
                    return;
                }
                textSize++;
                binding.tvContent.setTextSize(textSize);
            } else if (id == R.id.fl_reduce) {
                if (textSize == 10) {
                    showToast("当前是最小字号");
                    return;
                }
                textSize--;
                binding.tvContent.setTextSize(textSize);
            } else if (id == R.id.fl_text) {
                // Opens the editor, seeded with the current caption so editing starts from what is
                // shown.
                binding.llBottom.setVisibility(View.GONE);
                binding.llContent.setVisibility(View.VISIBLE);
                binding.edtContent.setText(binding.tvContent.getText().toString());
            } else if (id == R.id.tv_add) {
                // Writes the edited text back to the caption and brings back the bottom toolbar.
                binding.llBottom.setVisibility(View.VISIBLE);
                binding.llContent.setVisibility(View.GONE);
                binding.tvContent.setText(binding.edtContent.getText().toString());
            }
        }
    }
}
