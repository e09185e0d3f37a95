/*
 * Plays one video whose source string arrives through the route as content. That string is used
 * both as the poster image source and as the player's source. Back presses go to the player before
 * the activity, and onPause releases every Jzvd player so playback stops when the screen leaves
 * the foreground.
 */
package com.ja.eoito.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;

import cn.jzvd.Jzvd;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.ja.eoito.R;
import com.ja.eoito.databinding.ActivityWorkDetailBinding;
import com.yy.base.BaseActivity;

import com.bumptech.glide.Glide;
import com.alibaba.android.arouter.launcher.ARouter;

@Route(path = "/layout_module/work_detail_activity")
public class WorkDetailActivity extends BaseActivity {

    private ActivityWorkDetailBinding binding;

    @Autowired
    public String content;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyFullScreenStyle();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_work_detail);
        binding.setHandler(new ClickHandler());
        // Injection fills content, so it must run before the poster and player setup below read
        // it.
        ARouter.getInstance().inject(this);

        // 设置视频封面
        binding.videoPlayer.posterImageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        Glide.with(this).load(content).into(binding.videoPlayer.posterImageView);

        // 配置播放器
        binding.videoPlayer.setUp(content, "");
    }

    @Override
    public void onBackPressed() {
        // When Jzvd consumes the press, such as by leaving full screen, it returns true and the
        // activity stays open.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        Jzvd.releaseAllVideos();
    }

    public class ClickHandler {
        public void onClick(View view) {
            int i = view.getId();
            if (i == R.id.back) {
                finish();
            }
        }
    }
}
