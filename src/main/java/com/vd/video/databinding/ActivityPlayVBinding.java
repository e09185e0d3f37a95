/*
 * Exposes the play_v layout's FrameLayout containerLayout and JzvdStd playerView as final fields.
 * ActivityPlayVBindingImpl finds both views and passes them up through this constructor, along
 * with the binding component and the root.
 */
package com.vd.video.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the player screen's frame and its JiaoZiVideoPlayer.
 */
public abstract class ActivityPlayVBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout containerLayout;

  @NonNull
  public final cn.jzvd.JzvdStd playerView;

  public ActivityPlayVBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout containerLayout, cn.jzvd.JzvdStd playerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerLayout = containerLayout;
    this.playerView = playerView;
  }
}
