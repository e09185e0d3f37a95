/*
 * Base binding that holds five layout views and a bindable VideoCutFragment.ClickListener.
 * setHandler is left to the implementation, which stores the handler and attaches clicks to the
 * views.
 */
package com.yy.tool.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.yy.tool.fragment.VideoCutFragment;

public abstract class FragmentVideoCutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final LinearLayout centerLayout;

  @NonNull
  public final ImageView centerPoint;

  @NonNull
  public final LinearLayout leftLayout;

  @NonNull
  public final LinearLayout rightLayout;

  /**
   * Read by the implementation's executeBindings when attaching listeners; set through setHandler
   * so a rebind is scheduled.
   */
  @Bindable
  public VideoCutFragment.ClickListener mHandler;

  /**
   * The argument order differs from the field order, so callers must pass bottomLayout,
   * centerPoint, centerLayout, rightLayout, leftLayout in that sequence.
   */
  public FragmentVideoCutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomLayout, ImageView centerPoint, LinearLayout centerLayout,
      LinearLayout rightLayout, LinearLayout leftLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.centerPoint = centerPoint;
    this.centerLayout = centerLayout;
    this.rightLayout = rightLayout;
    this.leftLayout = leftLayout;
  }

  public abstract void setHandler(@Nullable VideoCutFragment.ClickListener handler);
}
