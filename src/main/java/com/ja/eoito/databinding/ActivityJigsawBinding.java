package com.ja.eoito.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ja.eoito.activity.JigsawActivity;

/**
 * Holds the views of the jigsaw screen and its click handler for a concrete subclass to bind.
 */
public abstract class ActivityJigsawBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final FrameLayout jigsawLayout;

  @NonNull
  public final ImageView previewImage;

  @NonNull
  public final RecyclerView pieceList;

  @NonNull
  public final ProgressBar jigsawProgress;

  @NonNull
  public final ImageView shuffleImage;

  @NonNull
  public final TextView titleText;

  /**
   * Expected to be set through setClickHandler so the binding is flagged for a rebind.
   */
  @Bindable
  public JigsawActivity.ClickHandler clickHandler;

  /**
   * Parameter names differ from the fields they fill; for example ivArrow becomes previewImage and
   * imgColor becomes pieceList, so follow the assignments.
   */
  public ActivityJigsawBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView21,
      FrameLayout cvLayout, ImageView ivArrow, ImageView imgAlign, ProgressBar pbJigsaw, RecyclerView imgColor,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = imageView21;
    this.jigsawLayout = cvLayout;
    this.previewImage = ivArrow;
    this.shuffleImage = imgAlign;
    this.jigsawProgress = pbJigsaw;
    this.pieceList = imgColor;
    this.titleText = tvTitle;
  }

  public abstract void setClickHandler(@Nullable JigsawActivity.ClickHandler handler);
}
