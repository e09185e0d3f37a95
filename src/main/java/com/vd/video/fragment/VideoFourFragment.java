/*
 * Fills three separate video rows from three presenters: a horizontal top row that snaps to the
 * centre, a horizontal choice row and a two-column popular grid. Requests start in
 * onActivityCreated, after onCreateView has inflated the binding that the show methods write into.
 * Each row has its own adapter and page counter. Its first non-empty result builds the adapter,
 * the layout and a load-more listener, and later results are appended and mark the load as
 * complete. The counters cover separate page ranges: 1–8 for the top row, 9–15 for the choice row
 * and 16–23 for the grid. Tapping an item in any row opens the play route with that video's URL,
 * image and title.
 */
package com.vd.video.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vd.video.R;
import com.vd.video.adapter.VideoFourChoiceAdapter;
import com.vd.video.adapter.VideoOneAdapter;
import com.vd.video.databinding.FragmentVideoFourBinding;
import com.yy.base.utils.SpacesItemDecoration;
import com.yy.base.base_network.NetWordResult;
import com.yy.base.model.VideoListResponse;

import java.util.List;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.videolist.module.list.presenter.choice.ChoiceCallback;
import com.videolist.module.list.presenter.choice.ChoicePresenter;
import com.videolist.module.list.presenter.popular.PopularCallback;
import com.videolist.module.list.presenter.popular.PopularPresenter;
import com.videolist.module.list.presenter.top.TopPresenter;
import com.videolist.module.list.presenter.top.VideoListCallback;
import app.common.DensityUtil;

public class VideoFourFragment extends Fragment implements VideoListCallback, ChoiceCallback, PopularCallback, OnItemClickListener {

    public FragmentVideoFourBinding binding;
    public TopPresenter topPresenter;
    public PopularPresenter popularPresenter;
    public ChoicePresenter choicePresenter;
    public VideoOneAdapter topAdapter;
    public VideoOneAdapter popularAdapter;
    public VideoFourChoiceAdapter choiceAdapter;

