/*
 * Implements the feedback binding. The constructor maps five view slots, clears tags and marks
 * everything dirty, and setData flags a new handler. executeBindings then wraps that handler in
 * one OnClickListener shared by the back image and the submit button. All pending work sits in
 * mDirtyFlags, guarded by this object's lock.
 */
package com.yy.tool.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sungiskc.boyskc.R;

public class ActivityFeedbackBindingImpl extends ActivityFeedbackBinding  {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Views reached only by id get fixed slots: the content edit in slot 3 and the contact edit in
    // slot 4, which match the casts in the second constructor.
    sViewsWithIds.put(R.id.edt_content, 3);
    sViewsWithIds.put(R.id.edt_contact, 4);
  }
  // views
  @NonNull
  public final android.widget.LinearLayout mboundView0;
  // variables
  public ActivityFeedbackBindingImpl.FeedbackClickHandler mDataClickHandler;

  public ActivityFeedbackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  public ActivityFeedbackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.EditText) bindings[4]
        , (android.widget.EditText) bindings[3]
        , (android.widget.TextView) bindings[2]
        );
    this.backImage.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.submitButton.setTag(null);
    setRootTag(root);
    // Overwrites the all-ones initial flags with just the full-rebind bit, so the first pass sets
    // both listeners.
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
    // Only variable id 4 is accepted, the same id setData reports through notifyPropertyChanged;
    // any other id returns false and changes nothing.
    if (4 == variableId) {
      setData((com.yy.tool.activity.FeedbackActivity.ClickHandler) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setData(@Nullable com.yy.tool.activity.FeedbackActivity.ClickHandler Data) {
    this.mData = Data;
    synchronized(this) {
      // OR-ing keeps a pending full-rebind bit: right after construction 0x2 becomes 0x3, and
      // either bit makes executeBindings rewire the listeners.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(4);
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
      // Flags are read and zeroed under one lock, so a setData that arrives during the pass sets a
      // fresh bit for the next pass.
      mDirtyFlags = 0;
    }
    com.yy.tool.activity.FeedbackActivity.ClickHandler data = mData;
    com.yy.tool.databinding.ActivityFeedbackBindingImpl.FeedbackClickHandler dataClickHandler = null;

    if ((dirtyFlags & 0x3L) != 0 && data != null) {
        // One wrapper object is created and reused across passes; setValue returns it, or null
        // when the handler is null.
        dataClickHandler = (((mDataClickHandler == null) ? (mDataClickHandler = new com.yy.tool.databinding.ActivityFeedbackBindingImpl.FeedbackClickHandler()) : mDataClickHandler).setValue(data));
    }
    // This block also runs when data is null, so clearing the handler removes the listener from
    // both views.
    if ((dirtyFlags & 0x3L) != 0) {
        this.backImage.setOnClickListener(dataClickHandler);
        this.submitButton.setOnClickListener(dataClickHandler);
    }
  }
  // Listener Stub Implementations
  public static class FeedbackClickHandler implements android.view.View.OnClickListener {
    public com.yy.tool.activity.FeedbackActivity.ClickHandler value;
    public FeedbackClickHandler setValue(com.yy.tool.activity.FeedbackActivity.ClickHandler value) {
        this.value = value;
        return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
        // Passes the clicked view unchanged to the activity's handler.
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
