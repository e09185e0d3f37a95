/*
 * Lets the user choose a time window of a local video and save that window's audio as an AAC file
 * through an FFmpeg task. preInit checks the routed path and reads the duration on an IO thread.
 * setupTimeline then builds the range seek bar and starts a frame-extraction thread, whose frames
 * reach the thumbnail list through ActivityHandler. The selection in milliseconds
 * (startTime/endTime) is the seek bar's min and max plus scrollOffsetMs, which comes from
 * scrolling the thumbnail strip. The seek and scroll listeners, the looping preview player with
 * its once-a-second end check, and extractAudio all share that selection. The listeners use
 * rangeSeekBar and mediaPlayer, so they rely on setupTimeline having run and the surface having
 * produced a player.
 */
package com.yy.yy_edit_video.activity;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.yy.yy_edit_video.R;
import com.yy.yy_edit_video.adapter.TrimVideoAdapter;
import com.yy.yy_edit_video.base.BaseActivity;
import com.yy.yy_edit_video.databinding.ActivityExtractAudioBinding;
import com.yy.yy_edit_video.view.NormalProgressDialog;
import com.yy.yy_edit_video.view.RangeSeekBar;
import com.yy.yy_edit_video.view.VideoThumbSpacingItemDecoration;

import java.io.File;
import java.lang.ref.WeakReference;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import com.app.base.entity.WorkItem;
import app.common.JsonUtil;
import com.app.core.util.LogUtil;
import app.common.WorkPrefs;
import app.media.model.FrameMessage;
import app.media.editor.toolbar.ToolbarHelper;
import app.media.extract.DisplayUtils;
import app.media.extract.FfmpegCommands;
import app.media.extract.CacheFiles;
import app.media.extract.FrameExtractThread;
import app.media.extract.MetadataReader;
import com.playback.core.manager.PlaybackManager;
import com.playback.core.state.PlaybackState;
import app.ffmpeg.task.FfmpegArrayTask;
import app.ffmpeg.task.TaskCallback;

/**
 * 提取音频
 */
@Route(path = "/yy_edit_video/extract_audio_activity")
public class ExtractAudioActivity extends BaseActivity {


    private static final String TAG = ExtractAudioActivity.class.getSimpleName();

    /**
     * Output root; extractAudio appends a timestamp to it to name both a directory and the .aac
     * file.
     */
    private String outputDir = Environment.getExternalStorageDirectory() + "/FunVideo_Video/";

    /**
     * Filled by ARouter.inject in preInit; if it stays empty or names a missing file, the screen
     * closes at once.
     */
    @Autowired(name = "videoPath")
    public String videoPath = "";
    //视频分辨率
    private int videoWidth;
    private int videoHeight;

    /**
     * Read only after a successful extraction, where the file it names is deleted if the path is
     * non-empty.
     */
    private String tempPath;

    private FrameExtractThread thumbnailTask;
    private MetadataReader metadataReader;
    /**
     * Video length in ms, rounded to whole seconds once the metadata has been read.
     */
    private long duration;
    /**
     * Milliseconds of video scrolled off to the left of the seek bar window; it is added to the
     * bar's values to get absolute times.
     */
    private long scrollOffsetMs = 0;
    /**
     * Last scroll position accepted by onScrolled; moves smaller than touchSlop from it are
     * ignored.
     */
    private int scrollX;
    /**
     * Pixels per millisecond inside the seek bar window, used to place the playback marker.
     */
    private float pxPerMs;
    private long startTime;
    private long endTime;
    /**
     * While true, a completed seek does not restart playback, so dragging or scrolling previews a
     * frame without playing.
     */
    private boolean seeking;
    private boolean scrolling;
    /**
     * Screen width minus thumbMargin on both sides; the seek bar window and ten thumbnails share
     * this width.
     */
    private int rangeWidth;
    /**
     * Milliseconds per pixel across the whole thumbnail strip, used to turn scrolled pixels into
     * scrollOffsetMs.
     */
    private float averageMsPerPx;
    private String thumbCacheDir;
    private int touchSlop;
    private static final int thumbMargin = DisplayUtils.dpToPx(56);
    private TrimVideoAdapter adapter;
    private MediaPlayer mediaPlayer;
    private ValueAnimator progressAnimator;
    private RangeSeekBar rangeSeekBar;

