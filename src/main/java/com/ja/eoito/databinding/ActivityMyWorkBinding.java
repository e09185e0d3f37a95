/*
 * Declares the my-works layout's back button and RecyclerView, filled once by the constructor,
 * plus the bindable mHandler that ActivityMyWorkBindingImpl reads on rebind.
 */
package com.ja.eoito.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the my-works layout's grid and its back button, which calls the handler set through setHandler.
 */
public abstract class ActivityMyWorkBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView back;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rlv;

  /**
   * Set this through setHandler. A direct write marks nothing dirty and schedules no rebind.
   */
  @Bindable
  public com.ja.eoito.activity.MyWorkActivity.ClickHandler mHandler;

  public ActivityMyWorkBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView back, androidx.recyclerview.widget.RecyclerView rlv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.rlv = rlv;
  }

  public abstract void setHandler(@Nullable com.ja.eoito.activity.MyWorkActivity.ClickHandler handler);
}
