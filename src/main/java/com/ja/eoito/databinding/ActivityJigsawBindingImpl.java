/*
 * Binds the jigsaw layout. mapBindings fills an eight-slot view array, the constructor hands those
 * views to the base class, and one shared click listener forwards clicks on the back button and
 * the done text to the ClickHandler set through setClickHandler. Changes are tracked in
 * mDirtyFlags, where bit 0x1 marks a new handler and 0x2 a full invalidation. setClickHandler and
 * invalidateAll set bits and request a rebind, and executeBindings later takes and clears them
 * under the lock and then applies the listeners.
 */
package com.ja.eoito.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ja.eoito.BR;
import com.ja.eoito.R;

public class ActivityJigsawBindingImpl extends ActivityJigsawBinding  {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Views found by id take slots 3 to 7, and slot 0 is the root. Slots 1 and 2, the back button
    // and the done text, are not in this table and are located by their layout tags.
    sViewsWithIds.put(R.id.fl_jigsaw, 3);
    sViewsWithIds.put(R.id.img_preview, 4);
    sViewsWithIds.put(R.id.img_jigsaw, 5);
    sViewsWithIds.put(R.id.progress, 6);
    sViewsWithIds.put(R.id.rlv, 7);
  }
  // views
  @NonNull
  public final android.widget.LinearLayout mboundView0;
  // listeners
  public ActivityJigsawClickListener mHandlerOnClick;

  public ActivityJigsawBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  public ActivityJigsawBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.FrameLayout) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ProgressBar) bindings[6]
        , (androidx.recyclerview.widget.RecyclerView) bindings[7]
        , (android.widget.TextView) bindings[2]
        );
    // The binding tags are cleared once the views are mapped, and setRootTag then links this
    // binding to its root view.
    this.backButton.setTag(null);
    this.tvDone.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // This sets bit 0x2, so the first pass sets the listeners even when no handler has been given.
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
    // Only the clickHandler id is accepted and any other id returns false. A variable of the wrong
    // type fails the cast.
    if (BR.clickHandler == variableId) {
      setClickHandler((com.ja.eoito.activity.JigsawActivity.ClickHandler) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setClickHandler(@Nullable com.ja.eoito.activity.JigsawActivity.ClickHandler handler) {
    this.clickHandler = handler;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.clickHandler);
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
    com.ja.eoito.activity.JigsawActivity.ClickHandler handler = clickHandler;
    ActivityJigsawClickListener handlerOnClick = null;
    // Example: built with no handler, the flags are 0x2 and both views get a null listener.
    // setClickHandler(h) then sets 0x1, and the next pass reuses or creates the one cached
    // listener, points it at h and sets it on both views.
    if ((dirtyFlags & 0x3L) != 0 && handler != null) {
      handlerOnClick = (mHandlerOnClick == null ? (mHandlerOnClick = new ActivityJigsawClickListener()) : mHandlerOnClick).setValue(handler);
    }
    if ((dirtyFlags & 0x3L) != 0) {
      this.backButton.setOnClickListener(handlerOnClick);
      this.tvDone.setOnClickListener(handlerOnClick);
    }
  }
  // Listener Stub Implementations
  public static class ActivityJigsawClickListener implements android.view.View.OnClickListener {
    public com.ja.eoito.activity.JigsawActivity.ClickHandler value;
    public ActivityJigsawClickListener setValue(com.ja.eoito.activity.JigsawActivity.ClickHandler value) {
      this.value = value;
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
