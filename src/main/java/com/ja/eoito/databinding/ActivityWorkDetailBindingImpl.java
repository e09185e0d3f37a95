/*
 * Binds the work-detail layout. mapBindings fills three slots: the root FrameLayout, the tagged
 * back button, and the video player found by id. One shared listener forwards back-button clicks
 * to the handler set through setHandler. In mDirtyFlags, bit 0x1 marks a new handler and 0x2 a
 * full invalidation, and executeBindings takes and clears them under the lock, then sets or clears
 * the listener.
 */
package com.ja.eoito.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ja.eoito.BR;
import com.ja.eoito.R;

public class ActivityWorkDetailBindingImpl extends ActivityWorkDetailBinding  {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only the video player is found by id, at slot 2, and slot 0 is the root. The back button at
    // slot 1 is found by its layout tag.
    sViewsWithIds.put(R.id.video_player, 2);
  }
  // views
  @NonNull
  public final android.widget.FrameLayout mboundView0;
  // listeners
  public ActivityWorkDetailClickListener mHandlerOnClick;

  public ActivityWorkDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  public ActivityWorkDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (cn.jzvd.JzvdStd) bindings[2]
        );
    // The binding tags are cleared once the views are mapped, and setRootTag links this binding to
    // its root view.
    this.back.setTag(null);
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Bit 0x2 makes the first pass run even with no handler set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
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
    // Any id other than BR.handler returns false, and a handler of the wrong type fails the cast.
    if (BR.handler == variableId) {
      setHandler((com.ja.eoito.activity.WorkDetailActivity.ClickHandler) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setHandler(@Nullable com.ja.eoito.activity.WorkDetailActivity.ClickHandler handler) {
    this.mHandler = handler;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.handler);
    super.requestRebind();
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
    com.ja.eoito.activity.WorkDetailActivity.ClickHandler handler = mHandler;
    ActivityWorkDetailClickListener handlerOnClick = null;
    // Example: flags 0x2 with no handler leave the back button with a null listener. A later
    // setHandler(h) sets 0x1, and the next pass points the one cached listener at h.
    if ((dirtyFlags & 0x3L) != 0 && handler != null) {
      handlerOnClick = (mHandlerOnClick == null ? (mHandlerOnClick = new ActivityWorkDetailClickListener()) : mHandlerOnClick).setValue(handler);
    }
    if ((dirtyFlags & 0x3L) != 0) {
      this.back.setOnClickListener(handlerOnClick);
    }
  }
  // Listener Stub Implementations
  public static class ActivityWorkDetailClickListener implements android.view.View.OnClickListener {
    public com.ja.eoito.activity.WorkDetailActivity.ClickHandler value;
    public ActivityWorkDetailClickListener setValue(com.ja.eoito.activity.WorkDetailActivity.ClickHandler value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      // Forwards the clicked view to the handler that was current at the last rebind.
      this.value.onClick(arg0);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
