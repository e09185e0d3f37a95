/*
 * Implements the playback binding. It maps three view slots, finds the video view by id, and wraps
 * a handler set through setData in a reusable OnClickListener on the back image. mDirtyFlags
 * carries 0x1 for a new handler and 0x2 for a full rebind, and is read and cleared under this
 * object's lock.
 */
package com.yy.tool.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sungiskc.boyskc.R;

public class ActivityPlayVideoBindingImpl extends ActivityPlayVideoBinding  {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The video view is reached by its id and stored in slot 2; the constructor neither clears its
    // tag nor gives it a listener.
    sViewsWithIds.put(R.id.video, 2);
  }
  // views
  @NonNull
  public final android.widget.LinearLayout mboundView0;
  // variables
  public ActivityPlayVideoBindingImpl.PlayVideoClickHandler mDataClickHandler;

  public ActivityPlayVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  public ActivityPlayVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.VideoView) bindings[2]
        );
    this.back.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Replaces the all-ones initial flags with 0x2, so the first pass sets the back listener even
    // before setData is called.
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
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable id 14 is accepted, the id setData also reports; any other id returns false.
    if (14 == variableId) {
      setData((com.yy.tool.activity.PlayVideoActivity.BackClickHandler) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setData(@Nullable com.yy.tool.activity.PlayVideoActivity.BackClickHandler Data) {
    this.mData = Data;
    synchronized(this) {
      // OR-ing keeps any pending 0x2, so after construction the flags read 0x3, and either bit
      // makes the next pass rewire the listener.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(14);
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
      // Copying and zeroing under one lock means a handler set during the pass raises a new bit
      // for the following pass.
      mDirtyFlags = 0;
    }
    com.yy.tool.activity.PlayVideoActivity.BackClickHandler data = mData;
    com.yy.tool.databinding.ActivityPlayVideoBindingImpl.PlayVideoClickHandler dataClickHandler = null;

    if ((dirtyFlags & 0x3L) != 0 && data != null) {
        // The same wrapper instance is reused; setValue returns null for a null handler, which
        // clears the listener below.
        dataClickHandler = (((mDataClickHandler == null) ? (mDataClickHandler = new com.yy.tool.databinding.ActivityPlayVideoBindingImpl.PlayVideoClickHandler()) : mDataClickHandler).setValue(data));
    }
    if ((dirtyFlags & 0x3L) != 0) {
        this.back.setOnClickListener(dataClickHandler);
    }
  }
  // Listener Stub Implementations
  public static class PlayVideoClickHandler implements android.view.View.OnClickListener {
    public com.yy.tool.activity.PlayVideoActivity.BackClickHandler value;
    public PlayVideoClickHandler setValue(com.yy.tool.activity.PlayVideoActivity.BackClickHandler value) {
        this.value = value;
        return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
        // Forwards the click and its view to the activity's back handler.
        this.value.onClick(arg0); 
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): data
      flag 1 (0x2L): null
    flag mapping end*/
}
