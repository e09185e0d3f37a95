/*
 * Plays the chosen video muted while recording the microphone. When playback ends it runs two
 * FFmpeg tasks in a row and adds the final file to the saved work list. Control moves through
 * callbacks: the permission grant sets up the VideoView, its start event begins recording, and
 * completion stops recording and runs mixAudioIntoVideo. That task's success then builds the next
 * arguments and runs saveAudioRecord, which saves the work item and finishes the screen.
 * ffmpegArgs is shared between the steps, and each step sets it just before the task that reads
 * it, so the order of these calls matters.
 */
package com.yy.yy_edit_video.activity;

import android.Manifest;
import android.content.Intent;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.widget.MediaController;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.yy.base.BaseActivity;
import com.yy.yy_edit_video.R;
import com.yy.yy_edit_video.databinding.ActivityDubbingBinding;
import com.yy.yy_edit_video.view.ListenerVideoView;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import rx.functions.Action1;
import app.ffmpeg.task.FfmpegArrayTask;
import app.ffmpeg.task.TaskCallback;
import com.app.base.entity.WorkItem;
import app.common.JsonUtil;
import app.common.WorkPrefs;
import app.media.extract.FfmpegCommands;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.alibaba.android.arouter.launcher.ARouter;

@Route(path = "/yy_edit_video/dubbing_activity")
public class DubbingActivity extends BaseActivity {

