/*
 * Defines typed references to the edit screen's views and one bindable click handler; the
 * constructor stores each view once in a final, non-null field. The views include ten colour frame
 * layouts (flColor and flColor1 to flColor9), align and typeface frames, an EditText, a
 * ProgressBar and several TextViews. setClickHandler is left abstract, so a subclass decides how a
 * handler reaches the views.
 */
package com.ja.eoito.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ja.eoito.activity.EditActivity;

public abstract class ActivityEditBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final LinearLayout inputLayout;

  @NonNull
  public final FrameLayout flColor1;

  @NonNull
  public final TextView tvDone;

  @NonNull
  public final FrameLayout flColor8;

  @NonNull
  public final HorizontalScrollView colorScroll;

  @NonNull
  public final FrameLayout flColor2;

  @NonNull
  public final TextView tvPlus;

  @NonNull
  public final EditText editText;

  @NonNull
  public final FrameLayout flAlign;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final ImageView contentImage;

  @NonNull
  public final FrameLayout flColor6;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final FrameLayout previewLayout;

  @NonNull
  public final FrameLayout flColor5;

  @NonNull
  public final FrameLayout flColor7;

  @NonNull
  public final FrameLayout flColor;

  @NonNull
  public final LinearLayout sizeList;

  @NonNull
  public final TextView tvReduce;

  @NonNull
  public final FrameLayout flColor4;

  @NonNull
  public final FrameLayout flColor3;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final FrameLayout flTypeface;

  @NonNull
  public final FrameLayout flColor9;

  /**
   * Read by the subclass on each rebind. A direct assignment schedules no rebind, so a new handler
   * should go through setClickHandler.
   */
  @Bindable
  public EditActivity.ClickHandler clickHandler;

  // alignImage, colorImage, typefaceImage and colorList are passed in but not kept as fields
  public ActivityEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backButton, EditText editText, FrameLayout flAlign,
      FrameLayout flColor, FrameLayout flColor1, FrameLayout flColor2,
      FrameLayout flColor3, FrameLayout flColor4, FrameLayout flColor5,
      FrameLayout flColor6, FrameLayout flColor7, FrameLayout flColor8, FrameLayout flColor9,
      FrameLayout previewLayout, FrameLayout flTypeface, HorizontalScrollView colorScroll, ImageView alignImage,
      ImageView colorImage, ImageView contentImage, ImageView typefaceImage, LinearLayout colorList,
      LinearLayout inputLayout, LinearLayout sizeList, ProgressBar progressBar, TextView tvAdd,
      TextView contentText, TextView tvDone, TextView tvPlus, TextView tvReduce) {
    // The base class gets the local field count first, and each field below is then assigned from
    // the parameter of the same name. The 29 view parameters must line up with the subclass's
    // casts, because the compiler cannot tell same-typed arguments apart, such as flColor1 to
    // flColor9.
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.editText = editText;
    this.flAlign = flAlign;
    this.flColor = flColor;
    this.flColor1 = flColor1;
    this.flColor2 = flColor2;
    this.flColor3 = flColor3;
    this.flColor4 = flColor4;
    this.flColor5 = flColor5;
    this.flColor7 = flColor7;
    this.flColor6 = flColor6;
    this.flColor8 = flColor8;
    this.flColor9 = flColor9;
    this.previewLayout = previewLayout;
    this.flTypeface = flTypeface;
    this.colorScroll = colorScroll;
    this.contentImage = contentImage;
    this.inputLayout = inputLayout;
    this.sizeList = sizeList;
    this.progressBar = progressBar;
    this.tvAdd = tvAdd;
    this.contentText = contentText;
    this.tvDone = tvDone;
    this.tvPlus = tvPlus;
    this.tvReduce = tvReduce;
  }

  /**
   * Implementations store the handler and schedule a rebind. Null is accepted; in the shown
   * subclass it removes the click listener from every bound view.
   */
  public abstract void setClickHandler(@Nullable EditActivity.ClickHandler handler);
}
