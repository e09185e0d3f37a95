/*
 * Implements the settings binding. The constructor maps sixteen view slots, clears the tags of the
 * views it binds and marks everything dirty, and setData stores and flags the handler.
 * executeBindings wraps the handler in one OnClickListener and sets it on twelve views, including
 * a row kept only as mboundView10. mDirtyFlags holds 0x1 for a new handler and 0x2 for a full
 * rebind, read and cleared under this object's lock.
 */
package com.yy.tool.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sungiskc.boyskc.R;

public class ActivitySettingBindingImpl extends ActivitySettingBinding  {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The three views listed here are looked up by id into slots 13 to 15; the constructor neither
    // clears their tags nor gives them a listener.
    sViewsWithIds.put(R.id.teen_switch_tv, 13);
    sViewsWithIds.put(R.id.teen_next_iv, 14);
    sViewsWithIds.put(R.id.tv_version, 15);
  }
  // views
  @NonNull
  public final android.widget.LinearLayout mboundView0;
  /**
   * Slot 10 has no public field, yet executeBindings gives it the same click listener as the named
   * rows.
   */
  @NonNull
  public final android.widget.LinearLayout mboundView10;
  // variables
  public ActivitySettingBindingImpl.SettingClickHandler mDataClickHandler;

  public ActivitySettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Sixteen slots, indices 0 to 15, cover every view cast in the constructor below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }
  public ActivitySettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.LinearLayout) bindings[9]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.TextView) bindings[11]
        , (android.widget.ImageView) bindings[14]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[15]
        );
    this.backImage.setTag(null);
    this.settingRow1.setTag(null);
    this.settingRow2.setTag(null);
    this.settingRow3.setTag(null);
    this.settingRow4.setTag(null);
    this.settingRow5.setTag(null);
    this.settingRow6.setTag(null);
    this.settingRow7.setTag(null);
    this.settingRow8.setTag(null);
    this.settingTitle1.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView10 = (android.widget.LinearLayout) bindings[10];
    this.mboundView10.setTag(null);
    this.settingText.setTag(null);
    setRootTag(root);
    // Overwrites the all-ones initial flags with 0x2, so the first pass sets a null listener on
    // every clickable view until setData supplies a handler.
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
    // Only variable id 15 is accepted, the id setData passes to notifyPropertyChanged; other ids
    // return false.
    if (15 == variableId) {
      setData((com.yy.tool.activity.SettingActivity.ClickHandler) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setData(@Nullable com.yy.tool.activity.SettingActivity.ClickHandler Data) {
    this.mData = Data;
    synchronized(this) {
      // OR-ing keeps any pending 0x2, so setData right after construction leaves 0x3, and since
      // (0x3 & 0x3) != 0 the next pass enters the listener block.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(15);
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
      // Zeroing under the same lock as the read means a setData during the pass sets a new bit and
      // is not lost.
      mDirtyFlags = 0;
    }
    com.yy.tool.databinding.ActivitySettingBindingImpl.SettingClickHandler dataClickHandler = null;
    com.yy.tool.activity.SettingActivity.ClickHandler data = mData;

    if ((dirtyFlags & 0x3L) != 0 && data != null) {
        // The wrapper is created once and reused; setValue returns null for a null handler, so the
        // views lose their listener.
        dataClickHandler = (((mDataClickHandler == null) ? (mDataClickHandler = new com.yy.tool.databinding.ActivitySettingBindingImpl.SettingClickHandler()) : mDataClickHandler).setValue(data));
    }
    if ((dirtyFlags & 0x3L) != 0) {
        // All twelve views share one listener instance, which forwards the clicked view unchanged.
        this.backImage.setOnClickListener(dataClickHandler);
        this.settingRow1.setOnClickListener(dataClickHandler);
        this.settingRow2.setOnClickListener(dataClickHandler);
        this.settingRow3.setOnClickListener(dataClickHandler);
        this.settingRow4.setOnClickListener(dataClickHandler);
        this.settingRow5.setOnClickListener(dataClickHandler);
        this.settingRow6.setOnClickListener(dataClickHandler);
        this.settingRow7.setOnClickListener(dataClickHandler);
        this.settingRow8.setOnClickListener(dataClickHandler);
        this.settingTitle1.setOnClickListener(dataClickHandler);
        this.mboundView10.setOnClickListener(dataClickHandler);
        this.settingText.setOnClickListener(dataClickHandler);
    }
  }
  // Listener Stub Implementations
  public static class SettingClickHandler implements android.view.View.OnClickListener {
    public com.yy.tool.activity.SettingActivity.ClickHandler value;
    public SettingClickHandler setValue(com.yy.tool.activity.SettingActivity.ClickHandler value) {
        this.value = value;
        return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
        // Forwards the click and its view to the activity's ClickHandler.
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
