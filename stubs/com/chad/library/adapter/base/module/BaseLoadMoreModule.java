/*
 * Stand-in for BaseRecyclerViewAdapterHelper 3's load-more module (not served here): the listener
 * is asked once the last item shows, and again only after loadMoreComplete; loadMoreEnd stops it.
 */
package com.chad.library.adapter.base.module;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;

public class BaseLoadMoreModule {
    private OnLoadMoreListener listener;
    private boolean loading;
    private boolean end;

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        this.listener = listener;
    }

    public void autoLoadMore() {
        if (listener != null && !loading && !end) {
            loading = true;
            listener.onLoadMore();
        }
    }

    public void loadMoreComplete() {
        loading = false;
    }

    public void loadMoreEnd() {
        loading = false;
        end = true;
    }
}
