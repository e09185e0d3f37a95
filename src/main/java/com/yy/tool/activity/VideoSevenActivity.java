/*
 * Full-screen screen that shows one video at a time. The presenter loads a page, and
 * onVideosLoaded passes the list to showVideo, which keeps the first entry in videoResponse and
 * shows its cover and title. Refresh asks for the next page number, and play routes to the player
 * with that entry's URL, cover, title and user id.
 */
package com.yy.tool.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.sungiskc.boyskc.R;
import com.yy.base.BaseActivity;
import com.yy.base.model.VideoListResponse;
import com.yy.tool.databinding.FragmentVideoSevenBinding;

import java.util.List;

import com.common.app.PlayerView;
import com.common.app.mvp.video.VideoSevenPresenter;
import com.common.app.mvp.video.VideoSevenView;
import com.bumptech.glide.Glide;

@Route(path = "/app/video_seven")
public class VideoSevenActivity extends BaseActivity implements VideoSevenView, PlayerView {

    public FragmentVideoSevenBinding binding;
    public VideoSevenPresenter presenter;
    public VideoListResponse videoResponse;
    /**
     * Next page number to request; the post-increment sends the current value, so the first load
     * asks for page 1 and leaves 2 here.
     */
    public int page = 1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyFullScreenStyle();
        binding = DataBindingUtil.setContentView(this, R.layout.fragment_video_seven);
        binding.setHandler(new ClickHandler());
        initData();
    }

    public final void initData() {
        presenter = new VideoSevenPresenter(this);
        // The first argument is 1 in both calls in this class; only the second one advances.
        presenter.loadPage(1, page++);
    }

    public class ClickHandler {
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.play:
                    // Nothing to play until a load has returned a non-empty list.
                    if (videoResponse == null) return;
                    ARouter.getInstance().build("/video/video_play_activity")
                            .withString("videoUrl", videoResponse.getVideoVo().getVideoUrl())
                            .withString("videoImg", videoResponse.getVideoVo().getImageUrl())
                            .withString("title", videoResponse.getVideoVo().getTitle())
                            .withLong("userId", videoResponse.getUserVo().getUserId())
                            .navigation();
                    break;
                case R.id.refresh:
                    // Each tap advances one page: after the first load page is 2, so the first
                    // refresh asks for 2 and leaves 3.
                    presenter.loadPage(1, page++);
                    break;
                case R.id.back:
                    finish();
                    break;
            }
        }
    }

    @Override
    public void onVideosLoaded(List<VideoListResponse> videos) {
        showVideo(videos);
    }

    public final void showVideo(List<VideoListResponse> videoList) {
        // A null or empty list keeps the previous video on screen and only shows the no-more
        // toast; videoResponse is not cleared.
        if (videoList != null && videoList.size() > 0) {
            VideoListResponse response = videoList.get(0);
            videoResponse = response;
            Glide.with(binding.firstImage).load(response.getVideoVo().getImageUrl()).into(binding.firstImage);
            binding.textView.setText(videoResponse.getVideoVo().getTitle());
        } else {
            Toast.makeText(this, getString(R.string.no_more), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onError(String message) {

    }
}
