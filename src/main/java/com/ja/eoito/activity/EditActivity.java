/*
 * Lets the user place a draggable text label over an image, style it, and save the result as a
 * PNG. The image comes from the imagePath extra that ARouter injects in onCreate, or later from a
 * Matisse pick handled in onActivityResult. ClickHandler is bound to the layout and drives the
 * panels, the label colour, the font size and saving. On API 23 and up, saving first needs storage
 * permission, and a grant re-enters ClickHandler through onRequestPermissionsResult.
 * saveViewAsImage renders previewLayout through captureView, writes it to external storage and
 * finishes the activity.
 */
package com.ja.eoito.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.ja.eoito.R;
import com.ja.eoito.databinding.ActivityEditBinding;
import com.yy.base.BaseActivity;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.SelectionCreator;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import com.app.picker.engine.CompressConfig;
import com.app.picker.engine.ImageEngine;

@Route(path = "/layout_module/edit_activity")
public class EditActivity extends BaseActivity {

    /**
     * Request code passed to Matisse in openImagePicker and matched in onActivityResult to
     * recognise the picker's result.
     */
    private static final int REQUEST_IMAGE_PICKER = 4;

    /**
     * Set from the launching intent's "imagePath" extra when ARouter.getInstance().inject runs in
     * onCreate; it stays null when the extra is absent.
     */
    @Autowired
    public String imagePath;

    /**
     * Holds the Uri string of the last image chosen in the picker and stays empty until a pick
     * succeeds.
     */
    public String imageUri = "";

    public Handler handler = new Handler();

    public ActivityEditBinding binding;

    /**
     * Finger position at ACTION_DOWN, in contentText's own coordinates; the drag listener measures
     * each move from it.
     */
    public float touchStartX;
    public float touchStartY;

    /**
     * Text size in sp passed to setTextSize, kept between 10 and 50 by the tv_reduce and tv_plus
     * branches. It only ever changes by 1, so the float equality checks there match exactly.
     */
    public float fontSize = 16;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyFullScreenStyle();
        this.binding = DataBindingUtil.setContentView(this, R.layout.activity_edit);
        this.binding.setClickHandler(new ClickHandler());
        // Injection must come before the Glide load below, which reads imagePath.
        ARouter.getInstance().inject(this);

        Glide.with(this).load(imagePath).centerCrop().into(this.binding.contentImage);

