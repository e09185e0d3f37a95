/*
 * Abstract binding base that exposes a RecyclerView and the BGARefreshLayout around it as fields;
 * an implementation class finds the views and passes them in.
 */
package com.yy.tool.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

public abstract class FragmentProductBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final BGARefreshLayout refreshLayout;

  /**
   * The productRv argument becomes recyclerView and refresh becomes refreshLayout.
   */
  public FragmentProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView productRv, BGARefreshLayout refresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = productRv;
    this.refreshLayout = refresh;
  }
}