    public ActivityDubbingBinding binding;
    /**
     * The onCompletion listener fills this with the first task's arguments, and
     * mixAudioIntoVideo's success overwrites it with the second task's arguments. Each
     * FfmpegArrayTask.execute reads whatever it holds at that moment.
     */
    public String[] ffmpegArgs;
    @Autowired(name = "videoPath")
    public String videoPath = "";
    /**
     * Set to the recording's path when playback completes; it is the first input of the merge
     * arguments.
     */
    public String audioPath = "";
    /**
     * Non-null only from startRecording until stopRecording, which is how a repeated start is
     * detected.
     */
    public MediaRecorder recorder;
    public File outputFile;
    private String videoDir = Environment.getExternalStorageDirectory() + "/FunVideo_Video";
    /**
     * Recordings are written here; the directory is created by the first recording if it does not
     * exist.
     */
    public File voiceDir = new File(Environment.getExternalStorageDirectory(), "/tool/Downloader/voice/");

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyFullScreenStyle();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_dubbing);
        binding.setHandler(new BackClickHandler());
        // Must run before the permission callback below reads videoPath.
        ARouter.getInstance().inject(this);
        // The screen is set up once the permissions are granted, which may be after onCreate
        // returns, when the user answers the system's request.
        requestPermissions(new Action1<Boolean>() {
            @Override
            public void call(Boolean granted) {
                if (!granted) {
                    showToast(getString(R.string.qingshouquan));
                    return;
                }

                // An empty path or a file that does not exist ends the screen before any player
                // setup.
                if (TextUtils.isEmpty(videoPath) || !(new File(videoPath).exists())) {
                    Toast.makeText(DubbingActivity.this, "视频错误，请重试", Toast.LENGTH_SHORT).show();
                    finish();
                    return;
                }
                MediaController mc = new MediaController(DubbingActivity.this);
                mc.setMediaPlayer(binding.videoView);
                binding.videoView.setMediaController(mc);
                binding.videoView.setVideoURI(Uri.parse(videoPath));
                // Each playback start calls startRecording, and the recorder check there makes
                // later starts do nothing.
                binding.videoView.setListener(new ListenerVideoView.StartListener() {
                    @Override
                    public void onStart() {
                        startRecording();
                    }
                });
                binding.videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer mp) {
                        // Playback is silent while the user records.
                        mp.setVolume(0f, 0f);
                        showToast(getString(R.string.bofangkaishipeiyin));
                    }
                });

                binding.videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        showToast("配音完成，正在开始处理");
                        showProgressDialog();
                        // Also frees the recorder, so the file is finished before FFmpeg reads it.
                        audioPath = stopRecording();
                        // Writes to external storage when mounted, else to the app's files
                        // directory; the millisecond timestamp gives the file name.
                        String cutVideoPath = (Environment.getExternalStorageState()
                                .equals(Environment.MEDIA_MOUNTED) ? Environment.getExternalStorageDirectory() : getFilesDir())
                                .getAbsolutePath() + File.separator + System.currentTimeMillis() + ".mp4";
                        // Must be set before mixAudioIntoVideo, which hands ffmpegArgs straight to
                        // its task.
                        ffmpegArgs = FfmpegCommands.buildRemoveAudioArgs(videoPath, cutVideoPath);
                        mixAudioIntoVideo(cutVideoPath);
                    }
                });
            }
        });
    }


    public final void startRecording() {
        // A non-null recorder means recording is already running, so a repeated start event does
        // nothing and the file being recorded keeps its name.
        if (recorder == null) {
            outputFile = new File(voiceDir, System.currentTimeMillis() + ".amr");
            if (!voiceDir.exists())
                voiceDir.mkdirs();
            if (!outputFile.exists()) {
                try {
                    outputFile.createNewFile();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            // MediaRecorder needs this order: source, then format, encoder and output file, all
            // before prepare.
            recorder = new MediaRecorder();
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            recorder.setOutputFile(outputFile.getAbsolutePath());
        } else
            return;
        try {
            // If prepare or start throws, recorder stays non-null, so later starts do nothing and
            // stopRecording still releases it.
            recorder.prepare();
            recorder.start();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public final String stopRecording() {
        if (recorder != null) {
            // stop() finishes the file; it throws when nothing was recorded. The recorder is
            // cleared so a later start can build a new one.
            try {
                recorder.stop();
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
            recorder.release();
            recorder = null;
        }
        // Returns the recording's path whether or not stop succeeded.
        return getOutputFile().getAbsolutePath();
    }

    /**
     * Runs the second task with the merge arguments already in ffmpegArgs; path is that task's
     * output file, the one that gets saved.
     */
    public final void saveAudioRecord(final String path) {
        FfmpegArrayTask ffmpegTask = new FfmpegArrayTask();
        ffmpegTask.setCallback(new TaskCallback() {
            @Override
            public void onSuccess(String result) {
                String myWork = WorkPrefs.getMyWork();
                // The work list is kept as one JSON string in WorkPrefs; it is parsed, gets the
                // new item of type 2 appended, and is written back whole.
                ArrayList<WorkItem> workItems = (ArrayList<WorkItem>) JsonUtil.parseList(myWork, WorkItem.class);
                WorkItem item = new WorkItem();
                item.setPath(path);
                item.setTime(System.currentTimeMillis());
                item.setType(2);
                workItems.add(item);
                WorkPrefs.setMyWork(JsonUtil.toJson(workItems));
                showToast(getString(R.string.shipinyibaocun));
                // The media-scanner broadcast makes the new file visible to other apps that read
                // the media store.
                sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + path)));
                finish();
            }

            @Override
            public void onFailure(String msg) {
                dismissProgressDialog();
                showToast(getString(R.string.peiyinshibai));
            }

            @Override
            public void onStart() {

            }

            @Override
            public void onProgress(Integer progress) {

            }

        });
        ffmpegTask.execute(ffmpegArgs);
    }

    public File getOutputFile() {
        return outputFile;
    }

    /**
     * Runs the first task with the arguments set in onCompletion; path is that task's output,
     * which its success then uses as the video input of the merge.
     */
    public final void mixAudioIntoVideo(final String path) {
        FfmpegArrayTask ffmpegTask = new FfmpegArrayTask();
        ffmpegTask.setCallback(new TaskCallback() {
            @Override
            public void onSuccess(String msg) {
                sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + path)));
                // Same naming rule as in onCompletion: external storage when mounted, else the
                // app's files directory, with a millisecond timestamp as the name.
                String videoAudioPath = (Environment.getExternalStorageState()
                        .equals(Environment.MEDIA_MOUNTED) ? Environment.getExternalStorageDirectory() : getFilesDir())
                        .getAbsolutePath() + File.separator + System.currentTimeMillis() + ".mp4";
                // The merge takes the recording, the first task's output and the new path, and
                // must be set before saveAudioRecord runs.
                ffmpegArgs = FfmpegCommands.buildMergeArgs(audioPath, path, videoAudioPath);
                saveAudioRecord(videoAudioPath);
            }

            @Override
            public void onFailure(String msg) {
                // On failure the chain stops here: no merge runs and nothing is saved.
                dismissProgressDialog();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showToast(getString(R.string.peiyinshibai));
                    }
                });
            }

            @Override
            public void onStart() {

            }

            @Override
            public void onProgress(Integer progress) {

            }
        });
        ffmpegTask.execute(ffmpegArgs);
    }

    /**
     * The single Boolean is true only when all three permissions, storage read and write plus
     * microphone, are granted.
     */
    public final void requestPermissions(Action1<Boolean> onResult) {
        new RxPermissions(this)
                .request(Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO)
                .subscribe(onResult);
    }

    @Override
    public void onDestroy() {
        // A screen left while recording stops and releases the recorder.
        if (recorder != null) {
            stopRecording();
        }
        super.onDestroy();
    }

    /**
     * Only the back view is handled; any other click does nothing.
     */
    public class BackClickHandler {
        public void onClick(View view) {
            if (view.getId() == R.id.back) {
                finish();
            }
        }
    }
}
