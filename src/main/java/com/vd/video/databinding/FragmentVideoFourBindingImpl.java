/*
 * Binds fragment_video_four, a ScrollView holding three RecyclerViews, with no variables. The
 * constructor maps the views into slots, clears the root tag, links the root to this binding and
 * invalidates; executeBindings then just clears the dirty flags.
 */
package com.vd.video.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.vd.video.R;

public class FragmentVideoFourBindingImpl extends FragmentVideoFourBinding  {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The slot order is top 1, choice 2 and popular 3, with the ScrollView at 0. That is why
    // mapBindings is asked for four slots and why the super call casts bindings[1] to bindings[3]
    // in that order.
    sViewsWithIds.put(R.id.topRecyclerView, 1);
    sViewsWithIds.put(R.id.choiceRecyclerView, 2);
    sViewsWithIds.put(R.id.popularRecyclerView, 3);
  }
  // views
  @NonNull
  public final android.widget.ScrollView mboundView0;

  public FragmentVideoFourBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  public FragmentVideoFourBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        );
    // Slot 0 must be a ScrollView; a layout with any other root type would fail this cast.
    this.mboundView0 = (android.widget.ScrollView) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // There are no variables, so every setVariable call returns false.
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
