/*
 * Lists the user's saved works in a vertical RecyclerView; the works are stored as a JSON string
 * in WorkPrefs. initView parses that string into WorkItems, builds the adapter and wires refresh,
 * deletion and item clicks. Pull-to-refresh re-parses the same preference through loadData. A
 * delete removes the item from the adapter and from the list parsed in initView, then writes that
 * list back to WorkPrefs as JSON. Tapping an item opens the work detail route with the item's
 * content.
 */
package com.yy.tool.fragment;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.sungiskc.boyskc.R;
import com.yy.tool.adapter.ProductAdapter;
import com.yy.tool.databinding.FragmentProductBinding;

import java.util.List;

import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;

import com.app.base.entity.WorkItem;
import app.common.JsonUtil;
import app.common.WorkPrefs;

public class ProductFragment extends Fragment implements BGARefreshLayout.BGARefreshLayoutDelegate {

    public FragmentProductBinding binding;


    public ProductAdapter adapter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_product, container, false);

        initView();
        return binding.getRoot();
    }

    /**
     * Adds a fixed gap below every item and leaves the other three sides at zero. With the 20
     * passed in initView, rows are 20 pixels apart.
     */
    public class SpacesItemDecoration extends RecyclerView.ItemDecoration {
        public int space;

        public SpacesItemDecoration(int space) {
            this.space = space;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view,
                                   RecyclerView parent, RecyclerView.State state) {
            outRect.bottom = space;
        }
    }

    public final void setupRefresh() {
        // Without the delegate, pull gestures would never reach onBGARefreshLayoutBeginRefreshing.
        binding.refreshLayout.setDelegate(this);
        binding.refreshLayout.setRefreshViewHolder(new BGANormalRefreshViewHolder(getActivity(), false));
    }


    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        loadData();
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // Returning false tells the layout that nothing more is loading, so only pull-down refresh
        // does any work.
        return false;
    }

    public final void loadData() {
        String workStr = WorkPrefs.getMyWork();
        List<WorkItem> workItems = JsonUtil.parseList(workStr, WorkItem.class);
        // setList replaces the adapter's whole contents with the freshly parsed list.
        // endRefreshing must follow, or the refresh header stays on screen.
        adapter.setList(workItems);
        binding.refreshLayout.endRefreshing();
    }

    public final void initView() {
        setupRefresh();


        String workStr = WorkPrefs.getMyWork();
        // The delete listener below captures this parsed list and later writes it back to
        // WorkPrefs.
        List<WorkItem> workItems = JsonUtil.parseList(workStr, WorkItem.class);


        // 列表配置
        adapter = new ProductAdapter(workItems);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.addItemDecoration(new SpacesItemDecoration(20));
        adapter.onAttachedToRecyclerView(binding.recyclerView);

        // The empty layout is shown whenever the adapter holds no items, for example when nothing
        // is saved yet.
        adapter.setEmptyView(R.layout.empty_work);
        // Only taps on the ipr_delete child reach the child-click listener below.
        adapter.addChildClickViewIds(R.id.ipr_delete);



        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // The item is read before removeAt, because removing it shifts every later
                // position down by one.
                WorkItem workItem = ProductFragment.this.adapter.getData().get(position);
                ProductFragment.this.adapter.removeAt(position);
                // The item is removed from the captured list by object rather than by index, and
                // the remaining list is then saved. This makes the delete survive the next parse.
                workItems.remove(workItem);
                WorkPrefs.setMyWork(JsonUtil.toJson(workItems));

            }
        });

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The position indexes the adapter's data, which matches the order shown on
                // screen.
                WorkItem workItem = ProductFragment.this.adapter.getData().get(position);
                ARouter.getInstance().build("/layout_module/work_detail_activity")
                        .withString("content", workItem.getContent())
                        .navigation();
            }
        });

    }

}
