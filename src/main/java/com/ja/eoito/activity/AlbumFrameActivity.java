/*
 * Shows an image chosen elsewhere, lets the user put one of six frames and one of six backgrounds
 * around it, and saves the result as a PNG. onCreate binds the layout, attaches a ClickHandler,
 * injects the imagePath extra and then loads that path with Glide. Taps reach
 * ClickHandler.onClick, which switches tabs through resetTabs. For a thumbnail it first resets
 * that row with showFrameThumbs or showBackgroundThumbs, then marks the tapped one and changes
 * frameLayout or backgroundLayout. The done button draws backgroundLayout into a bitmap through
 * captureView, and saveViewAsPng writes that bitmap to external storage.
 */
package com.ja.eoito.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.ja.eoito.R;
import com.ja.eoito.databinding.ActivityAlbumFrameBinding;
import com.yy.base.BaseActivity;

import java.io.File;
import java.io.FileOutputStream;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;

@Route(path = "/layout_module/frame_activity")
public class AlbumFrameActivity extends BaseActivity {

    /**
     * Defaults to "" and stays that way when no extra is passed; ARouter injection in onCreate
     * fills it.
     */
    @Autowired(name = "imagePath")
    public String imagePath = "";

    /**
     * Set in onCreate and read by the tab, thumbnail and click code, so none of those may run
     * before onCreate.
     */
    public ActivityAlbumFrameBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyFullScreenStyle();
        // The binding must exist before setFrame, which gives the layout the handler that its
        // click bindings call.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_album_frame);
        binding.setFrame(new ClickHandler());
        // Injection has to run before the Glide load below; otherwise imagePath would still hold
        // its "" default.
        ARouter.getInstance().inject(this);
        Glide.with(this).load(imagePath).centerCrop().into(binding.contentImage);
    }

    public final void resetTabs() {
        // 0x99FFFFFF is white with alpha 0x99 = 153 of 255, about 60% opaque. Both tabs are dimmed
        // and both dividers hidden so the click handler can then highlight just one.
        binding.frameLabel.setTextColor(0x99FFFFFF);
        binding.backgroundTitle.setTextColor(0x99FFFFFF);
        binding.backgroundDivider.setVisibility(View.INVISIBLE);
        binding.frameDivider.setVisibility(View.INVISIBLE);
    }

    public final void showFrameThumbs() {
        // Resets all six frame thumbnails to their _n image, so after the caller sets one to _p
        // only that thumbnail looks selected.
        binding.imgFrame1.setImageResource(R.mipmap.img_frame1_n);

        binding.imgFrame2.setImageResource(R.mipmap.img_frame2_n);

        binding.imgFrame3.setImageResource(R.mipmap.img_frame3_n);

        binding.imgFrame4.setImageResource(R.mipmap.img_frame4_n);

        binding.imgFrame5.setImageResource(R.mipmap.img_frame5_n);


        binding.imgFrame6.setImageResource(R.mipmap.img_frame6_n);

    }

    public final void showBackgroundThumbs() {
        // The same reset as showFrameThumbs, for the six background thumbnails.
        binding.imgBg1.setImageResource(R.mipmap.img_bg1_n);
        binding.imgBg2.setImageResource(R.mipmap.img_bg2_n);
        binding.imgBg3.setImageResource(R.mipmap.img_bg3_n);
        binding.imgBg4.setImageResource(R.mipmap.img_bg4_n);
        binding.imgBg5.setImageResource(R.mipmap.img_bg5_n);
        binding.imgBg6.setImageResource(R.mipmap.img_bg6_n);
    }

    /**
     * Returns the saved file path and closes the activity, or, when storage is not mounted or
     * writing fails, says so, stays open and returns "".
     */
    public final String saveViewAsPng(View view) {
        String path = "";
        view.setDrawingCacheEnabled(true);
        view.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        view.setDrawingCacheBackgroundColor(Color.TRANSPARENT);
        // The bitmap is made before the try, so an exception from captureView does not reach the
        // failure toast here.
        Bitmap bitmap = captureView(view);
        try {
            // When storage isn't mounted, the thrown exception goes to the same catch as an I/O
            // failure, so both cases show one message and return "".
            if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                File sdCardDir = Environment.getExternalStorageDirectory();
                // The file is named by the current time in milliseconds and sits directly under
                // the external storage root.
                File targetFile = new File(sdCardDir, System.currentTimeMillis() + ".png");
                // try-with-resources closes the stream even if compress fails. path is set before
                // writing, but a failure still returns "" from the catch.
                try (FileOutputStream outStream = new FileOutputStream(targetFile)) {
                    path = targetFile.getAbsolutePath();
                    // PNG is lossless, so the quality value 90 has no effect on the output.
                    bitmap.compress(Bitmap.CompressFormat.PNG, 90, outStream);
                    outStream.flush();
                }
                // The media scanner broadcast makes the new file visible to gallery apps.
                Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + path));
                sendBroadcast(intent);

                // Posts the success toast to the UI thread, while the failure toast in the catch
                // is shown directly.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showToast("已成功保存到相册");
                    }
                });
            } else {
                throw new Exception("创建文件失败");
            }

        } catch (Exception e) {
            view.destroyDrawingCache();
            showToast("保存失败，请重试");
            return "";
        }
        // On success the drawing cache is released, the activity finishes and the absolute path is
        // returned.
        view.destroyDrawingCache();
        finish();
        return path;
    }

    public final Bitmap captureView(View view) {
        int width = view.getWidth();
        int height = view.getHeight();
        // The bitmap takes the view's current size. A 1080×1920 view gives 1080*1920*4 = 8,294,400
        // bytes at ARGB_8888, and a zero width or height makes createBitmap throw.
        Bitmap returnedBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(returnedBitmap);
        // White is painted first so transparent parts of the view come out white in the PNG rather
        // than clear.
        canvas.drawColor(Color.WHITE);
        // Lays the view out at the origin with its own size so draw renders from (0, 0) onto the
        // canvas.
        view.layout(0, 0, width, height);
        view.draw(canvas);
        return returnedBitmap;
    }

    public class ClickHandler {
        /**
         * Dispatches on the view id; ids not listed here are ignored.
         */
        public void onClick(View view) {
            if (view.getId() == R.id.back) {
                finish();
            } else if (view.getId() == R.id.tv_done) {
                // Saves backgroundLayout, which carries the chosen background; the returned path
                // is not used here.
                saveViewAsPng(binding.backgroundLayout);
            } else if (view.getId() == R.id.ll_frame) {
                // Dims both tabs first, then highlights this tab's label and changes which scroll
                // row is visible.
                resetTabs();
                binding.frameLabel.setTextColor(0xFF6678FF);
                binding.backgroundDivider.setVisibility(View.VISIBLE);
                binding.backgroundScroll.setVisibility(View.VISIBLE);

                binding.frameScroll.setVisibility(View.GONE);
            } else if (view.getId() == R.id.ll_background) {
                resetTabs();
                binding.backgroundTitle.setTextColor(0xFF6678FF);
                binding.frameDivider.setVisibility(View.VISIBLE);
                binding.backgroundScroll.setVisibility(View.GONE);

                binding.frameScroll.setVisibility(View.VISIBLE);

            } else if (view.getId() == R.id.img_frame1) {
                // Each frame case resets the row, marks the tapped thumbnail with its _p image and
                // sets the matching frame as frameLayout's background; the other five cases take
                // the same steps.
                showFrameThumbs();
                binding.imgFrame1.setImageResource(R.mipmap.img_frame1_p);

                binding.frameLayout.setBackgroundResource(R.mipmap.img_frame1);
            } else if (view.getId() == R.id.img_frame2) {
                showFrameThumbs();
                binding.imgFrame2.setImageResource(R.mipmap.img_frame2_p);

                binding.frameLayout.setBackgroundResource(R.mipmap.img_frame2);
            } else if (view.getId() == R.id.img_frame3) {
                showFrameThumbs();
                binding.imgFrame3.setImageResource(R.mipmap.img_frame3_p);

                binding.frameLayout.setBackgroundResource(R.mipmap.img_frame3);
            } else if (view.getId() == R.id.img_frame4) {
                showFrameThumbs();
                binding.imgFrame4.setImageResource(R.mipmap.img_frame4_p);

                binding.frameLayout.setBackgroundResource(R.mipmap.img_frame4);
            } else if (view.getId() == R.id.img_frame5) {
                showFrameThumbs();
                binding.imgFrame5.setImageResource(R.mipmap.img_frame5_p);

                binding.frameLayout.setBackgroundResource(R.mipmap.img_frame5);
            } else if (view.getId() == R.id.img_frame6) {
                showFrameThumbs();
                binding.imgFrame6.setImageResource(R.mipmap.img_frame6_p);

                binding.frameLayout.setBackgroundResource(R.mipmap.img_frame6);
            } else if (view.getId() == R.id.img_bg1) {
                // The background cases mirror the frame cases but change backgroundLayout, and
                // they use drawable resources rather than mipmaps.
                showBackgroundThumbs();
                binding.imgBg1.setImageResource(R.mipmap.img_bg1_p);

                binding.backgroundLayout.setBackgroundResource(R.drawable.frame_bg1);
            } else if (view.getId() == R.id.img_bg2) {
                showBackgroundThumbs();
                binding.imgBg2.setImageResource(R.mipmap.img_bg2_p);

                binding.backgroundLayout.setBackgroundResource(R.drawable.frame_bg2);
            } else if (view.getId() == R.id.img_bg3) {
                showBackgroundThumbs();
                binding.imgBg3.setImageResource(R.mipmap.img_bg3_p);

                binding.backgroundLayout.setBackgroundResource(R.drawable.frame_bg3);
            } else if (view.getId() == R.id.img_bg4) {
                showBackgroundThumbs();
                binding.imgBg4.setImageResource(R.mipmap.img_bg4_p);
                binding.backgroundLayout.setBackgroundResource(R.drawable.frame_bg4);
            } else if (view.getId() == R.id.img_bg5) {
                showBackgroundThumbs();
                binding.imgBg5.setImageResource(R.mipmap.img_bg5_p);

                binding.backgroundLayout.setBackgroundResource(R.drawable.frame_bg5);
            } else if (view.getId() == R.id.img_bg6) {
                showBackgroundThumbs();
                binding.imgBg6.setImageResource(R.mipmap.img_bg6_p);

                binding.backgroundLayout.setBackgroundResource(R.drawable.frame_bg6);
            }
        }
    }
}
