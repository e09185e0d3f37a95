/*
 * Binds the caption layout. mapBindings fills a thirteen-slot view array, and one shared listener
 * forwards clicks on six views (back, done, enlarge, reduce, text and add) to the handler set
 * through setHandler. setHandler and invalidateAll mark mDirtyFlags, with 0x1 for a new handler
 * and 0x2 for a full invalidation, and request a rebind. executeBindings later takes and clears
 * the flags under the lock and then sets or clears the listeners.
 */
package com.ja.eoito.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ja.eoito.BR;
import com.ja.eoito.R;

public class ActivityLinesBindingImpl extends ActivityLinesBinding  {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 7 to 12 are found by id and slot 0 is the root LinearLayout. Slots 1 to 6, the six
    // clickable views, are found by their layout tags.
    sViewsWithIds.put(R.id.fl_content, 7);
    sViewsWithIds.put(R.id.img_preview, 8);
    sViewsWithIds.put(R.id.tv_content, 9);
    sViewsWithIds.put(R.id.ll_bottom, 10);
    sViewsWithIds.put(R.id.ll_content, 11);
    sViewsWithIds.put(R.id.edt_content, 12);
  }
  // views
  @NonNull
  public final android.widget.LinearLayout mboundView0;
  // listeners
  public ActivityLinesClickListener mHandlerOnClick;

  public ActivityLinesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 13 is the root plus six tagged views plus six id views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  public ActivityLinesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.FrameLayout) bindings[3]
        , (android.widget.FrameLayout) bindings[4]
        , (android.widget.FrameLayout) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.FrameLayout) bindings[7]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.LinearLayout) bindings[10]
        , (android.widget.LinearLayout) bindings[11]
        , (android.widget.EditText) bindings[12]
        );
    // Only the tagged views and the root have their tags cleared, and setRootTag then links this
    // binding to its root.
    this.back.setTag(null);
    this.tvDone.setTag(null);
    this.flEnlarge.setTag(null);
    this.flReduce.setTag(null);
    this.flText.setTag(null);
    this.tvAdd.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Bit 0x2 makes the first pass run even before any handler is set.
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
    // Only BR.handler is accepted; any other id returns false, which tells callers the variable is
    // not part of this layout.
    if (BR.handler == variableId) {
      setHandler((com.ja.eoito.activity.LinesActivity.ClickHandler) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setHandler(@Nullable com.ja.eoito.activity.LinesActivity.ClickHandler handler) {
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
      // The flags are cleared before the views are touched. A setHandler call during this pass
      // sets a fresh bit and requests another rebind rather than being lost.
      mDirtyFlags = 0;
    }
    com.ja.eoito.activity.LinesActivity.ClickHandler handler = mHandler;
    ActivityLinesClickListener handlerOnClick = null;
    // Example: with flags 0x1 and handler h, the one cached listener is created or reused, pointed
    // at h and set on all six views. With a null handler, all six get null and clicks stop
    // reaching any handler.
    if ((dirtyFlags & 0x3L) != 0 && handler != null) {
      handlerOnClick = (mHandlerOnClick == null ? (mHandlerOnClick = new ActivityLinesClickListener()) : mHandlerOnClick).setValue(handler);
    }
    if ((dirtyFlags & 0x3L) != 0) {
      this.back.setOnClickListener(handlerOnClick);
      this.tvDone.setOnClickListener(handlerOnClick);
      this.flEnlarge.setOnClickListener(handlerOnClick);
      this.flReduce.setOnClickListener(handlerOnClick);
      this.flText.setOnClickListener(handlerOnClick);
      this.tvAdd.setOnClickListener(handlerOnClick);
    }
  }
  // Listener Stub Implementations
  public static class ActivityLinesClickListener implements android.view.View.OnClickListener {
    public com.ja.eoito.activity.LinesActivity.ClickHandler value;
    public ActivityLinesClickListener setValue(com.ja.eoito.activity.LinesActivity.ClickHandler value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      // When executeBindings installs this listener, value is set, because it attaches the
      // listener only after setValue receives a non-null handler.
      this.value.onClick(arg0);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
