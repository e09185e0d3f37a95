/* Stand-in for BaseRecyclerViewAdapterHelper 3 (not served here): an adapter that implements it loads more. */
package com.chad.library.adapter.base.module;

public interface LoadMoreModule {
}
