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

/**
 * Holds the views and a bindable handler. The subclass passes views in this constructor's
 * parameter order, so both must change together.
 */
public abstract class FragmentVideoSevenBinding extends ViewDataBinding {
  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final TextView textView;

  @NonNull
  public final ImageView thirdImage;

  @Bindable
  public VideoSevenActivity.ClickHandler mHandler;

  public FragmentVideoSevenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linearLayout, ImageView firstImage, ImageView secondImage, ImageView thirdImage,
      TextView textView, TextView title, View view2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearLayout = linearLayout;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.thirdImage = thirdImage;
    this.textView = textView;
  }

  /**
   * The subclass stores the handler, marks it dirty and schedules a rebind.
   */
  public abstract void setHandler(@Nullable VideoSevenActivity.ClickHandler handler);
}
