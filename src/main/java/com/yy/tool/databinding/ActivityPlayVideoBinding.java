/*
 * Declares the playback screen's back image, video view and back-click handler variable. The
 * concrete binding attaches that handler to the back image when setData changes it.
 */
package com.yy.tool.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.yy.tool.activity.PlayVideoActivity;

public abstract class ActivityPlayVideoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final VideoView videoView;

  /**
   * Stays null until setData is called, and until then the first pass leaves the back image
   * without a listener.
   */
  @Bindable
  public PlayVideoActivity.BackClickHandler mData;

  public ActivityPlayVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, VideoView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.videoView = videoView;
  }

  public abstract void setData(@Nullable PlayVideoActivity.BackClickHandler data);
}
