/*
 * Shows a chosen image beside a horizontal strip of five puzzle thumbnails, swaps in the matching
 * large image when a thumbnail is tapped, and saves jigsawLayout as a PNG. onCreate injects
 * imagePath through ARouter before setupJigsawGrid loads that image and builds the list.
 * ClickHandler is bound to the layout: it finishes on back or posts saveJigsawView on done. That
 * method renders the layout through captureView, writes it to external storage and finishes the
 * activity on success.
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.ja.eoito.R;
import com.ja.eoito.adapter.JigsawAdapter;
import com.ja.eoito.databinding.ActivityJigsawBinding;
import com.yy.base.BaseActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

@Route(path = "/layout_module/jigsaw_activity")
public class JigsawActivity extends BaseActivity {

    @Autowired
    public String imagePath;

    public JigsawAdapter adapter;

    /**
     * Thumbnail ids shown by the adapter. Index i matches bigImageIds[i], so both must keep the
     * same order and length.
     */
    public ArrayList<Integer> imageIds = new ArrayList<>();
    public int[] bigImageIds = new int[]{
            R.mipmap.img_big_jigsaw_1,
            R.mipmap.img_big_jigsaw_2,
            R.mipmap.img_big_jigsaw_3,
            R.mipmap.img_big_jigsaw_4,
            R.mipmap.img_big_jigsaw_5
    };

    public ActivityJigsawBinding binding;

    /**
     * Created on the thread that constructs the activity, the main thread, so posted saves run
     * there.
     */
    public Handler handler = new Handler();

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyFullScreenStyle();
        this.binding = DataBindingUtil.setContentView(this, R.layout.activity_jigsaw);
        this.binding.setClickHandler(new ClickHandler());
        // Injection must come before setupJigsawGrid, which loads imagePath.
        ARouter.getInstance().inject(this);
        setupJigsawGrid();
    }

    /**
     * Each call appends the five thumbnail ids again, so it runs once, from onCreate, to keep
     * adapter positions within bigImageIds.
     */
    public final void setupJigsawGrid() {

        Glide.with(this).load(this.imagePath).centerCrop().into(this.binding.previewImage);

        imageIds.add(R.mipmap.img_jigsaw_1);
        imageIds.add(R.mipmap.img_jigsaw_2);
        imageIds.add(R.mipmap.img_jigsaw_3);
        imageIds.add(R.mipmap.img_jigsaw_4);
        imageIds.add(R.mipmap.img_jigsaw_5);

        adapter = new JigsawAdapter(JigsawActivity.this, imageIds, new JigsawAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The tapped position indexes bigImageIds, so positions 0 to 4 map to the five
                // large images.
                JigsawActivity.this.binding.shuffleImage.setImageResource(bigImageIds[position]);
            }
        });
        this.binding.pieceList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        this.binding.pieceList.setAdapter(adapter);
    }

    /**
     * Bound to the layout through binding.setClickHandler.
     */
    public class ClickHandler {
        /**
         * Only back and tv_done are handled; other ids do nothing.
         */
        public void onClick(final View view) {
            final int id = view.getId();
            if (id == R.id.back) {
                finish();
            } else if (id == R.id.tv_done) {
                // The progress bar is hidden again only on failure; on success the activity
                // finishes.
                JigsawActivity.this.binding.jigsawProgress.setVisibility(View.VISIBLE);
                // Saving is posted to the main thread, where the layout may be drawn. The progress
                // bar is shown first.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        saveJigsawView(JigsawActivity.this.binding.jigsawLayout);
                    }
                });
            }
        }
    }

    /**
     * Runs on the main thread. It writes jigsawLayout as a timestamped PNG to the external storage
     * root, returns its path and finishes the activity; when nothing could be written it says so,
     * stays open and returns "".
     */
    public final String saveJigsawView(View v) {
        String savedPath = "";
        v.setDrawingCacheEnabled(true);
        v.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        v.setDrawingCacheBackgroundColor(Color.TRANSPARENT);
        // captureView paints a white background and then the layout, before any storage check.
        Bitmap bitmap = captureView(v);
        try {
            // An unmounted volume is turned into an exception, so the one catch releases the
            // cache, hides jigsawProgress and shows the failure toast.
            if (Environment.getExternalStorageState().equals(
                    Environment.MEDIA_MOUNTED)) {
                File sdCardDir = Environment.getExternalStorageDirectory();
                File file = new File(sdCardDir, System.currentTimeMillis() + ".png");
                // The stream is closed even when compress or flush throws; the catch then returns
                // "" even though savedPath was set.
                try (FileOutputStream fos = new FileOutputStream(file)) {
                    savedPath = file.getAbsolutePath();
                    bitmap.compress(Bitmap.CompressFormat.PNG, 90, fos);
                    fos.flush();
                }
                // Lets the media scanner index the PNG so that gallery apps can list it.
                sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + savedPath)));
            } else {
                throw new Exception("创建文件失败");
            }

        } catch (Exception e) {
            v.destroyDrawingCache();
            binding.jigsawProgress.setVisibility(View.GONE);
            showToast("保存失败，请重试");
            return "";
        }
        v.destroyDrawingCache();

        // Unlike the EditActivity save, no success toast is shown; the activity simply closes.
        finish();
        return savedPath;
    }


    /**
     * Returns a bitmap of v's size, white underneath, with v drawn over it. v's width and height
     * must be above zero for Bitmap.createBitmap.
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
