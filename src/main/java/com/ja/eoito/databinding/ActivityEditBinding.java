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

/**
 * Holds the views of the edit screen and its click handler; the concrete subclass fills these
 * fields from the mapped bindings array.
 */
public abstract class ActivityEditBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final LinearLayout inputLayout;

  @NonNull
  public final FrameLayout alignLayout;

  @NonNull
  public final TextView alignLabel;

  @NonNull
  public final FrameLayout bgLayout;

  @NonNull
  public final HorizontalScrollView colorScroll;

  @NonNull
  public final FrameLayout colorLayout;

  @NonNull
  public final TextView colorLabel;

  @NonNull
  public final EditText editText;

  @NonNull
  public final FrameLayout fontLayout;

  @NonNull
  public final TextView fontLabel;

  @NonNull
  public final ImageView contentImage;

  @NonNull
  public final FrameLayout outlineLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final FrameLayout previewLayout;

  @NonNull
  public final FrameLayout rotateLayout;

  @NonNull
  public final FrameLayout shadowLayout;

  @NonNull
  public final FrameLayout sizeLayout;

  @NonNull
  public final LinearLayout sizeList;

  @NonNull
  public final TextView styleLabel;

  @NonNull
  public final FrameLayout spacingLayout;

  @NonNull
  public final FrameLayout styleLayout;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final FrameLayout toolLayout;

  @NonNull
  public final FrameLayout opacityLayout;

  /**
   * Set through setClickHandler so the change is flagged and rebound; direct writes are not
   * noticed.
   */
  @Bindable
  public EditActivity.ClickHandler clickHandler;

  // alignImage, colorImage, typefaceImage and colorList are passed in but not kept as fields
  public ActivityEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backButton, EditText editText, FrameLayout fontLayout,
      FrameLayout sizeLayout, FrameLayout alignLayout, FrameLayout colorLayout,
      FrameLayout styleLayout, FrameLayout spacingLayout, FrameLayout rotateLayout,
      FrameLayout outlineLayout, FrameLayout shadowLayout, FrameLayout bgLayout, FrameLayout opacityLayout,
      FrameLayout previewLayout, FrameLayout toolLayout, HorizontalScrollView colorScroll, ImageView alignImage,
      ImageView colorImage, ImageView contentImage, ImageView typefaceImage, LinearLayout colorList,
      LinearLayout inputLayout, LinearLayout sizeList, ProgressBar progressBar, TextView fontLabel,
      TextView contentText, TextView alignLabel, TextView colorLabel, TextView styleLabel) {
    // Arguments are matched by position, so the subclass must keep this exact parameter order,
    // including the four parameters that are dropped.
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.editText = editText;
    this.fontLayout = fontLayout;
    this.sizeLayout = sizeLayout;
    this.alignLayout = alignLayout;
    this.colorLayout = colorLayout;
    this.styleLayout = styleLayout;
    this.spacingLayout = spacingLayout;
    this.rotateLayout = rotateLayout;
    this.shadowLayout = shadowLayout;
    this.outlineLayout = outlineLayout;
    this.bgLayout = bgLayout;
    this.opacityLayout = opacityLayout;
    this.previewLayout = previewLayout;
    this.toolLayout = toolLayout;
    this.colorScroll = colorScroll;
    this.contentImage = contentImage;
    this.inputLayout = inputLayout;
    this.sizeList = sizeList;
    this.progressBar = progressBar;
    this.fontLabel = fontLabel;
    this.contentText = contentText;
    this.alignLabel = alignLabel;
    this.colorLabel = colorLabel;
    this.styleLabel = styleLabel;
  }

  /**
   * Passing null clears the click listeners on the bound views at the next rebind.
   */
  public abstract void setClickHandler(@Nullable EditActivity.ClickHandler handler);
}
