/*
 * Connects the album frame layout to its click handler. The constructor collects the views into a
 * 26-slot array, hands them to the parent, then marks everything dirty and asks for a rebind.
 * setFrame and invalidateAll set bits in mDirtyFlags under the object lock. executeBindings later
 * reads and clears those bits in one locked step, then installs one shared FrameClickListener on
 * sixteen views. The listener forwards each click, with the clicked view, to the current handler,
 * which has to tell the views apart itself.
 */
package com.ja.eoito.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


import com.ja.eoito.BR;
import com.ja.eoito.R;
import com.ja.eoito.activity.AlbumFrameActivity;

public class ActivityAlbumFrameBindingImpl extends ActivityAlbumFrameBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  // Views referenced only by id, mapped to their index in the bindings array
  static {
    sViewsWithIds.put(R.id.fl_background, 17);
    sViewsWithIds.put(R.id.fl_frame, 18);
    sViewsWithIds.put(R.id.img_content, 19);
    sViewsWithIds.put(R.id.tv_frame, 20);
    sViewsWithIds.put(R.id.view_frame, 21);
    sViewsWithIds.put(R.id.tv_background, 22);
    sViewsWithIds.put(R.id.view_background, 23);
    sViewsWithIds.put(R.id.hsl_frame, 24);
    sViewsWithIds.put(R.id.hsl_background, 25);
  }

  /**
   * Created on the first rebind that has a non-null handler and kept afterwards; later rebinds
   * only swap the handler inside it.
   */
  public FrameClickListener clickListener;

  @NonNull
  public final LinearLayout rootLayout;

  /**
   * Bit 0x1 means the handler changed and bit 0x2 means a full invalidate was requested. The
   * starting -1 is replaced by 2 before the constructor returns, because the constructor calls
   * invalidateAll.
   */
  public long mDirtyFlags = -1L;

  public ActivityAlbumFrameBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array has 26 slots. Index 0 is the root, indices 1 to 16 are the views whose tags are
    // cleared below, and 17 to 25 come from sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
  }

  public ActivityAlbumFrameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each slot is cast in the parent's parameter order. For example, bindings[25]
    // (hsl_background) becomes backgroundScroll and bindings[24] (hsl_frame) becomes frameScroll,
    // so a wrong index here attaches a field to the wrong view.
    super(bindingComponent, root, 0, (ImageView)bindings[1], (FrameLayout)bindings[17], (FrameLayout)bindings[18], (HorizontalScrollView)bindings[25], (HorizontalScrollView)bindings[24], (ImageView)bindings[11], (ImageView)bindings[12], (ImageView)bindings[13], (ImageView)bindings[14], (ImageView)bindings[15], (ImageView)bindings[16], (ImageView)bindings[19], (ImageView)bindings[5], (ImageView)bindings[6], (ImageView)bindings[7], (ImageView)bindings[8], (ImageView)bindings[9], (ImageView)bindings[10], (LinearLayout)bindings[4], (LinearLayout)bindings[3], (TextView)bindings[22], (TextView)bindings[2], (TextView)bindings[20], (View)bindings[23], (View)bindings[21]);
    // Once a located view is held in a field, its tag is reset to null.
    this.backButton.setTag(null);
    this.imgBg1.setTag(null);
    this.imgBg2.setTag(null);
    this.imgBg3.setTag(null);
    this.imgBg4.setTag(null);
    this.imgBg5.setTag(null);
    this.imgBg6.setTag(null);
    this.imgFrame1.setTag(null);
    this.imgFrame2.setTag(null);
    this.imgFrame3.setTag(null);
    this.imgFrame4.setTag(null);
    this.imgFrame5.setTag(null);
    this.imgFrame6.setTag(null);
    this.llBackground.setTag(null);
    this.llFrame.setTag(null);
    this.rootLayout = (LinearLayout)bindings[0];
    this.rootLayout.setTag(null);
    this.tvDone.setTag(null);
    setRootTag(root);
    // Runs last so the first rebind sees every field set; it replaces the -1 flags with 2, which
    // executeBindings treats as dirty.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Plain assignment drops any pending 0x1 bit. That causes no loss, because 0x2 alone already
      // passes the 0x3 mask in executeBindings.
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
    // Only BR.frame is recognised. Any other id returns false and leaves state untouched, and a
    // value of the wrong type throws ClassCastException at the cast.
    if (BR.frame == variableId) {
      setFrame((AlbumFrameActivity.ClickHandler)variable);
    } else {
      variableSet = false;
    } 
    return variableSet;
  }

  @Override
  public void setFrame(@Nullable AlbumFrameActivity.ClickHandler Frame) {
    this.frame = Frame;
    synchronized (this) {
      // OR keeps a pending 0x2 from invalidateAll. The bit is set before requestRebind, so the
      // scheduled pass cannot miss the change.
      this.mDirtyFlags |= 0x1L;
    } 
    notifyPropertyChanged(BR.frame);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The parent was given a local field count of 0, so nothing observable is tracked and no field
    // change ever triggers a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0L;
    synchronized (this) {
      // Reading and clearing happen in one locked block. A setFrame that arrives during the pass
      // therefore sets a fresh bit and schedules its own rebind instead of being wiped.
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    } 
    AlbumFrameActivity.ClickHandler Frame = this.frame;
    // Stays null when the handler is null, so the block below passes null to every listed view.
    // For example, setFrame(null) leaves all sixteen views with no click listener.
    FrameClickListener frameClickListener = null;
    // The listener instance is reused across rebinds
    if ((dirtyFlags & 0x3L) != 0L && Frame != null) {
      if (this.clickListener == null) {
        this.clickListener = new FrameClickListener();
      }
      frameClickListener = this.clickListener.bind(Frame);
    }
    // Either dirty bit (0x1 from setFrame, 0x2 from invalidateAll) re-applies the listener to all
    // sixteen views; with flags at 0, nothing is touched.
    if ((dirtyFlags & 0x3L) != 0L) {
      this.backButton.setOnClickListener(frameClickListener);
      this.imgBg1.setOnClickListener(frameClickListener);
      this.imgBg2.setOnClickListener(frameClickListener);
      this.imgBg3.setOnClickListener(frameClickListener);
      this.imgBg4.setOnClickListener(frameClickListener);
      this.imgBg5.setOnClickListener(frameClickListener);
      this.imgBg6.setOnClickListener(frameClickListener);
      this.imgFrame1.setOnClickListener(frameClickListener);
      this.imgFrame2.setOnClickListener(frameClickListener);
      this.imgFrame3.setOnClickListener(frameClickListener);
      this.imgFrame4.setOnClickListener(frameClickListener);
      this.imgFrame5.setOnClickListener(frameClickListener);
      this.imgFrame6.setOnClickListener(frameClickListener);
      this.llBackground.setOnClickListener(frameClickListener);
      this.llFrame.setOnClickListener(frameClickListener);
      this.tvDone.setOnClickListener(frameClickListener);
    } 
  }

  public static class FrameClickListener implements View.OnClickListener {
    public AlbumFrameActivity.ClickHandler frame;

    @Override
    public void onClick(View arg0) {
      // Depends on bind having received a non-null handler. bind returns null instead of itself
      // for a null one, so a listener installed from its result starts with a handler.
      this.frame.onClick(arg0);
    }

    public FrameClickListener bind(AlbumFrameActivity.ClickHandler frame) {
      this.frame = frame;
      // Returning null for a null handler means the caller installs nothing, rather than a
      // listener that would dereference null on the first click.
      return (frame == null) ? null : this;
    }
  }
}
