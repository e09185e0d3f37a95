/*
 * Declares the work-detail layout's back button and JzvdStd video player, filled once by the
 * constructor, plus the bindable mHandler that ActivityWorkDetailBindingImpl reads on rebind.
 */
package com.ja.eoito.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the work-detail layout's player and its back button, which calls the handler set through setHandler.
 */
public abstract class ActivityWorkDetailBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView back;

  @NonNull
  public final cn.jzvd.JzvdStd videoPlayer;

  /**
   * Set this through setHandler. A direct write marks nothing dirty and schedules no rebind.
   */
  @Bindable
  public com.ja.eoito.activity.WorkDetailActivity.ClickHandler mHandler;

  public ActivityWorkDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView back, cn.jzvd.JzvdStd videoPlayer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.videoPlayer = videoPlayer;
  }

  public abstract void setHandler(@Nullable com.ja.eoito.activity.WorkDetailActivity.ClickHandler handler);
}