    private ActivityExtractAudioBinding binding;

    @Override
    public View createContentView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_extract_audio);
        return binding.getRoot();
    }

    @Override
    public void onToolbarInit(ToolbarHelper config) {
        config.setTitle("提取音频");
        // The confirm action runs extractAudio on the current startTime/endTime.
        config.setRightAction("确定", view -> onTrimClick(view));
    }

    private final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            // Any non-idle state marks a seek in progress, and playback is paused if a real scroll
            // has already been seen.
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                seeking = false;
            } else {
                seeking = true;
                if (scrolling) stopPlayback();
            }
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            seeking = false;
            int x = getFirstVisibleScrollX();
            // scrollX is not updated here, so several small moves add up until together they
            // exceed the slop.
            if (Math.abs(scrollX - x) < touchSlop) {
                scrolling = false;
                return;
            }
            scrolling = true;
            // -thumbMargin is treated as the list's start, where no time is hidden, so playback is
            // not stopped there; the selection goes back to the seek bar's own values.
            if (x == -thumbMargin) {
                scrollOffsetMs = 0L;
                startTime = rangeSeekBar.getSelectedMinValue();
                endTime = rangeSeekBar.getSelectedMaxValue();
            } else {
                //视频的必须暂停
                stopPlayback();
                seeking = true;
                // thumbMargin + x is the pixel distance scrolled; e.g. averageMsPerPx 10.4 and 200
                // px scrolled give an offset of 2080 ms.
                scrollOffsetMs = (long) (averageMsPerPx * (thumbMargin + x));
                startTime = rangeSeekBar.getSelectedMinValue() + scrollOffsetMs;
                endTime = rangeSeekBar.getSelectedMaxValue() + scrollOffsetMs;
                // Jumps the preview to the new start; seeking stays true, so playback does not
                // resume until the scroll settles.
                mediaPlayer.seekTo((int) startTime);
            }
            scrollX = x;
        }
    };

    /**
     * Derives the strip's scroll position from the first visible item, assuming every item has
     * that child's width. With the first item at left = thumbMargin it returns -thumbMargin, the
     * value onScrolled treats as the start.
     */
    private int getFirstVisibleScrollX() {
        LinearLayoutManager layoutManager = (LinearLayoutManager) binding.videoThumbList.getLayoutManager();
        int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
        View childAt = layoutManager.findViewByPosition(firstVisibleItemPosition);
        return firstVisibleItemPosition * childAt.getWidth() - childAt.getLeft();
    }

    /**
     * Receives the frames posted by thumbnailTask on the main thread.
     */
    private final ActivityHandler handler = new ActivityHandler(this);

    public class ActivityHandler extends Handler {
        private final WeakReference<ExtractAudioActivity> activityRef;

        public ActivityHandler(ExtractAudioActivity activity) {
            super();
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message message) {
            // A weak reference, so a message that arrives after the activity is gone, or before
            // the adapter exists, is dropped.
            ExtractAudioActivity activity = this.activityRef.get();
            if (activity != null) {
                if (message.what == 0 && activity.adapter != null) {
                    FrameMessage frame = (FrameMessage) message.obj;
                    activity.adapter.addItem(frame);
                }
            }
        }
    }

    private final RangeSeekBar.OnRangeSeekBarChangeListener rangeChangeListener = new RangeSeekBar.OnRangeSeekBarChangeListener() {
        @Override
        public void onRangeSeekBarValuesChanged(final RangeSeekBar bar, long minValue, long maxValue, int action, boolean isMin,
                                                final RangeSeekBar.Thumb pressedThumb) {
            // Bar values are relative to the visible window; adding the scroll offset turns them
            // into positions in the video.
            startTime = minValue + scrollOffsetMs;
            endTime = maxValue + scrollOffsetMs;
            switch (action) {
                case MotionEvent.ACTION_DOWN:
                    seeking = false;
                    stopPlayback();
                    break;
                case MotionEvent.ACTION_MOVE:
                    // The preview follows whichever thumb is dragged, and seeking=true stops seek
                    // completion from starting playback mid-drag.
                    seeking = true;
                    mediaPlayer.seekTo((int) (pressedThumb == RangeSeekBar.Thumb.MIN ?
                            startTime : endTime));
                    break;
                case MotionEvent.ACTION_UP:
                    seeking = false;
                    // With seeking false, completion of this seek restarts playback from the new
                    // start.
                    mediaPlayer.seekTo((int) startTime);
                    // Integer division shows whole seconds, e.g. 3500 to 10000 ms shows 6 s.
                    binding.videoShootTip.setText(String.format("裁剪 %d s", (endTime - startTime) / 1000));
                    break;

                case MotionEvent.ACTION_CANCEL:
                default:
                    break;
            }
        }
    };

    @Override
    public void preInit() {
        // Injection must happen before videoPath is checked, or the empty default would always
        // fail.
        ARouter.getInstance().inject(this);
        if (TextUtils.isEmpty(videoPath) || !new File(videoPath).exists()) {
            //视频地址出错
            Toast.makeText(this, "视频错误，请重试", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        metadataReader = new MetadataReader(videoPath);
        rangeWidth = DisplayUtils.getScreenWidth() - thumbMargin * 2;
        touchSlop = ViewConfiguration.get(this).getScaledTouchSlop();
        // The metadata read runs on an IO thread; its result and any error are handled on the main
        // thread.
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) {
                emitter.onNext(metadataReader.extractDuration());
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registering the subscription lets the base class dispose it along with
                        // the screen.
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(String s) {
                        duration = Long.valueOf(metadataReader.extractDuration());
                        float seconds = duration / 1000F;
                        // Rounds half up to whole seconds: 12345 ms becomes 12000, 12500 ms
                        // becomes 13000.
                        duration = new BigDecimal(seconds).setScale(0, BigDecimal.ROUND_HALF_UP).intValue() * 1000;
                        Log.e(TAG, "视频总时长：" + duration);
                        setupTimeline();
                    }

                    @Override
                    public void onError(Throwable e) {
                        Toast.makeText(ExtractAudioActivity.this, "视频错误，请重试", Toast.LENGTH_SHORT).show();
                        // A failure while reading the duration closes the screen.
                        finish();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 执行thumb帧提取并初始化裁剪区间
     */
    private void setupTimeline() {
        int maxCount;
        int thumbWidth;
        float extraWidth = 0;
        // The seek bar never spans more than 10 seconds; longer videos are reached by scrolling
        // the strip.
        long maxRange = 10_000;

        // A video of 10 s or less fits in one window of ten thumbnails.
        if (duration <= maxRange) {
            thumbWidth = rangeWidth;
            maxCount = 10;
        } else {
            // Ten thumbnails per 10 s of video, e.g. 25000 ms gives 25 thumbnails and a strip 25
            // thumbnail widths wide.
            maxCount = (int) ((duration * 1.0f / maxRange) * 10);
            // Used only as a flag: non-zero means the video is longer than one window.
            extraWidth = maxCount;
            thumbWidth = (rangeWidth / 10) * maxCount;
        }
        binding.videoThumbList.addItemDecoration(new VideoThumbSpacingItemDecoration(thumbMargin, maxCount));
        if (extraWidth != 0) {
            rangeSeekBar = new RangeSeekBar(this, 0L, maxRange);
            rangeSeekBar.setSelectedMinValue(0L);
            rangeSeekBar.setSelectedMaxValue(maxRange);
        } else {
            rangeSeekBar = new RangeSeekBar(this, 0L, duration);
            rangeSeekBar.setSelectedMinValue(0L);
            rangeSeekBar.setSelectedMaxValue(duration);
        }
        // The selection cannot shrink below 3 seconds.
        rangeSeekBar.setMinCutTime(3 * 1000);
        rangeSeekBar.setNotifyWhileDragging(true);
        rangeSeekBar.setOnRangeSeekBarChangeListener(rangeChangeListener);
        binding.seekBarLayout.addView(rangeSeekBar);

        // E.g. a 25000 ms video with a 960 px window has a 2400 px strip, giving about 10.4 ms per
        // pixel.
        averageMsPerPx = (duration * 1.0f / thumbWidth * 1.0f);

        thumbCacheDir = CacheFiles.getThumbCacheDirectory(this);
        // Produces maxCount frames across 0..duration, each one tenth of the window wide and 62 dp
        // high, delivered through handler.
        thumbnailTask = new FrameExtractThread(rangeWidth / 10, DisplayUtils.dpToPx(62), handler,
                videoPath, thumbCacheDir, 0, duration, maxCount);
        thumbnailTask.start();
        startTime = 0;
        // The initial selection is the first 10 s for long videos and the whole video otherwise.
        endTime = extraWidth != 0 ? maxRange : duration;
        binding.videoShootTip.setText(String.format("裁剪 %d s", endTime / 1000));
        // E.g. a 10000 ms selection in a 960 px window gives 0.096 px per ms.
        pxPerMs = (rangeWidth * 1.0f / (endTime - startTime));
    }

    /**
     * 播放页面动画
     */
    private void startProgressAnimation() {
        if (binding.positionIcon.getVisibility() == View.GONE)
            binding.positionIcon.setVisibility(View.VISIBLE);
        final FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) binding.positionIcon.getLayoutParams();
        // Moves the marker's left margin from startTime's position to endTime's position in window
        // coordinates over endTime - startTime ms. E.g. 2000..8000 ms, offset 0, margin 168 px and
        // 0.096 px/ms animate from 360 to 936 px over 6000 ms.
        progressAnimator = ValueAnimator.ofInt((int) (thumbMargin + (startTime - scrollOffsetMs) * pxPerMs),
                (int) (thumbMargin + (endTime - scrollOffsetMs) * pxPerMs))
                .setDuration(endTime - scrollOffsetMs - (startTime - scrollOffsetMs));
        progressAnimator.setInterpolator(new LinearInterpolator());
        progressAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator value) {
                params.leftMargin = (int) value.getAnimatedValue();
                binding.positionIcon.setLayoutParams(params);
            }
        });
        progressAnimator.start();
    }

    /**
     * 准备视频播放器
     */
    private void prepareMediaPlayer(SurfaceTexture surfaceTexture) {
        mediaPlayer = new MediaPlayer();
        try {
            mediaPlayer.setDataSource(videoPath);
            Surface s = new Surface(surfaceTexture);
            mediaPlayer.setSurface(s);
            s.release();
            // Looping keeps the player from stopping at the end of the file; the selection loop
            // itself comes from checkPlaybackEnd.
            mediaPlayer.setLooping(true);
            /*MediaPlayer异步准备监听*/
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    //GLSurface
                    ViewGroup.LayoutParams lp = binding.glSurfaceView.getLayoutParams();

                    //视频宽度
                    int videoWidth = mp.getVideoWidth();
                    //视频高度
                    int videoHeight = mp.getVideoHeight();
                    //视频宽高比
                    float videoRatio = (float) videoWidth / (float) videoHeight;

                    //最外层容器宽度、高度
                    int layoutWidth = binding.surfaceViewLayout.getWidth();
                    int layoutHeight = binding.surfaceViewLayout.getHeight();
                    //UI界面宽高比
                    float layoutRatio = (float) layoutWidth / (float) layoutHeight;
                    // Fits the view inside the container while keeping the aspect ratio, e.g. a
                    // 1920x1080 video in a 1080x1200 container becomes 1080x607.
                    if(videoRatio > layoutRatio){
                        lp.width = layoutWidth;
                        lp.height =  (int) ((float)layoutWidth / videoRatio);
                    }else{
                        lp.width = (int)(videoRatio * (float)layoutHeight);
                        lp.height = layoutHeight;
                    }
                    //设置视频布局
                        binding.glSurfaceView.setLayoutParams(lp);

                    ExtractAudioActivity.this.videoWidth = videoWidth;
                    ExtractAudioActivity.this.videoHeight = videoHeight;
                    Log.e("videoView", "videoWidth:" + videoWidth + ", videoHeight:" + videoHeight);

                    // From here on, every finished seek resumes playback unless a drag or scroll
                    // is in progress.
                    mp.setOnSeekCompleteListener(new MediaPlayer.OnSeekCompleteListener() {
                        @Override
                        public void onSeekComplete(MediaPlayer mp) {
                            if (!seeking) startPlayback();
                        }
                    });
                }
            });
            /*MediaPlayer准备(同步)*/
            mediaPlayer.prepare();
            startPlayback();
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this, "视频错误，请重试", Toast.LENGTH_SHORT).show();
            finish();
        }

    }

    private void startPlayback() {
        mediaPlayer.start();
        // Restarts the marker animation from startTime, and removes before posting so only one
        // polling chain runs.
        binding.positionIcon.clearAnimation();
        if (progressAnimator != null && progressAnimator.isRunning()) progressAnimator.cancel();
        startProgressAnimation();
        uiHandler.removeCallbacks(progressRunnable);
        uiHandler.post(progressRunnable);
    }

    private void stopPlayback() {
        // Resetting seeking here means the next completed seek, such as the one in onResume,
        // resumes playback.
        seeking = false;
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            uiHandler.removeCallbacks(progressRunnable);
        }
        if (binding.positionIcon.getVisibility() == View.VISIBLE)
            binding.positionIcon.setVisibility(View.GONE);
        binding.positionIcon.clearAnimation();
        if (progressAnimator != null && progressAnimator.isRunning()) progressAnimator.cancel();
    }

    @Override
    public void initViews() {
        binding.videoThumbList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        // Thumbnail items are one tenth of the window wide, matching the frames requested in
        // setupTimeline.
        adapter = new TrimVideoAdapter(this, rangeWidth / 10);
        binding.videoThumbList.setAdapter(adapter);
        binding.videoThumbList.addOnScrollListener(scrollListener);
        // The player is created only once the surface exists, since it renders into that surface.
        binding.glSurfaceView.setOnSurfaceAvailableListener(surfaceTexture -> {
            onSurfaceAvailable(surfaceTexture);
        });
    }

    private void onSurfaceAvailable(SurfaceTexture surfaceTexture) {
        prepareMediaPlayer(surfaceTexture);
    }

    
    private void onTrimClick(View view) {
        extractAudio();
    }

    @Override
    public void onPause() {
        super.onPause();
        stopPlayback();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Going back to the selection start; completion of the seek resumes playback because
        // onPause cleared seeking.
        if (mediaPlayer != null) mediaPlayer.seekTo((int) startTime);
    }

    @Override
    public void onDestroy() {
        NormalProgressDialog.dismiss();
        PlaybackManager.getInstance().setState(PlaybackState.NONE);
        if (progressAnimator != null) progressAnimator.cancel();
        if (mediaPlayer != null) mediaPlayer.release();
        if (metadataReader != null) metadataReader.release();
        if (thumbnailTask != null) thumbnailTask.cancel();
        binding.videoThumbList.removeOnScrollListener(scrollListener);
        // Drops frame messages still queued, so none reach the adapter after destruction.
        handler.removeCallbacksAndMessages(null);
        uiHandler.removeCallbacksAndMessages(null);
        // The extracted thumbnails are temporary and are deleted with the screen.
        if (!TextUtils.isEmpty(thumbCacheDir)) CacheFiles.deleteRecursively(new File(thumbCacheDir));
        super.onDestroy();
    }

    private Handler uiHandler = new Handler();
    /**
     * Polls once a second, so playback can run up to about a second past endTime before looping.
     */
    private Runnable progressRunnable = new Runnable() {
        @Override
        public void run() {
            checkPlaybackEnd();
            uiHandler.postDelayed(progressRunnable, 1000);
        }
    };

    /**
     * 检查播放是否结束
     */
    private void checkPlaybackEnd() {
        long currentPosition = mediaPlayer.getCurrentPosition();
        // Reaching the end of the selection seeks back to startTime and restarts the marker from
        // the beginning.
        if (currentPosition >= endTime) {
            mediaPlayer.seekTo((int) startTime);
            binding.positionIcon.clearAnimation();
            if (progressAnimator != null && progressAnimator.isRunning())
                progressAnimator.cancel();
            startProgressAnimation();
        }
    }

    /**
     * 提取所选片段的音频
     */
    private void extractAudio() {
        NormalProgressDialog.show(this, getResources().getString(R.string.in_process), false);
        // Pauses the preview so the marker and polling stop while FFmpeg runs.
        stopPlayback();
        Log.e(TAG, "extractAudio...startSecond:" + startTime + ", endSecond:" + endTime);
        String dateNowStr = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
        String outputPath = outputDir + dateNowStr + ".aac";
        // mkdirs also creates outputDir itself, the parent of outputPath.
        File dir = new File(outputDir+dateNowStr);
        if(!dir.exists()) {
            LogUtil.log("创建目录了");
            dir.mkdirs();
        }
        // Times are passed as whole seconds by integer division, e.g. 3500..9999 ms becomes "3"
        // and "9".
        String[] cmd = FfmpegCommands.buildExtractAudioArgs(videoPath, "" + startTime / 1000, "" + endTime / 1000, outputPath);

        FfmpegArrayTask task = new FfmpegArrayTask();
        task.setCallback(new TaskCallback() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(String result) {
                LogUtil.log("成功了-----------");
                Toast.makeText(ExtractAudioActivity.this, "成功", Toast.LENGTH_SHORT).show();
                NormalProgressDialog.dismiss();
                //插入 新的
                ArrayList<WorkItem> arrayList = (ArrayList<WorkItem>) JsonUtil.parseList(WorkPrefs.getMyWork(), WorkItem.class);
                WorkItem workItem = new WorkItem();
                workItem.setPath(outputPath);
                workItem.setTime(System.currentTimeMillis());
                workItem.setType(1);
                arrayList.add(workItem);
                WorkPrefs.setMyWork(JsonUtil.toJson(arrayList));
                Toast.makeText(ExtractAudioActivity.this, "音频已保存至：" + outputPath, Toast.LENGTH_SHORT).show();
                //刷新相册
                    Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + outputPath));
                    sendBroadcast(intent);

                if (!TextUtils.isEmpty(tempPath)) {
                    File file = new File(tempPath);
                    if (file.exists()) {
                        file.delete();
                    }
                }
                finish();
            }

            @Override
            public void onFailure(String error) {
                LogUtil.log("失败了-----------" + error);
                Toast.makeText(ExtractAudioActivity.this, "失败", Toast.LENGTH_SHORT).show();
                // On failure only the dialog closes; the screen stays open so the user can try
                // again.
                NormalProgressDialog.dismiss();
            }

            @Override
            public void onProgress(Integer result) {

            }
        });
        task.execute(cmd);
    }
}