        this.binding.contentText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning true on ACTION_DOWN makes contentText the target for the rest of the
                // gesture, so the following ACTION_MOVE events reach this listener.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    EditActivity.this.touchStartX = event.getX();
                    EditActivity.this.touchStartY = event.getY();
                    return true;
                } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
                    // event.getX is relative to the view, so shifting the view by the offset from
                    // the grab point keeps the finger on that point. For example, if the label was
                    // grabbed at x 20 and the finger is now at 25, the view moves 5 px right and
                    // the next event reads 20 again.
                    EditActivity.this.binding.contentText.setX(
                            EditActivity.this.binding.contentText.getX() + event.getX() - touchStartX);
                    EditActivity.this.binding.contentText.setY(
                            EditActivity.this.binding.contentText.getY() + event.getY() - touchStartY);
                } else {
                    return false;
                }
                return false;
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            // Request code 2 matches the requestPermissions call in the tv_done branch. Once every
            // permission is granted, the save that asked for them goes on.
            case 2:
                if (!isAllGranted(grantResults)) {
                    showToast("请开启权限");
                } else {
                    // A fresh ClickHandler is enough because it holds no state and onClick reads
                    // only the view's id; the tv_done branch checks the permission again before
                    // saving.
                    new ClickHandler().onClick(findViewById(R.id.tv_done));
                }
                break;
        }
    }

    /**
     * Opens Matisse for a single image; the picked Uri comes back through onActivityResult with
     * REQUEST_IMAGE_PICKER.
     */
    public final void openImagePicker() {
        SelectionCreator builder = Matisse.from(this)
                .choose(MimeType.ofImage())
                .countable(true)
                .maxSelectable(1)
                .addFilter(new CompressConfig(320, 320, 5 * 1024 * 1024))
                .restrictOrientation(-1)
                .thumbnailScale(0.85f)
                .imageEngine(new ImageEngine());
        // The builder settings above only take effect once forResult launches the picker.
        builder.forResult(REQUEST_IMAGE_PICKER);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or a different request code leaves the current image and imageUri
        // unchanged.
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_IMAGE_PICKER) {
                List<Uri> selected = Matisse.obtainResult(data);
                // maxSelectable(1) limits the result to one Uri, so only the first entry is read.
                imageUri = selected.get(0).toString();
                Glide.with(this).load(imageUri).centerCrop().into(EditActivity.this.binding.contentImage);
            }
        }
    }

    /**
     * Bound to the layout through binding.setClickHandler. Each branch handles one view id.
     */
    public class ClickHandler {

        /**
         * Each branch matches one view id; ids that are not listed fall through and do nothing.
         */
        public void onClick(final View view) {
            final int id = view.getId();
            if (id == R.id.back) {
                finish();
            } else if (id == R.id.fl_typeface) {
                // Opens the text input panel filled with the label's current text so it can be
                // edited, and hides both style rows.
                EditActivity.this.binding.colorScroll.setVisibility(View.GONE);
                EditActivity.this.binding.sizeList.setVisibility(View.GONE);
                EditActivity.this.binding.inputLayout.setVisibility(View.VISIBLE);
                EditActivity.this.binding.editText.setText(EditActivity.this.binding.contentText.getText().toString());
            } else if (id == R.id.fl_color) {
                // Shows the colour row and hides the size row; the input panel is left as it is.
                EditActivity.this.binding.colorScroll.setVisibility(View.VISIBLE);
                EditActivity.this.binding.sizeList.setVisibility(View.GONE);
            } else if (id == R.id.fl_align) {
                // Shows the size row in place of the colour row.
                EditActivity.this.binding.colorScroll.setVisibility(View.GONE);
                EditActivity.this.binding.sizeList.setVisibility(View.VISIBLE);
            } else if (id == R.id.fl_color1) {
                // Each colour button sets one fixed ARGB colour on the label.
                EditActivity.this.binding.contentText.setTextColor(Color.WHITE);
            } else if (id == R.id.fl_color2) {
                EditActivity.this.binding.contentText.setTextColor(0xFFFF6666);
            } else if (id == R.id.fl_color3) {
                EditActivity.this.binding.contentText.setTextColor(0xFFFFB366);
            } else if (id == R.id.fl_color4) {
                EditActivity.this.binding.contentText.setTextColor(0xFFFFCC33);
            } else if (id == R.id.fl_color5) {
                EditActivity.this.binding.contentText.setTextColor(0xFF5CE65C);
            } else if (id == R.id.fl_color6) {
                EditActivity.this.binding.contentText.setTextColor(0xFF5CE6A1);
            } else if (id == R.id.fl_color7) {
                EditActivity.this.binding.contentText.setTextColor(0xFF5CE6E6);
            } else if (id == R.id.fl_color8) {
                EditActivity.this.binding.contentText.setTextColor(0xFF66CCFF);
            } else if (id == R.id.fl_color9) {
                EditActivity.this.binding.contentText.setTextColor(0xFF171C26);
            } else if (id == R.id.tv_reduce) {
                // Example: starting from 16, six taps bring fontSize to 10, and a seventh tap only
                // shows a toast; tv_plus stops at 50 the same way after 34 taps.
                if (fontSize == 10) {
                    showToast("当前是最小字号");
                    return;
                }
                fontSize--;
                EditActivity.this.binding.contentText.setTextSize(fontSize);
            } else if (id == R.id.tv_plus) {
                if (fontSize == 50) {
                    showToast("当前是最大字号");
                    return;
                }
                fontSize++;
                EditActivity.this.binding.contentText.setTextSize(fontSize);
            } else if (id == R.id.tv_done) {
                // Runtime permission checks exist only from API 23, so on older versions the save
                // goes ahead directly.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // Only write permission is checked here, although both read and write are
                    // requested below.
                    if (EditActivity.this.hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                        EditActivity.this.binding.progressBar.setVisibility(View.VISIBLE);
                        // Capturing and writing the PNG are posted to the main thread, where the
                        // view may be drawn. The progress bar is set visible first.
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                saveViewAsImage(EditActivity.this.binding.previewLayout);
                            }
                        });
                    } else {
                        // Uses request code 2, which onRequestPermissionsResult handles by saving
                        // once the permissions are granted.
                        ActivityCompat.requestPermissions(
                                EditActivity.this,
                                new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                                2
                        );
                    }
                } else {
                    // The same save as above, without a permission check.
                    EditActivity.this.binding.progressBar.setVisibility(View.VISIBLE);
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            saveViewAsImage(EditActivity.this.binding.previewLayout);
                        }
                    });
                }

            } else if (id == R.id.tv_add) {
                // Copies the typed text onto the draggable label and hides the input panel.
                EditActivity.this.binding.contentText.setText(EditActivity.this.binding.editText.getText().toString());
                EditActivity.this.binding.inputLayout.setVisibility(View.GONE);
            }
        }

    }

    /**
     * Called on the main thread. It saves v as a PNG named by the current time in milliseconds in
     * the external storage root, returns the absolute path and finishes the activity. When storage
     * is not mounted or an exception occurs, it says so, stays open and returns "".
     */
    public final String saveViewAsImage(View v) {
        String savedPath = "";
        v.setDrawingCacheEnabled(true);
        v.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        v.setDrawingCacheBackgroundColor(Color.TRANSPARENT);
        // captureView draws v into a new bitmap before the storage check runs, so the bitmap is
        // built even when saving then fails.
        Bitmap bitmap = captureView(v);
        try {
            // Any state other than mounted is turned into an exception, so one catch handles both
            // failure kinds by releasing the cache, hiding the progress bar and showing a failure
            // toast.
            if (Environment.getExternalStorageState().equals(
                    Environment.MEDIA_MOUNTED)) {
                File sdCardDir = Environment.getExternalStorageDirectory();
                File file = new File(sdCardDir, System.currentTimeMillis() + ".png");
                // try-with-resources closes the stream even if compress or flush throws; in that
                // case the catch returns "" even though savedPath was already set.
                try (FileOutputStream fos = new FileOutputStream(file)) {
                    savedPath = file.getAbsolutePath();
                    bitmap.compress(Bitmap.CompressFormat.PNG, 90, fos);
                    fos.flush();
                }
                // Asks the media scanner to index the new file so that gallery apps can list it.
                sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + savedPath)));
            } else {
                throw new Exception("创建文件失败");
            }

        } catch (Exception e) {
            v.destroyDrawingCache();
            binding.progressBar.setVisibility(View.GONE);
            showToast("保存失败，请重试");
            return "";
        }
        v.destroyDrawingCache();

        // handler was created on the main thread when the field was initialised, so the toast runs
        // there.
        handler.post(new Runnable() {
            @Override
            public void run() {
                showToast("已成功保存到相册");
            }
        });

        // finish runs before the posted toast, which is queued behind the current message and so
        // shows after this method returns.
        finish();
        return savedPath;
    }

    /**
     * Returns a bitmap of v's current size with a white background under v's drawing, so
     * transparent areas come out white. v must have a width and height above zero, because
     * Bitmap.createBitmap rejects zero sizes.
     */
    public final Bitmap captureView(View v) {
        Bitmap screenshot;
        screenshot = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(screenshot);
        c.drawColor(Color.WHITE);
        // Keeps v's size but sets its left and top to 0 within its parent before drawing.
        v.layout(0, 0, v.getWidth(), v.getHeight());
        v.draw(c);
        return screenshot;
    }
}
