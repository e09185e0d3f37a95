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

/**
 * Holds the views of the album frame screen and the click handler bound to them; the concrete
 * subclass fills every field from the mapped bindings array.
 */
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
  public final LinearLayout frameListOne;

  @NonNull
  public final LinearLayout frameListTwo;

  @NonNull
  public final HorizontalScrollView frameScroll;

  @NonNull
  public final TextView frameTitle;

  @NonNull
  public final ImageView frameThumbEight;

  @NonNull
  public final ImageView frameThumbEleven;

  @NonNull
  public final ImageView frameThumbFive;

  @NonNull
  public final ImageView frameThumbFour;

  @NonNull
  public final ImageView frameThumbNine;

  @NonNull
  public final ImageView frameThumbOne;

  @NonNull
  public final ImageView frameThumbSeven;

  @NonNull
  public final ImageView frameThumbSix;

  @NonNull
  public final ImageView frameThumbTen;

  @NonNull
  public final ImageView contentImage;

  @NonNull
  public final ImageView frameThumbThree;

  @NonNull
  public final ImageView frameThumbTwelve;

  @NonNull
  public final ImageView frameThumbTwo;

  /**
   * Set only through setFrame, which also marks the binding dirty; writing the field directly does
   * not trigger a rebind.
   */
  @Bindable
  public AlbumFrameActivity.ClickHandler frame;

  /**
   * Parameter order differs from field declaration order, so the subclass must pass arguments
   * positionally in exactly this order or views land in the wrong fields.
   */
  public ActivityAlbumFrameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backButton, FrameLayout backgroundLayout, FrameLayout frameLayout,
      HorizontalScrollView backgroundScroll, HorizontalScrollView frameScroll,
      ImageView frameThumbOne, ImageView frameThumbTwo, ImageView frameThumbThree, ImageView frameThumbFour,
      ImageView frameThumbFive, ImageView frameThumbSix, ImageView contentImage, ImageView frameThumbSeven,
      ImageView frameThumbEight, ImageView frameThumbNine, ImageView frameThumbTen, ImageView frameThumbEleven,
      ImageView frameThumbTwelve, LinearLayout frameListOne, LinearLayout frameListTwo, TextView backgroundTitle,
      TextView frameTitle, TextView frameLabel, View backgroundDivider, View frameDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.backgroundLayout = backgroundLayout;
    this.frameLayout = frameLayout;
    this.backgroundScroll = backgroundScroll;
    this.frameScroll = frameScroll;
    this.frameThumbOne = frameThumbOne;
    this.frameThumbTwo = frameThumbTwo;
    this.frameThumbThree = frameThumbThree;
    this.frameThumbFour = frameThumbFour;
    this.frameThumbFive = frameThumbFive;
    this.frameThumbSix = frameThumbSix;
    this.contentImage = contentImage;
    this.frameThumbSeven = frameThumbSeven;
    this.frameThumbEight = frameThumbEight;
    this.frameThumbNine = frameThumbNine;
    this.frameThumbTen = frameThumbTen;
    this.frameThumbEleven = frameThumbEleven;
    this.frameThumbTwelve = frameThumbTwelve;
    this.frameListOne = frameListOne;
    this.frameListTwo = frameListTwo;
    this.backgroundTitle = backgroundTitle;
    this.frameTitle = frameTitle;
    this.frameLabel = frameLabel;
    this.backgroundDivider = backgroundDivider;
    this.frameDivider = frameDivider;
  }

  /**
   * Passing null clears the click listeners on every clickable view at the next rebind.
   */
  public abstract void setFrame(@Nullable AlbumFrameActivity.ClickHandler handler);
}
