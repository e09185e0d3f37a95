/*
 * Data binding for the trim screen: it maps the layout's views, holds a click handler and, on each
 * rebind, wires one shared listener to the back image and the done view. setHandler, or
 * setVariable with the trimHandler id, stores the handler, sets dirty bit 0x1 and asks for a
 * rebind, while invalidateAll sets 0x2. executeBindings takes and clears the dirty flags under the
 * lock, then either points the reused TrimClickListener at the handler or, with a null handler,
 * sets null listeners on both views. mDirtyFlags is the shared state, guarded by
 * synchronized(this).
 */
package com.yy.yy_edit_video.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.yy.yy_edit_video.BR;
import com.yy.yy_edit_video.R;

/**
 * Dirty bits: 0x1 means the handler changed, 0x2 means full invalidate. executeBindings acts when
 * either bit is set (mask 0x3).
 */
public class ActivityTrimVideoBindingImpl extends ActivityTrimVideoBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with an id but no bound expression, each mapped to its slot in the bindings array:
        // video at 3, the range text at 4 and the seek bar layout at 5. The constructor reads the
        // root from slot 0 and the two clickable views from slots 1 and 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.video, 3);
        sViewsWithIds.put(R.id.tv_trim_range, 4);
        sViewsWithIds.put(R.id.id_seekBarLayout, 5);
    }
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    public TrimClickListener mHandlerOnClickAndroidViewViewOnClickListener;

    public ActivityTrimVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 6 views, a count that must cover the highest slot, 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ActivityTrimVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no local fields are observed, which matches onFieldChange returning false
        // for any change.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.VideoView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            );
        this.backImage.setTag(null);
        this.doneView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the full-invalidate bit, so the first executeBindings runs even before any handler
        // is set and leaves both listeners null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending 0x1 is dropped; 0x2 alone triggers
                // the same work under the 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the trimHandler id is accepted. Any other id leaves the state untouched and returns
        // false, and a variable of another type throws ClassCastException at the cast.
        if (BR.trimHandler == variableId) {
            setHandler((com.yy.yy_edit_video.activity.TrimVideoActivity.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.yy.yy_edit_video.activity.TrimVideoActivity.ClickHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x1 marks the handler as changed, and the rebind request then schedules
            // executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.trimHandler);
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
            // Flags are read and cleared in one locked step, so a change made while the bindings
            // run sets new bits for the next pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.yy.yy_edit_video.activity.TrimVideoActivity.ClickHandler handler = mHandler;
        // Stays null unless a handler is set, so a null handler removes the click listener from
        // both views.
        TrimClickListener handlerOnClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {

                if (handler != null) {
                    // A single listener is created on first need and reused, and each rebind only
                    // swaps its handler.
                    if (mHandlerOnClickAndroidViewViewOnClickListener == null) {
                        mHandlerOnClickAndroidViewViewOnClickListener = new TrimClickListener();
                    }
                    // setHandler returns the listener itself for a non-null handler and null
                    // otherwise.
                    handlerOnClickAndroidViewViewOnClickListener = mHandlerOnClickAndroidViewViewOnClickListener.setHandler(handler);
                }
        }
        // The same mask as above, so both 0x1 and 0x2 rewire the two views. For example, 0x2 from
        // the constructor with no handler installs null listeners.
        if ((dirtyFlags & 0x3L) != 0) {
            this.backImage.setOnClickListener(handlerOnClickAndroidViewViewOnClickListener);
            this.doneView.setOnClickListener(handlerOnClickAndroidViewViewOnClickListener);
        }
    }
    /**
     * Forwards each click on either view to the current handler's onClick, passing the clicked
     * view.
     */
    public static class TrimClickListener implements android.view.View.OnClickListener{
        public com.yy.yy_edit_video.activity.TrimVideoActivity.ClickHandler value;
        public TrimClickListener setHandler(com.yy.yy_edit_video.activity.TrimVideoActivity.ClickHandler value) {
            this.value = value;
            // Returning null for a null handler lets the caller install no listener at all, rather
            // than one that forwards to null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0); 
        }
    }
    /**
     * Starts with every bit set, and the constructor's invalidateAll narrows it to 0x2 before any
     * rebind.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): null
    flag mapping end*/
}
