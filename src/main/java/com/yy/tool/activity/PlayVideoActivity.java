/*
 * Plays a routed video path in a VideoView with the platform MediaController, starting playback as
 * soon as the player is prepared. A back button bound through data binding closes the screen.
 */
package com.yy.tool.activity;

import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.MediaController;

import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.sungiskc.boyskc.R;
import com.yy.base.BaseActivity;
import com.yy.tool.databinding.ActivityPlayVideoBinding;

@Route(path = "/app/play_video_activity")
public class PlayVideoActivity extends BaseActivity {
    public ActivityPlayVideoBinding binding;

    @Autowired(name = "videoPath")
    public String videoPath = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyFullScreenStyle();
        // Must run before videoPath is parsed into a URI below.
        ARouter.getInstance().inject(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_play_video);
        binding.setData(new BackClickHandler());

        MediaController controller = new MediaController(this);
        // VideoView implements MediaController.MediaPlayerControl, so the controller drives it,
        // and attaching the controller back lets the view show it on touch.
        controller.setMediaPlayer(binding.videoView);
        binding.videoView.setMediaController(controller);
        binding.videoView.setVideoURI(Uri.parse(videoPath));
        binding.videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mediaPlayer) {
                // Without this call the video would load but wait for the user to press play in
                // the controller.
                mediaPlayer.start();
            }
        });
    }

    /**
     * Only the back id is handled, and clicks from any other view do nothing.
     */
    public class BackClickHandler {
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.back:
                    finish();
                    break;
            }
        }
    }
}
