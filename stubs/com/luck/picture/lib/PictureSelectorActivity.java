/*
 * Stand-in for PictureSelector 2's picking screen (not served here): lists the device's pictures
 * or videos from MediaStore, newest first; taps pick up to the maximum, "确定" hands the picked
 * media (a video with its duration) to the result listener, and leaving cancels.
 */
package com.luck.picture.lib;

import android.app.Activity;
import android.database.Cursor;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.provider.MediaStore;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks are shown as plain path rows in a ListView instead of the library's thumbnail grid with
 * folders. A tap past the maximum is silently ignored, where the library shows a notice. A video
 * whose length cannot be read is returned with duration 0.
 */
public class PictureSelectorActivity extends Activity {
    public static final String EXTRA_VIDEO = "extra_video";
    public static final String EXTRA_MAX = "extra_max";
    static OnResultCallbackListener<LocalMedia> listener;
    public final List<String> picked = new ArrayList<>();
    public boolean video;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        video = getIntent().getBooleanExtra(EXTRA_VIDEO, false);
        int max = getIntent().getIntExtra(EXTRA_MAX, 1);
        List<String> paths = new ArrayList<>();
        try (Cursor cursor = getContentResolver().query(video ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                        : MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new String[] {MediaStore.MediaColumns.DATA},
                null, null, MediaStore.MediaColumns.DATE_ADDED + " DESC")) {
            while (cursor != null && cursor.moveToNext()) {
                paths.add(cursor.getString(0));
            }
        }
        ListView list = new ListView(this);
        list.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_multiple_choice, paths));
        list.setOnItemClickListener((parent, view, position, id) -> {
            String path = paths.get(position);
            if (!picked.remove(path) && picked.size() < max) {
                picked.add(path);
            }
            list.setItemChecked(position, picked.contains(path));
        });
        Button done = new Button(this);
        done.setText("确定");
        done.setOnClickListener(v -> finishWith(picked));
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(done);
        layout.addView(list, new LinearLayout.LayoutParams(-1, 0, 1));
        setContentView(layout);
    }

    /** Hands these files to the listener, as picked media, and closes. */
    public void finishWith(List<String> paths) {
        List<LocalMedia> result = new ArrayList<>();
        for (String path : paths) {
            long duration = 0;
            if (video) {
                MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                try {
                    retriever.setDataSource(path);
                    String value = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                    duration = value == null ? 0 : Long.parseLong(value);
                } catch (RuntimeException e) {
                    duration = 0;
                } finally {
                    try {
                        retriever.release();
                    } catch (Exception ignored) {
                    }
                }
            }
            result.add(new LocalMedia(path, duration));
        }
        OnResultCallbackListener<LocalMedia> target = listener;
        listener = null;
        finish();
        if (target != null) {
            target.onResult(result);
        }
    }

    @Override
    public void onBackPressed() {
        OnResultCallbackListener<LocalMedia> target = listener;
        listener = null;
        super.onBackPressed();
        if (target != null) {
            target.onCancel();
        }
    }
}
