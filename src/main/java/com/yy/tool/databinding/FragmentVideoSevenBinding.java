/*
 * Base binding that holds five views and a bindable VideoSevenActivity.ClickHandler. setHandler is
 * left to the implementation, which stores the handler and attaches clicks.
 */
package com.yy.tool.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.yy.tool.activity.VideoSevenActivity;

public abstract class FragmentVideoSevenBinding extends ViewDataBinding {
  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final LinearLayout play;

  @NonNull
  public final ImageView refresh;

  @NonNull
  public final TextView textView;

  @NonNull
  public final ImageView back;

  /**
   * Read by the implementation's executeBindings; set through setHandler so that a rebind is
   * scheduled.
   */
  @Bindable
  public VideoSevenActivity.ClickHandler mHandler;

  /**
   * Seven views are passed in, but title and view2 are accepted and not kept in fields.
   */
  public FragmentVideoSevenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout play, ImageView firstImage, ImageView refresh, ImageView back,
      TextView textView, TextView title, View view2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.play = play;
    this.firstImage = firstImage;
    this.refresh = refresh;
    this.back = back;
    this.textView = textView;
  }

  public abstract void setHandler(@Nullable VideoSevenActivity.ClickHandler handler);
}
