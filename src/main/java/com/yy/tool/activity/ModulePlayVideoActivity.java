/*
 * Full-screen video player reached by route: it injects the URL, poster image and title, passes
 * the URL and title to the layout's player view and loads the poster with Glide. Tapping the outer
 * container closes the screen, and back is first offered to the Jzvd player. Every pause releases
 * all Jzvd videos.
 */
package com.yy.tool.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import cn.jzvd.Jzvd;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.common.app.PlayerView;
import com.bumptech.glide.Glide;
import com.sungiskc.boyskc.R;
import com.vd.video.databinding.ActivityPlayVBinding;
import com.yy.base.BaseActivity;

@Route(path = "/video/video_play_activity")
public class ModulePlayVideoActivity extends BaseActivity implements PlayerView {
    @Autowired(name = "videoUrl")
    public String videoUrl;
    @Autowired(name = "videoImg")
    public String videoImg;
    @Autowired(name = "title")
    public String title;
    @Autowired(name = "userId")
    public long userId;

    public ActivityPlayVBinding binding;
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyFullScreenStyle();
        setLightStatusBar();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_play_v);
        binding.containerLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Injection comes before bindVideo because bindVideo reads videoUrl, title and videoImg;
        // the click listener above does not need them.
        ARouter.getInstance().inject(this);
        bindVideo();
    }

    @Override
    public void onBackPressed() {
        // When Jzvd.backPress() returns true, the back press is consumed and the activity stays open.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Runs on every pause of this screen, including the pause before it finishes.
        Jzvd.releaseAllVideos();
    }

    //绑定视频播放
    public final void bindVideo() {
        binding.playerView.setUp(videoUrl, title);
        // The poster is loaded into the player view's own posterImageView, separately from the
        // setUp call with the video URL.
        Glide.with(this).load(videoImg).into(binding.playerView.posterImageView);
    }
}
