/*
 * Exposes the fragment_video_five layout's RecyclerView as the final field recyclerView, which
 * FragmentVideoFiveBindingImpl supplies after finding it in the inflated view tree.
 */
package com.vd.video.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the card screen's list.
 */
public abstract class FragmentVideoFiveBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  public FragmentVideoFiveBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }
}
