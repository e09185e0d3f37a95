/*
 * Exposes the fragment_video_four layout's three RecyclerViews, topRecyclerView,
 * choiceRecyclerView and popularRecyclerView, as final fields. FragmentVideoFourBindingImpl finds
 * them in the inflated ScrollView and passes them to this constructor in that order. Swapping two
 * arguments would hand each list the other's view without any error, since all three share one
 * type.
 */
package com.vd.video.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the list screen's three lists.
 */
public abstract class FragmentVideoFourBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView topRecyclerView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView choiceRecyclerView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView popularRecyclerView;

  public FragmentVideoFourBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView topRecyclerView, androidx.recyclerview.widget.RecyclerView choiceRecyclerView, androidx.recyclerview.widget.RecyclerView popularRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topRecyclerView = topRecyclerView;
    this.choiceRecyclerView = choiceRecyclerView;
    this.popularRecyclerView = popularRecyclerView;
  }
}
