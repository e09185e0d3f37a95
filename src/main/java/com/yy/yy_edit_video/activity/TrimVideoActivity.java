/*
 * Lets the user cut a video down to a chosen range and save the result as a work. onCreate reads
 * the duration of the videoPath extra, builds a RangeSeekBar from 0 to that duration with a 1000
 * ms minimum span, and shows the range. The done button calls trim, which runs an ffmpeg clip
 * command into a new cache path. On success the clip is appended to the JSON works list in
 * WorkPrefs and the screen closes; on failure only a toast is shown.
 */
package com.yy.yy_edit_video.activity;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.app.base.entity.WorkItem;
import com.yy.base.BaseActivity;
import com.yy.yy_edit_video.R;
import com.yy.yy_edit_video.databinding.ActivityTrimVideoBinding;
import com.yy.yy_edit_video.view.RangeSeekBar;

import java.util.List;

import app.common.JsonUtil;
import app.common.WorkPrefs;
import app.ffmpeg.task.FfmpegArrayTask;
import app.ffmpeg.task.TaskCallback;
import app.media.extract.CacheFiles;
import app.media.extract.FfmpegCommands;
import app.media.extract.MetadataReader;

/**
 * Trims videoPath to the range chosen on the bar (at least 1 s) and records the clip as a work of
 * type 0.
 */
@Route(path = "/yy_edit_video/trim_video_activity")
public class TrimVideoActivity extends BaseActivity {
    public String videoPath;
    public ActivityTrimVideoBinding binding;
    public RangeSeekBar rangeSeekBar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        videoPath = getIntent().getStringExtra("videoPath");
        binding = DataBindingUtil.setContentView(this, R.layout.activity_trim_video);
        binding.setHandler(new ClickHandler());
        long duration;
        try {
            MetadataReader reader = new MetadataReader(videoPath);
            // The duration string is read in milliseconds, as the later division by 1000 shows. A
            // null or non-numeric value throws here and lands in the catch, which shows a toast
            // and closes the screen before the bar is built.
            duration = Long.parseLong(reader.extractDuration());
            reader.release();
        } catch (Exception e) {
            showToast(getString(R.string.qingshouquan));
            finish();
            // Returning here leaves rangeSeekBar null, so none of the code below runs without a
            // duration.
            return;
        }
        rangeSeekBar = new RangeSeekBar(this, 0L, duration);
        rangeSeekBar.setMinCutTime(1000);
        rangeSeekBar.setOnRangeSeekBarChangeListener((bar, min, max, action, isMin, thumb) -> showRange());
        binding.seekBarLayout.addView(rangeSeekBar);
        binding.videoView.setVideoURI(Uri.parse(videoPath));
        showRange();
    }

    public void showRange() {
        // Integer division truncates. Example: a selection from 1500 ms to 4999 ms shows as 1 s -
        // 4 s.
        binding.rangeText.setText(String.format("裁剪 %d s - %d s", rangeSeekBar.getSelectedMinValue() / 1000,
                rangeSeekBar.getSelectedMaxValue() / 1000));
    }

    public void trim() {
        final String output = CacheFiles.createCropVideoPath(this, videoPath, "trim");
        // The seconds are truncated in the same way before they go to buildClipArgs, so the cut
        // follows the whole seconds shown on screen, not the exact thumb positions.
        String[] command = FfmpegCommands.buildClipArgs(videoPath, rangeSeekBar.getSelectedMinValue() / 1000,
                rangeSeekBar.getSelectedMaxValue() / 1000, output);
        new FfmpegArrayTask().setCallback(new TaskCallback() {
            @Override
            public void onStart() {
                showProgressDialog();
            }

            @Override
            public void onProgress(Integer progress) {
            }

            @Override
            public void onSuccess(String result) {
                dismissProgressDialog();
                // Reads the whole stored list, appends one item with the output path, the current
                // time and type 0, and writes the full list back as JSON.
                List<WorkItem> works = JsonUtil.parseList(WorkPrefs.getMyWork(), WorkItem.class);
                WorkItem item = new WorkItem();
                item.setPath(output);
                item.setTime(System.currentTimeMillis());
                item.setType(0);
                works.add(item);
                WorkPrefs.setMyWork(JsonUtil.toJson(works));
                showToast(getString(R.string.shipinyibaocun));
                finish();
            }

            @Override
            public void onFailure(String errMsg) {
                dismissProgressDialog();
                // The progress dialog is dismissed but the screen stays open, so the user can
                // change the range and try again.
                showToast("裁剪失败");
            }
        }).execute(command);
    }

    public class ClickHandler {
        public void onClick(View view) {
            if (view.getId() == R.id.back) {
                finish();
            } else if (view.getId() == R.id.tv_done) {
                trim();
            }
        }
    }
}
