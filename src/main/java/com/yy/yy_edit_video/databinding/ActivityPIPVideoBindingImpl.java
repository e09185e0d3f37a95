/*
 * Binds the picture-in-picture layout, keeping seven clickable views in step with one
 * ActionClickListener. setHandler or invalidateAll set bits in mDirtyFlags and request a rebind.
 * executeBindings consumes those bits and sets the same forwarding listener on all seven views, or
 * null listeners when no handler is set. The id-mapped video, speed text and slide views get no
 * binding work.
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

public class ActivityPIPVideoBindingImpl extends ActivityPIPVideoBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Keys are resource ids and values are slot indexes used by the casts in the second
        // constructor. For example, R.id.video_big goes to slot 8, is cast to VideoView and is
        // passed as bigVideoView.
        sViewsWithIds.put(R.id.video_big, 8);
        sViewsWithIds.put(R.id.tv_speed1, 9);
        sViewsWithIds.put(R.id.tv_speed2, 10);
        sViewsWithIds.put(R.id.tv_speed3, 11);
        sViewsWithIds.put(R.id.tv_speed4, 12);
        sViewsWithIds.put(R.id.tv_speed5, 13);
        sViewsWithIds.put(R.id.view_slide1, 14);
        sViewsWithIds.put(R.id.view_slide2, 15);
        sViewsWithIds.put(R.id.view_slide3, 16);
        sViewsWithIds.put(R.id.view_slide4, 17);
        sViewsWithIds.put(R.id.view_slide5, 18);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    // variables
    public PIPVideoClickListener mHandlerOnClickAndroidViewViewOnClickListener;

    public ActivityPIPVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 slots: 0 root, 1 backImage, 2 tvDone, 3 to 7 speedLayout1-5, and 8 to 18
        // id-mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    public ActivityPIPVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view's type in the layout. Each argument's position must match
        // the parent constructor's parameter list, not the slot number.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.VideoView) bindings[8]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[18]
            );
        this.backImage.setTag(null);
        this.speedLayout1.setTag(null);
        this.speedLayout2.setTag(null);
        this.speedLayout3.setTag(null);
        this.speedLayout4.setTag(null);
        this.speedLayout5.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags are cleared only for views not found by id; the id-mapped views are left as they
        // are.
        this.tvDone.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Resets to just the 0x2 bit, which is enough for executeBindings to rebuild
                // listeners from the current mHandler.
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
        // Only the actionClickListener id maps to setHandler; any other id returns false.
        if (BR.actionClickListener == variableId) {
            setHandler((com.yy.yy_edit_video.activity.PIPVideoActivity.ActionClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.yy.yy_edit_video.activity.PIPVideoActivity.ActionClickListener Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x1 records the handler change; the actual listener swap waits for
            // executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.actionClickListener);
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
            // Taken and reset under the lock, so a setHandler arriving during this pass is kept
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PIPVideoClickListener handlerOnClickAndroidViewViewOnClickListener = null;
        com.yy.yy_edit_video.activity.PIPVideoActivity.ActionClickListener handler = mHandler;

        if ((dirtyFlags & 0x3L) != 0) {



                // With no handler the local stays null, so all seven views lose their click
                // listener below.
                if (handler != null) {
                    // read handler::onClick
                    if (mHandlerOnClickAndroidViewViewOnClickListener == null) {
                        // One instance serves all seven views and is reused across rebinds; only
                        // its handler is replaced.
                        mHandlerOnClickAndroidViewViewOnClickListener = new PIPVideoClickListener();
                    }
                    handlerOnClickAndroidViewViewOnClickListener = mHandlerOnClickAndroidViewViewOnClickListener.setHandler(handler);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Every click, from whichever of these seven views, reaches the same
            // ActionClickListener.onClick with that view. The handler must tell the views apart by
            // the view it receives.
            this.backImage.setOnClickListener(handlerOnClickAndroidViewViewOnClickListener);
            this.speedLayout1.setOnClickListener(handlerOnClickAndroidViewViewOnClickListener);
            this.speedLayout2.setOnClickListener(handlerOnClickAndroidViewViewOnClickListener);
            this.speedLayout3.setOnClickListener(handlerOnClickAndroidViewViewOnClickListener);
            this.speedLayout4.setOnClickListener(handlerOnClickAndroidViewViewOnClickListener);
            this.speedLayout5.setOnClickListener(handlerOnClickAndroidViewViewOnClickListener);
            this.tvDone.setOnClickListener(handlerOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class PIPVideoClickListener implements android.view.View.OnClickListener{
        public com.yy.yy_edit_video.activity.PIPVideoActivity.ActionClickListener value;
        public PIPVideoClickListener setHandler(com.yy.yy_edit_video.activity.PIPVideoActivity.ActionClickListener value) {
            this.value = value;
            // Returning null for a null handler leaves the listeners removed rather than
            // forwarding to nothing.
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
