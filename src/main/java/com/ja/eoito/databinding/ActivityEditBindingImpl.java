/*
 * Connects the edit layout to EditActivity.ClickHandler. The constructor gathers views into a
 * 30-slot array, passes 29 of them to the parent and keeps the root itself, then marks everything
 * dirty and requests a rebind. setClickHandler and invalidateAll set bits in mDirtyFlags under the
 * object lock. executeBindings reads and clears those bits together and puts one shared
 * EditClickListener on seventeen views. The listener forwards each click, with its view, to the
 * current handler, which tells the views apart.
 */
package com.ja.eoito.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


import com.ja.eoito.BR;
import com.ja.eoito.R;
import com.ja.eoito.activity.EditActivity;

public class ActivityEditBindingImpl extends ActivityEditBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  /**
   * Created on the first rebind that has a non-null handler and kept afterwards; later rebinds
   * only replace the handler inside it.
   */
  public EditClickListener clickListener;

  /**
   * The root LinearLayout from slot 0. It is kept here because the parent has no field for it, and
   * it gets no listener.
   */
  @NonNull
  public final LinearLayout mboundView0;

  /**
   * Bit 0x1 marks a changed handler and bit 0x2 a full invalidate. The initial -1 is overwritten
   * with 2 by the constructor's call to invalidateAll.
   */
  public long mDirtyFlags = -1L;

  public ActivityEditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array has 30 slots. Index 0 is the root, indices 1 to 17 are the views whose tags are
    // cleared below, and 18 to 29 come from sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
  }

  // Views referenced only by id, mapped to their index in the bindings array
  static {
    sViewsWithIds.put(R.id.fl_content, 18);
    sViewsWithIds.put(R.id.img_content, 19);
    sViewsWithIds.put(R.id.tv_content, 20);
    sViewsWithIds.put(R.id.progress, 21);
    sViewsWithIds.put(R.id.hsl_color, 22);
    sViewsWithIds.put(R.id.ll_color, 23);
    sViewsWithIds.put(R.id.ll_size, 24);
    sViewsWithIds.put(R.id.img_typeface, 25);
    sViewsWithIds.put(R.id.img_align, 26);
    sViewsWithIds.put(R.id.img_color, 27);
    sViewsWithIds.put(R.id.ll_content, 28);
    sViewsWithIds.put(R.id.edt_content, 29);
  }

  public ActivityEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Casts follow the parent's parameter order. For example, bindings[29] (edt_content) becomes
    // editText, bindings[12] and bindings[13] become tvReduce and tvPlus, and bindings[26], [27],
    // [25] and [23] feed alignImage, colorImage, typefaceImage and colorList.
    super(bindingComponent, root, 0, (ImageView)bindings[1], (EditText)bindings[29], (FrameLayout)bindings[15], (FrameLayout)bindings[16], (FrameLayout)bindings[3], (FrameLayout)bindings[4], (FrameLayout)bindings[5], (FrameLayout)bindings[6], (FrameLayout)bindings[7], (FrameLayout)bindings[8], (FrameLayout)bindings[9], (FrameLayout)bindings[10], (FrameLayout)bindings[11], (FrameLayout)bindings[18], (FrameLayout)bindings[14], (HorizontalScrollView)bindings[22], (ImageView)bindings[26], (ImageView)bindings[27], (ImageView)bindings[19], (ImageView)bindings[25], (LinearLayout)bindings[23], (LinearLayout)bindings[28], (LinearLayout)bindings[24], (ProgressBar)bindings[21], (TextView)bindings[17], (TextView)bindings[20], (TextView)bindings[2], (TextView)bindings[13], (TextView)bindings[12]);
    this.backButton.setTag(null);
    this.flAlign.setTag(null);
    this.flColor.setTag(null);
    this.flColor1.setTag(null);
    this.flColor2.setTag(null);
    this.flColor3.setTag(null);
    this.flColor4.setTag(null);
    this.flColor5.setTag(null);
    this.flColor7.setTag(null);
    this.flColor6.setTag(null);
    this.flColor8.setTag(null);
    this.flColor9.setTag(null);
    this.flTypeface.setTag(null);
    this.mboundView0 = (LinearLayout)bindings[0];
    this.mboundView0.setTag(null);
    this.tvAdd.setTag(null);
    this.tvDone.setTag(null);
    this.tvPlus.setTag(null);
    this.tvReduce.setTag(null);
    setRootTag(root);
    // Called last so the first pass sees every field set; it replaces the -1 flags with 2.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Plain assignment may drop a pending 0x1 bit, but 0x2 alone passes the 0x3 test in
      // executeBindings, so the handler is still applied.
      this.mDirtyFlags = 2L;
    } 
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.mDirtyFlags != 0L)
        return true; 
      return false;
    } 
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only BR.clickHandler is handled. Other ids return false with no effect, and a value that is
    // not a ClickHandler throws ClassCastException.
    if (BR.clickHandler == variableId) {
      setClickHandler((EditActivity.ClickHandler)variable);
    } else {
      variableSet = false;
    } 
    return variableSet;
  }

  @Override
  public void setClickHandler(@Nullable EditActivity.ClickHandler clickHandler) {
    this.clickHandler = clickHandler;
    synchronized (this) {
      // OR keeps any pending 0x2. Setting the bit before requestRebind ensures the scheduled pass
      // sees it.
      this.mDirtyFlags |= 0x1L;
    } 
    notifyPropertyChanged(BR.clickHandler);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With a local field count of 0 nothing is observed, so this never asks for a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0L;
    synchronized (this) {
      // Snapshot and clear happen together, so a handler change that arrives during the pass sets
      // a new bit for the next pass instead of being wiped.
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    } 
    // Remains null when the handler is null, and all seventeen views then get a null listener. For
    // example, setClickHandler(null) removes every click route to the handler.
    EditClickListener editClickListener = null;
    EditActivity.ClickHandler clickHandler = this.clickHandler;
    // The listener instance is reused across rebinds
    if ((dirtyFlags & 0x3L) != 0L && clickHandler != null) {
      if (this.clickListener == null) {
        this.clickListener = new EditClickListener();
      }
      editClickListener = this.clickListener.bind(clickHandler);
    }
    // Either dirty bit re-applies the listener to every listed view; with flags at 0 the block is
    // skipped.
    if ((dirtyFlags & 0x3L) != 0L) {
      this.backButton.setOnClickListener(editClickListener);
      this.flAlign.setOnClickListener(editClickListener);
      this.flColor.setOnClickListener(editClickListener);
      this.flColor1.setOnClickListener(editClickListener);
      this.flColor2.setOnClickListener(editClickListener);
      this.flColor3.setOnClickListener(editClickListener);
      this.flColor4.setOnClickListener(editClickListener);
      this.flColor5.setOnClickListener(editClickListener);
      this.flColor6.setOnClickListener(editClickListener);
      this.flColor7.setOnClickListener(editClickListener);
      this.flColor8.setOnClickListener(editClickListener);
      this.flColor9.setOnClickListener(editClickListener);
      this.flTypeface.setOnClickListener(editClickListener);
      this.tvAdd.setOnClickListener(editClickListener);
      this.tvDone.setOnClickListener(editClickListener);
      this.tvPlus.setOnClickListener(editClickListener);
      this.tvReduce.setOnClickListener(editClickListener);
    } 
  }

  public static class EditClickListener implements View.OnClickListener {
    public EditActivity.ClickHandler clickHandler;

    @Override
    public void onClick(View arg0) {
      // Depends on bind having been given a non-null handler. Since bind returns null for a null
      // one, a listener installed from its result always starts with a handler.
      this.clickHandler.onClick(arg0);
    }

    public EditClickListener bind(EditActivity.ClickHandler clickHandler) {
      this.clickHandler = clickHandler;
      // Null in, null out: the caller then installs no listener, rather than one that would fail
      // on the first click.
      return (clickHandler == null) ? null : this;
    }
  }
}
