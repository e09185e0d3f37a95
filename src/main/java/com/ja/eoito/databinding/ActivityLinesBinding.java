/*
 * Declares the caption layout's twelve views as final fields, filled once by the constructor, plus
 * the bindable mHandler that ActivityLinesBindingImpl reads when it rebinds. Subclasses supply
 * setHandler, which stores the handler and schedules the rebind that wires the click listeners.
 */
package com.ja.eoito.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the caption layout's views; the six clickable views share the handler set through setHandler.
 */
public abstract class ActivityLinesBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView back;

  @NonNull
  public final android.widget.TextView tvDone;

  @NonNull
  public final android.widget.FrameLayout flEnlarge;

  @NonNull
  public final android.widget.FrameLayout flReduce;

  @NonNull
  public final android.widget.FrameLayout flText;

  @NonNull
  public final android.widget.TextView tvAdd;

  @NonNull
  public final android.widget.FrameLayout flContent;

  @NonNull
  public final android.widget.ImageView imgPreview;

  @NonNull
  public final android.widget.TextView tvContent;

  @NonNull
  public final android.widget.LinearLayout llBottom;

  @NonNull
  public final android.widget.LinearLayout llContent;

  @NonNull
  public final android.widget.EditText edtContent;

  /**
   * Assign this through setHandler. A direct write marks nothing dirty, so no rebind ever picks it
   * up.
   */
  @Bindable
  public com.ja.eoito.activity.LinesActivity.ClickHandler mHandler;

  /**
   * The views must arrive in this parameter order. _localFieldCount is the number of observable
   * fields the subclass watches; ActivityLinesBindingImpl passes 0 and hands over slots 1 to 12 of
   * its bindings array.
   */
  public ActivityLinesBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView back, android.widget.TextView tvDone, android.widget.FrameLayout flEnlarge, android.widget.FrameLayout flReduce, android.widget.FrameLayout flText, android.widget.TextView tvAdd, android.widget.FrameLayout flContent, android.widget.ImageView imgPreview, android.widget.TextView tvContent, android.widget.LinearLayout llBottom, android.widget.LinearLayout llContent, android.widget.EditText edtContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.tvDone = tvDone;
    this.flEnlarge = flEnlarge;
    this.flReduce = flReduce;
    this.flText = flText;
    this.tvAdd = tvAdd;
    this.flContent = flContent;
    this.imgPreview = imgPreview;
    this.tvContent = tvContent;
    this.llBottom = llBottom;
    this.llContent = llContent;
    this.edtContent = edtContent;
  }

  /**
   * In the implementation, a null handler clears the six click listeners on the next rebind.
   */
  public abstract void setHandler(@Nullable com.ja.eoito.activity.LinesActivity.ClickHandler handler);
}
