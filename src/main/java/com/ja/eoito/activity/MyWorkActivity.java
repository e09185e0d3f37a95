/*
 * Shows the user's saved works in a two-column grid and opens the detail screen for a tapped item.
 * The works list is shared by reference with the adapter, so onCreate must build the adapter in
 * setupRecyclerView before initData fills the list and notifies it through getAdapter().
 */
package com.ja.eoito.activity;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.ja.eoito.R;
import com.ja.eoito.adapter.MyWorkAdapter;
import com.ja.eoito.databinding.ActivityMyWorkBinding;
import com.yy.base.BaseActivity;

import java.util.ArrayList;

import com.app.base.entity.WorkItem;

import app.common.JsonUtil;
import app.common.WorkPrefs;
import com.alibaba.android.arouter.launcher.ARouter;

@Route(path = "/layout_module/my_work_activity")
public class MyWorkActivity extends BaseActivity {

  private ActivityMyWorkBinding binding;

  /**
   * The same instance the adapter reads; add to it in place and notify, since swapping the
   * reference would leave the adapter showing the old list.
   */
  private final ArrayList<WorkItem> works = new ArrayList<>();

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    applyFullScreenStyle();
    binding = DataBindingUtil.setContentView(this, R.layout.activity_my_work);
    binding.setHandler(new ClickHandler());
    setupRecyclerView();
    initData();
  }

  private void setupRecyclerView() {
    MyWorkAdapter adapter = new MyWorkAdapter(this, works, new MyWorkAdapter.OnWorkClickListener() {
      @Override
      public void onItemClick(int position) {
        // Sends the item's content under the key "content", which WorkDetailActivity receives in
        // its injected content field.
        ARouter.getInstance().build("/layout_module/work_detail_activity")
            .withString("content", works.get(position).getContent())
            .navigation();
      }
    });
    binding.rlv.setLayoutManager(new GridLayoutManager(this, 2));
    binding.rlv.setAdapter(adapter);
  }

  /**
   * Fills the grid with the works saved in prefs "myWork".
   */
  private void initData() {
    // Appends the parsed items rather than replacing them, so calling this twice would show each
    // work twice.
    works.addAll(JsonUtil.parseList(WorkPrefs.getMyWork(), WorkItem.class));
    binding.rlv.getAdapter().notifyDataSetChanged();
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
