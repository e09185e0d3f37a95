/*
 * Binds the my-works layout. mapBindings fills three slots: the root, the tagged back button, and
 * the RecyclerView found by id. One shared listener forwards back-button clicks to the handler set
 * through setHandler. In mDirtyFlags, bit 0x1 marks a new handler and 0x2 a full invalidation, and
 * executeBindings takes and clears them under the lock, then sets or clears the listener.
 */
package com.ja.eoito.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ja.eoito.BR;
import com.ja.eoito.R;

public class ActivityMyWorkBindingImpl extends ActivityMyWorkBinding  {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only the RecyclerView is found by id, at slot 2. The back button at slot 1 is found by its
    // layout tag.
    sViewsWithIds.put(R.id.rlv, 2);
  }
  // views
  @NonNull
  public final android.widget.LinearLayout mboundView0;
  // listeners
  public ActivityMyWorkClickListener mHandlerOnClick;

  public ActivityMyWorkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  public ActivityMyWorkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        );
    // The binding tags are cleared once the views are mapped, and setRootTag links this binding to
    // its root view.
    this.back.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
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
      setHandler((com.ja.eoito.activity.MyWorkActivity.ClickHandler) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setHandler(@Nullable com.ja.eoito.activity.MyWorkActivity.ClickHandler handler) {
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
    com.ja.eoito.activity.MyWorkActivity.ClickHandler handler = mHandler;
    ActivityMyWorkClickListener handlerOnClick = null;
    // Example: flags 0x2 with no handler leave the back button with a null listener. A later
    // setHandler(h) sets 0x1, and the next pass points the one cached listener at h.
    if ((dirtyFlags & 0x3L) != 0 && handler != null) {
      handlerOnClick = (mHandlerOnClick == null ? (mHandlerOnClick = new ActivityMyWorkClickListener()) : mHandlerOnClick).setValue(handler);
    }
    if ((dirtyFlags & 0x3L) != 0) {
      this.back.setOnClickListener(handlerOnClick);
    }
  }
  // Listener Stub Implementations
  public static class ActivityMyWorkClickListener implements android.view.View.OnClickListener {
    public com.ja.eoito.activity.MyWorkActivity.ClickHandler value;
    public ActivityMyWorkClickListener setValue(com.ja.eoito.activity.MyWorkActivity.ClickHandler value) {
      this.value = value;
      // This returns null for a null handler, so the result can go straight to setOnClickListener.
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      this.value.onClick(arg0);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
