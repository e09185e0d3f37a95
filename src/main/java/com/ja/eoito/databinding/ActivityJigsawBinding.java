/*
 * Declares typed references to the jigsaw screen's seven views, including a RecyclerView and a
 * ProgressBar, plus one bindable click handler. After the base class is set up, the constructor
 * stores each view once in a final, non-null field. setClickHandler is abstract, so a concrete
 * subclass decides how a new handler reaches the views.
 */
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
  public final TextView tvDone;

  /**
   * A plain field with no setter logic of its own; how a new value reaches the views depends on
   * the subclass's setClickHandler.
   */
  @Bindable
  public JigsawActivity.ClickHandler clickHandler;

  public ActivityJigsawBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView backButton,
      FrameLayout jigsawLayout, ImageView previewImage, ImageView shuffleImage, ProgressBar jigsawProgress,
      RecyclerView pieceList, TextView tvDone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.jigsawLayout = jigsawLayout;
    this.previewImage = previewImage;
    this.shuffleImage = shuffleImage;
    this.jigsawProgress = jigsawProgress;
    this.pieceList = pieceList;
    this.tvDone = tvDone;
  }

  public abstract void setClickHandler(@Nullable JigsawActivity.ClickHandler handler);
}
