/*
 * Plays a local video file in a VideoView at a speed the user picks, and exports a copy at that
 * speed with ffmpeg. onCreate injects videoPath, checks that the file exists and starts playback
 * at 1x. Each speed button stores the rate in the shared speed field and restarts playback at that
 * rate. The done button builds a timestamped outputPath and runs the ffmpeg speed command. On
 * success the export is added to the saved work list, announced to the media scanner, and the
 * activity closes.
 */
package com.yy.yy_edit_video.activity;

import android.content.Intent;
import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.widget.MediaController;
import android.widget.Toast;

import androidx.annotation.RequiresApi;
import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.yy.base.BaseActivity;
import com.yy.yy_edit_video.R;
import com.yy.yy_edit_video.databinding.ActivityPIPVideoBinding;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import app.common.ClickUtil;
import app.common.JsonUtil;
import app.common.WorkPrefs;
import com.app.base.entity.WorkItem;
import app.media.extract.FfmpegCommands;
import app.ffmpeg.task.FfmpegArrayTask;
import app.ffmpeg.task.TaskCallback;
import com.alibaba.android.arouter.launcher.ARouter;

@Route(path = "/yy_edit_video/pip_video_activity")
public class PIPVideoActivity extends BaseActivity {

    /**
     * Filled by ARouter.inject in onCreate; it must name an existing file or the activity closes
     * at once.
     */
    @Autowired
    public String videoPath;
    public ActivityPIPVideoBinding binding;
    /**
     * The rate most recently chosen by a speed button. It starts at 1, so exporting without a
     * choice keeps normal speed.
     */
    public float speed = 1F;
    /**
     * Set when done is clicked and read later by the task's onSuccess callback, so each export
     * overwrites it.
     */
    public String outputPath;
    /**
     * The player handed over by the latest onPrepared call.
     */
    public MediaPlayer mediaPlayer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyFullScreenStyle();
        // Must run before the videoPath check below, otherwise the field would still be null and
        // the activity would always finish.
        ARouter.getInstance().inject(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_p_i_p_video);
        binding.setHandler(new ActionClickListener());

        // An empty path or a missing file shows an error toast and finishes without setting up the
        // player.
        if (TextUtils.isEmpty(videoPath) || !new File(videoPath).exists()) {
            Toast.makeText(this, "视频错误，请重试", Toast.LENGTH_SHORT).show();
            finish();
        } else {
            MediaController mediaController = new MediaController(this);
            mediaController.setMediaPlayer(binding.bigVideoView);
            binding.bigVideoView.setMediaController(mediaController);
            playVideo(1F);
        }
    }

    /**
     * Set as the layout's click handler. It dispatches on the clicked view's id.
     */
    public class ActionClickListener {

        public void onClick(View view) {
            int id = view.getId();
            if (id == R.id.back) {
                finish();
            } else if (id == R.id.fl_speed1) {
                // updateSpeed hides all five indicators, so each branch makes its own indicator
                // visible only after that call. Reversing the order would leave every indicator
                // hidden.
                speed = 0.5f;
                updateSpeed(speed);
                binding.slideView1.setVisibility(View.VISIBLE);
            } else if (id == R.id.fl_speed2) {
                speed = 1f;
                updateSpeed(speed);
                binding.slideView2.setVisibility(View.VISIBLE);
            } else if (id == R.id.fl_speed3) {
                speed =2f;
                updateSpeed(speed);
                binding.slideView3.setVisibility(View.VISIBLE);
            } else if (id == R.id.fl_speed4) {
                speed = 3f;
                updateSpeed(speed);
                binding.slideView4.setVisibility(View.VISIBLE);
            } else if (id == R.id.fl_speed5) {
                speed = 4f;
                updateSpeed(speed);
                binding.slideView5.setVisibility(View.VISIBLE);
            } else if (id == R.id.tv_done) {
                // Repeated taps in quick succession are ignored, so the same video is not exported
                // twice.
                if (ClickUtil.isFastClick(binding.tvDone)) {
                    return;
                }
                // Writes to the root of external storage when it is mounted, otherwise to the app's
                // own files directory.
                File path = Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED) ?
                        Environment.getExternalStorageDirectory() : getFilesDir();
                // The name comes from the current time in milliseconds, giving a path like
                // <dir>/<millis>.mp4.
                outputPath = path.getAbsolutePath() + File.separator + System.currentTimeMillis() + ".mp4";
                File dstFile = new File(outputPath);
                // An empty file is created in advance. If creation fails, the trace is printed and
                // the command still runs.
                if (!dstFile.exists()) {
                    try {
                        dstFile.createNewFile();
                    } catch (IOException ex) {
                        ex.printStackTrace();
                    }
                }
                // Exports with the stored speed field, which holds the last button pressed, not
                // necessarily what is currently playing.
                runSpeedCommand(FfmpegCommands.buildSpeedArgs(videoPath, outputPath, speed));
            }
        }
    }

    /**
     * Hands the arguments on as they are, so an argument that contains a space, such as a path,
     * stays one argument.
     */
    public final void runSpeedCommand(String[] args) {
        FfmpegArrayTask task = new FfmpegArrayTask();
        task.setCallback(new TaskCallback() {
            @Override
            public void onStart() {
                showProgressDialog();
            }

            @Override
            public void onProgress(Integer progress) {
            }

            @Override
            public void onSuccess(String result) {
                // Reads the saved work list as JSON, appends the new export as a type 3 item timed
                // now, and writes the whole list back.
                ArrayList<WorkItem> workItems = (ArrayList<WorkItem>) JsonUtil.parseList(WorkPrefs.getMyWork(), WorkItem.class);
                WorkItem item = new WorkItem();
                item.setPath(outputPath);
                item.setTime(System.currentTimeMillis());
                item.setType(3);
                workItems.add(item);
                WorkPrefs.setMyWork(JsonUtil.toJson(workItems));
                showToast(getString(R.string.shipinyibaocun));
                // A media-scanner broadcast for the new file, so gallery apps can see it.
                sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" +  outputPath)));
                dismissProgressDialog();
                finish();
            }

            @Override
            public void onFailure(String error) {
                // On failure only the dialog closes. The activity stays open, so the user can try
                // again.
                dismissProgressDialog();
            }
        });
        task.execute(args);
    }

    /**
     * Hides all five indicators, then restarts playback at the given rate.
     */
    public final void updateSpeed(float speed) {
        binding.slideView1.setVisibility(View.GONE);
        binding.slideView2.setVisibility(View.GONE);
        binding.slideView3.setVisibility(View.GONE);
        binding.slideView4.setVisibility(View.GONE);
        binding.slideView5.setVisibility(View.GONE);
        playVideo(speed);
    }

    public final void playVideo(float speed) {
        // Setting the URI again reloads the video, so each speed change restarts it from the
        // beginning.
        binding.bigVideoView.setVideoURI(Uri.parse(videoPath));
        binding.bigVideoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            // PlaybackParams needs API 23, which this annotation records.
            @RequiresApi(api = Build.VERSION_CODES.M)
            @Override
            public void onPrepared(MediaPlayer mp) {
                mediaPlayer = mp;
                PlaybackParams playbackParams = mediaPlayer.getPlaybackParams();
                playbackParams.setSpeed(speed);    //设置成0.5为半正常速度，1为正常速度，2为两倍速度
                mediaPlayer.setPlaybackParams(playbackParams);
                mediaPlayer.start();
            }
        });
    }
}
