/*
 * Shows videos as a stack of swipeable cards and refills the stack as cards are swiped away.
 * onCreate asks the presenter for the first page of 10, and each answer comes back through
 * onSuccess or onError. Both lead to showVideos, which builds the adapter, the layout manager and
 * the swipe helper from the first non-empty list and puts later lists in front of the current
 * data. One page counter serves the first request and every request made by a swipe, so pages are
 * asked for in the order 1, 2, 3 and so on. Tapping a card opens the play route with that video's
 * URL, image and title.
 */
package com.vd.video.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vd.video.R;
import com.vd.video.adapter.VideoOneAdapter;
import com.vd.video.databinding.FragmentVideoFiveBinding;
import com.vd.video.dialog.LoadingDlg;
import com.vd.video.utils.RecyclerViewSlideUtil.OverLayCardLayoutManager;
import com.vd.video.utils.RecyclerViewSlideUtil.RenRenCallback;
import com.yy.base.model.VideoListResponse;

import java.util.List;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.videocard.module.swipe.presenter.VideoPresenter;
import com.videocard.module.swipe.presenter.VideoResultCallback;

public class VideoFiveFragment extends AppCompatActivity implements VideoResultCallback, OnItemClickListener {
  public VideoPresenter presenter;
  public FragmentVideoFiveBinding binding;
  public VideoOneAdapter adapter;
  public LoadingDlg loadingDlg;
  /**
   * The next page to request. It is post-incremented on each call, so it holds 2 once onCreate has
   * run.
   */
  public int page=1;

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    binding = DataBindingUtil.setContentView(this, R.layout.fragment_video_five);
    presenter = new VideoPresenter(this);
    presenter.loadVideos(10,page++);
  }


  @Override
  public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    VideoListResponse videoListResponse = (VideoListResponse) adapter.getData().get(position);
    ARouter.getInstance().build("/video/video_play_activity")
        .withString("videoUrl", videoListResponse.getVideoVo().getVideoUrl())
        .withString("videoImg", videoListResponse.getVideoVo().getImageUrl())
        .withString("title", videoListResponse.getVideoVo().getTitle())
        .navigation();
  }

  @Override
  public void onError(String errorMessage) {
    // A failure clears the loading state the same way an empty page does, but without the toast,
    // so a dialog opened by a swipe is closed.
    if (adapter != null) {
      adapter.getLoadMoreModule().loadMoreComplete();
    }
    if (loadingDlg != null) {
      loadingDlg.dismiss();
    }
  }

  @Override public void onSuccess(List<VideoListResponse> model) {
    showVideos(model);
  }

  public final void showVideos(List<VideoListResponse> videoList) {
    if (videoList != null&&videoList.size()>0) {
      // Setup runs only on the first non-empty list, and the adapter starts with that list as its
      // data. Until it exists, no swipe listener is attached, so no further page is requested.
      if (adapter == null) {
        adapter = new VideoOneAdapter(R.layout.rcv_video_five_item, videoList);
        binding.recyclerView.setLayoutManager(new OverLayCardLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        RenRenCallback callback = new RenRenCallback();
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(callback);
        itemTouchHelper.attachToRecyclerView(binding.recyclerView);
        callback.setSwipeListener(new RenRenCallback.SwipeListener() {
          @Override public void onSwiped(int position, int direction) {
            // The swiped card is taken out of the adapter's data and the whole list is redrawn.
            // When the swiped position is 0 to 3, a dialog that the back key can't cancel goes up
            // and the next page is requested. The dialog stays until showVideos or onError closes
            // it.
            adapter.getData().remove(position);
            adapter.notifyDataSetChanged();
            if (position <=3) {
              //催加载数据
              loadingDlg=new LoadingDlg(VideoFiveFragment.this,R.style.loadingDialogStyle,false);
              loadingDlg.show();
              presenter.loadVideos(10,page++);
            }
          }

          @Override public void onChildDraw(RecyclerView.ViewHolder viewHolder, float dX) {

          }
        });
        adapter.setOnItemClickListener(this);
      }else {
        // Later pages are inserted at index 0, and only positions 0 to size-1 are refreshed. For
        // example, a page of 10 fills 0–9 and pushes the older cards back. The dialog opened by
        // the swipe is closed here.
        adapter.addData(0,videoList);
        adapter.getLoadMoreModule().loadMoreComplete();
        adapter.notifyItemRangeChanged(0,videoList.size());
        if (loadingDlg != null) {
          loadingDlg.dismiss();
        }
      }
    } else {
      // A null or empty page still completes load-more and closes the dialog, so the screen does
      // not stay blocked.
      Toast.makeText(this,getString(R.string.no_more),Toast.LENGTH_SHORT).show();
      if (adapter != null) {
        adapter.getLoadMoreModule().loadMoreComplete();
      }
      if (loadingDlg != null) {
        loadingDlg.dismiss();
      }
    }
  }
}
