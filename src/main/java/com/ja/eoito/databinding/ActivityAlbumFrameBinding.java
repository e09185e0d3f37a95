/*
 * Defines typed view references and one bindable click handler for the album frame screen, so
 * callers reach views as fields instead of looking them up. A subclass passes in views it has
 * already located, and the constructor stores each one once in a final, non-null field, so every
 * field is set for the binding's whole life. The handler sits in the bindable field frame.
 * setFrame is left abstract, so the subclass decides how a new handler reaches the views.
 */
package com.ja.eoito.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ja.eoito.activity.AlbumFrameActivity;

public abstract class ActivityAlbumFrameBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final FrameLayout backgroundLayout;

  @NonNull
  public final HorizontalScrollView backgroundScroll;

  @NonNull
  public final View backgroundDivider;

  @NonNull
  public final TextView backgroundTitle;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final TextView frameLabel;

  @NonNull
  public final View frameDivider;

  @NonNull
  public final LinearLayout llBackground;

  @NonNull
  public final LinearLayout llFrame;

  @NonNull
  public final HorizontalScrollView frameScroll;

  @NonNull
  public final TextView tvDone;

  @NonNull
  public final ImageView imgFrame2;

  @NonNull
  public final ImageView imgFrame5;

  @NonNull
  public final ImageView imgBg5;

  @NonNull
  public final ImageView imgBg4;

  @NonNull
  public final ImageView imgFrame3;

  @NonNull
  public final ImageView imgBg1;

  @NonNull
  public final ImageView imgFrame1;

  @NonNull
  public final ImageView imgBg6;

  @NonNull
  public final ImageView imgFrame4;

  @NonNull
  public final ImageView contentImage;

  @NonNull
  public final ImageView imgBg3;

  @NonNull
  public final ImageView imgFrame6;

  @NonNull
  public final ImageView imgBg2;

  /**
   * Read by the subclass each time it rebinds. A direct assignment schedules no rebind, so a new
   * handler should go through setFrame.
   */
  @Bindable
  public AlbumFrameActivity.ClickHandler frame;

  /**
   * Parameters are grouped by view type, not in field order, so callers must follow this
   * signature. Swapping two arguments of the same type, such as backgroundScroll and frameScroll,
   * still compiles but binds the wrong view.
   */
  public ActivityAlbumFrameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backButton, FrameLayout backgroundLayout, FrameLayout frameLayout,
      HorizontalScrollView backgroundScroll, HorizontalScrollView frameScroll,
      ImageView imgBg1, ImageView imgBg2, ImageView imgBg3, ImageView imgBg4,
      ImageView imgBg5, ImageView imgBg6, ImageView contentImage, ImageView imgFrame1,
      ImageView imgFrame2, ImageView imgFrame3, ImageView imgFrame4, ImageView imgFrame5,
      ImageView imgFrame6, LinearLayout llBackground, LinearLayout llFrame, TextView backgroundTitle,
      TextView tvDone, TextView frameLabel, View backgroundDivider, View frameDivider) {
    // The base class gets the local field count before any view is stored. The subclass passes 0,
    // which means no observable fields are watched.
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.backgroundLayout = backgroundLayout;
    this.frameLayout = frameLayout;
    this.backgroundScroll = backgroundScroll;
    this.frameScroll = frameScroll;
    this.imgBg1 = imgBg1;
    this.imgBg2 = imgBg2;
    this.imgBg3 = imgBg3;
    this.imgBg4 = imgBg4;
    this.imgBg5 = imgBg5;
    this.imgBg6 = imgBg6;
    this.contentImage = contentImage;
    this.imgFrame1 = imgFrame1;
    this.imgFrame2 = imgFrame2;
    this.imgFrame3 = imgFrame3;
    this.imgFrame4 = imgFrame4;
    this.imgFrame5 = imgFrame5;
    this.imgFrame6 = imgFrame6;
    this.llBackground = llBackground;
    this.llFrame = llFrame;
    this.backgroundTitle = backgroundTitle;
    this.tvDone = tvDone;
    this.frameLabel = frameLabel;
    this.backgroundDivider = backgroundDivider;
    this.frameDivider = frameDivider;
  }

  /**
   * Implementations store the handler and schedule a rebind. Null is allowed; in the shown
   * subclass it leaves every bound view with no click listener.
   */
  public abstract void setFrame(@Nullable AlbumFrameActivity.ClickHandler handler);
}
