/*
 * Binds the dubbing layout with the same dirty-flag cycle as the other handler bindings.
 * setHandler and invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings
 * consumes those bits to attach or remove a forwarding click listener. Only backImage gets the
 * listener; videoView is located by its resource id and gets no binding work.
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

public class ActivityDubbingBindingImpl extends ActivityDubbingBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // R.id.video is found by id and stored in slot 2. Slot 0 is the root FrameLayout and slot
        // 1 is backImage, three slots in all.
        sViewsWithIds.put(R.id.video, 2);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;
    // variables
    public DubbingClickListener mHandlerOnClickAndroidViewViewOnClickListener;

    public ActivityDubbingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ActivityDubbingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.yy.yy_edit_video.view.ListenerVideoView) bindings[2]
            );
        // Only backImage and the root have their tags cleared; videoView, found by id, is left
        // alone.
        this.backImage.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the 0x2 bit, discarding a pending handler bit. executeBindings still
                // rebinds because it tests 0x3.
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
        // Accepts only the backClickHandler id. Other ids return false and change nothing.
        if (BR.backClickHandler == variableId) {
            setHandler((com.yy.yy_edit_video.activity.DubbingActivity.BackClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.yy.yy_edit_video.activity.DubbingActivity.BackClickHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x1 records the handler change. The listener itself is swapped later, in
            // executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.backClickHandler);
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
            // The snapshot and reset happen under the lock, so a concurrent setHandler raises a
            // new bit for the next pass rather than being cleared unseen.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.yy.yy_edit_video.activity.DubbingActivity.BackClickHandler handler = mHandler;
        DubbingClickListener handlerOnClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null handler leaves the local null, which removes the back image's click
                // listener below.
                if (handler != null) {
                    // read handler::onClick
                    if (mHandlerOnClickAndroidViewViewOnClickListener == null) {
                        mHandlerOnClickAndroidViewViewOnClickListener = new DubbingClickListener();
                    }
                    handlerOnClickAndroidViewViewOnClickListener = mHandlerOnClickAndroidViewViewOnClickListener.setHandler(handler);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.backImage.setOnClickListener(handlerOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class DubbingClickListener implements android.view.View.OnClickListener{
        public com.yy.yy_edit_video.activity.DubbingActivity.BackClickHandler value;
        public DubbingClickListener setHandler(com.yy.yy_edit_video.activity.DubbingActivity.BackClickHandler value) {
            this.value = value;
            // Null in gives null out, so a cleared handler also clears the view's listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): null
    flag mapping end*/
}
