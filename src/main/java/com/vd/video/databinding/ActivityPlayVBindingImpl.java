/*
 * Binds activity_play_v, which declares no variables. The constructor collects the root and the
 * two views with ids, clears the root's tag and marks itself dirty; executeBindings only resets
 * the dirty flags.
 */
package com.vd.video.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.vd.video.R;

public class ActivityPlayVBindingImpl extends ActivityPlayVBinding  {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The numbers are slots in the array that mapBindings returns: slot 0 is the root FrameLayout,
    // slot 1 containerLayout and slot 2 playerView, hence the count of 3 passed below.
    sViewsWithIds.put(R.id.containerLayout, 1);
    sViewsWithIds.put(R.id.playerView, 2);
  }
  // views
  @NonNull
  public final android.widget.FrameLayout mboundView0;

  public ActivityPlayVBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  public ActivityPlayVBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[1]
        , (cn.jzvd.JzvdStd) bindings[2]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    // The layout tag is cleared once mapping is done, and setRootTag then links the root view to
    // this binding.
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
    // No variable id is accepted, so every call returns false.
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
