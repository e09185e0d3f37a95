/* Stand-in for BaseRecyclerViewAdapterHelper 3 (not served here). */
package com.chad.library.adapter.base.listener;

public interface OnLoadMoreListener {
    void onLoadMore();
}