    /**
     * Each row's next page, post-incremented on every request. The start values 1, 9 and 16 mark
     * where each row's range begins.
     */
    public int topPage=1;
    public int choicePage=9;
    public int popularPage=16;
    private static final String TAG="TAG";

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Started here, after onCreateView has set the binding, because the show methods use it as
        // soon as the first results arrive.
        initPresenters();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_video_four, container, false);
        return binding.getRoot();
    }

    /**
     * All three first requests go out together with a page size of 10, and each is answered
     * through its own callback.
     */
    public final void initPresenters() {
        topPresenter = new TopPresenter(this);
        choicePresenter = new ChoicePresenter(this);
        popularPresenter = new PopularPresenter(this);
        topPresenter.loadVideos(10,topPage++);
        choicePresenter.loadVideos(10, choicePage++);
        popularPresenter.loadVideos(10, popularPage++);
    }

    public final void showTopVideos(List<VideoListResponse> topVideos) {
        if (topVideos !=null&& topVideos.size()>0) {
            if (topAdapter == null) {
                topAdapter = new VideoOneAdapter(R.layout.rcv_video_four_top_item,topVideos);
                binding.topRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));//设置为水平方向
                LinearSnapHelper linearSnapHelper = new LinearSnapHelper();//实现图片滑动居中效果
                linearSnapHelper.attachToRecyclerView(binding.topRecyclerView);
                // The spacing is 5dp converted to pixels, with 0 as the second argument. The
                // popular grid passes 5dp for both arguments.
                binding.topRecyclerView.addItemDecoration(new SpacesItemDecoration(DensityUtil.dpToPx(getContext(), 5.0F), 0));
                binding.topRecyclerView.setAdapter(topAdapter);
                topAdapter.setOnItemClickListener(this);
                topAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
                    @Override
                    public void onLoadMore() {
                        // topPage is 2 after the first request, so pages 2 to 8 load here. Once it
                        // reaches 9, load-more is ended and a toast is shown.
                        if (topPage<9) {
                            topPresenter.loadVideos(10,topPage++);
                        } else {
                            topAdapter.getLoadMoreModule().loadMoreEnd();
                            Toast.makeText(getContext(),getString(R.string.no_more),Toast.LENGTH_SHORT).show();
                        }
                    }
                });
            }else {
                // New pages are appended at the end. loadMoreComplete lets the module fire again
                // the next time the row is scrolled to its end.
                topAdapter.addData(topVideos);
                topAdapter.getLoadMoreModule().loadMoreComplete();
                topAdapter.notifyDataSetChanged();
            }
        }else {
            // A null or empty page marks load-more as ended for this row, once the adapter exists.
            Toast.makeText(getContext(),getString(R.string.no_more),Toast.LENGTH_SHORT).show();
            if (topAdapter != null) {
                topAdapter.getLoadMoreModule().loadMoreEnd();
            }
        }
    }

    public final void showChoiceVideos(List<VideoListResponse> choiceVideos) {
        if (choiceVideos !=null&& choiceVideos.size()>0) {
            if (choiceAdapter == null) {
                choiceAdapter = new VideoFourChoiceAdapter(R.layout.rcv_video_four_choice_item,choiceVideos);
                binding.choiceRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));//设置为水平方向
                binding.choiceRecyclerView.addItemDecoration(new SpacesItemDecoration(DensityUtil.dpToPx(getContext(), 5.0F), 0));
                binding.choiceRecyclerView.setAdapter(choiceAdapter);
                choiceAdapter.setOnItemClickListener(this);
                choiceAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
                    @Override
                    public void onLoadMore() {
                        // choicePage is 10 after the first request, so this window lets pages 10
                        // to 15 load. Page 16 is where the popular grid's range starts.
                        if (choicePage>8&&choicePage<16) {
                            Log.e(TAG, "choiceAdapter: "+choicePage);
                            choicePresenter.loadVideos(10, choicePage++);
                        }else {
                            choiceAdapter.getLoadMoreModule().loadMoreEnd();
                            Toast.makeText(getContext(),getString(R.string.no_more),Toast.LENGTH_SHORT).show();
                        }
                    }
                });
            }else {
                choiceAdapter.addData(choiceVideos);
                choiceAdapter.getLoadMoreModule().loadMoreComplete();
                choiceAdapter.notifyDataSetChanged();
            }
        }else {
            Toast.makeText(getContext(),getString(R.string.no_more),Toast.LENGTH_SHORT).show();
            if (choiceAdapter != null) {
                choiceAdapter.getLoadMoreModule().loadMoreEnd();
            }
        }
    }

    public final void showPopularVideos(List<VideoListResponse> popularVideos) {
        if (popularVideos !=null&& popularVideos.size()>0) {
            if (popularAdapter == null) {
                popularAdapter = new VideoOneAdapter(R.layout.rcv_video_four_popular_item,popularVideos);
                // The grid has two columns, with 5dp of spacing in both arguments of the
                // decoration.
                binding.popularRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));//设置为GridView的布局方式
                binding.popularRecyclerView.addItemDecoration(new SpacesItemDecoration(DensityUtil.dpToPx(getContext(), 5.0F),DensityUtil.dpToPx(getContext(), 5.0F)));
                binding.popularRecyclerView.setAdapter(popularAdapter);
                popularAdapter.setOnItemClickListener(this);
                popularAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
                    @Override
                    public void onLoadMore() {
                        // Pages 17 to 23 load here. When the counter reaches 24 loading ends, and
                        // unlike the other two rows no toast is shown.
                        if (popularPage>15&&popularPage<24) {
                            Log.e(TAG, "popularAdapter: "+popularPage );
                            popularPresenter.loadVideos(10, popularPage++);
                        }else {
                            popularAdapter.getLoadMoreModule().loadMoreEnd();
                        }
                    }
                });
            } else {
                popularAdapter.addData(popularVideos);
                popularAdapter.getLoadMoreModule().loadMoreComplete();
                popularAdapter.notifyDataSetChanged();
            }
        }else {
            Toast.makeText(getContext(),getString(R.string.no_more),Toast.LENGTH_SHORT).show();
            if (popularAdapter != null) {
                popularAdapter.getLoadMoreModule().loadMoreEnd();
            }
        }
    }

    @Override
    public void onPopularLoaded(List<VideoListResponse> videos) {
        showPopularVideos(videos);
    }

    @Override
    public void onChoiceLoaded(List<VideoListResponse> videos) {
        showChoiceVideos(videos);
    }

    @Override
    public void onTopLoaded(List<VideoListResponse> videos) {
        showTopVideos(videos);
    }

    @Override
    public void onTopError(NetWordResult result, String message) {
        // A failed request ends load-more for its row instead of completing it, so that row stops
        // asking for pages. If no page has arrived yet, there is no adapter and nothing happens.
        if (topAdapter != null) {
            topAdapter.getLoadMoreModule().loadMoreEnd();
        }
    }

    @Override
    public void onChoiceError(NetWordResult result, String message) {
        if (choiceAdapter != null) {
            choiceAdapter.getLoadMoreModule().loadMoreEnd();
        }
    }

    @Override
    public void onPopularError(NetWordResult result, String message) {
        if (popularAdapter != null) {
            popularAdapter.getLoadMoreModule().loadMoreEnd();
        }
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The clicked item is cast to VideoListResponse, the type each row's adapter was built
        // with, so one handler serves all three rows. The item's VideoVo fields become the route's
        // string extras.
        VideoListResponse videoListResponse = (VideoListResponse) adapter.getData().get(position);
        ARouter.getInstance().build("/video/video_play_activity")
                .withString("videoUrl", videoListResponse.getVideoVo().getVideoUrl())
                .withString("videoImg", videoListResponse.getVideoVo().getImageUrl())
                .withString("title", videoListResponse.getVideoVo().getTitle())
                .navigation();
    }
}
