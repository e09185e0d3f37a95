/*
 * Binds the choose-item layout: it takes the root and three clickable views from the inflated tree
 * and keeps their click listeners in step with the handler variable. setHandler or invalidateAll
 * marks bits in mDirtyFlags and requests a rebind. executeBindings later takes and clears those
 * bits under the lock. When any bit is set, it attaches one shared listener that forwards clicks
 * to the handler, or removes the listeners when the handler is null.
 */
package com.yy.yy_edit_video.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.yy.yy_edit_video.BR;

public class ActivityChooseItemBindingImpl extends ActivityChooseItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Both are null: the layout has no includes and no view is mapped by resource id.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    // variables
    public ChooseItemClickListener mHandlerOnClickAndroidViewViewOnClickListener;

    public ActivityChooseItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root LinearLayout, 1 is backImage, 2 is rightLayout and 3 is
        // leftLayout, matching the casts in the next constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ActivityChooseItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            );
        // Clears the tag each of these views carried for matching it to its slot.
        this.backImage.setTag(null);
        this.leftLayout.setTag(null);
        this.rightLayout.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces a first bind, so the listeners are set even if setHandler is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing into them, which drops a pending handler
                // bit. Bit 0x2 alone still makes executeBindings refresh everything, because it
                // tests both bits.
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
        // Only the clickHandler variable id is accepted. Any other id returns false and leaves the
        // binding unchanged.
        if (BR.clickHandler == variableId) {
            setHandler((com.yy.yy_edit_video.activity.ChooseItemActivity.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.yy.yy_edit_video.activity.ChooseItemActivity.ClickHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x1 marks the handler as changed. Only the rebind is requested here; the
            // listeners change later in executeBindings.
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
            // Copying and clearing under the lock means a setHandler racing with this call sets a
            // fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.yy.yy_edit_video.activity.ChooseItemActivity.ClickHandler handler = mHandler;
        ChooseItemClickListener handlerOnClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null handler the local stays null, so the setOnClickListener calls below
                // remove the click listeners.
                if (handler != null) {
                    // read handler::onClick
                    if (mHandlerOnClickAndroidViewViewOnClickListener == null) {
                        // Created once and reused; later passes only swap the handler it forwards
                        // to.
                        mHandlerOnClickAndroidViewViewOnClickListener = new ChooseItemClickListener();
                    }
                    handlerOnClickAndroidViewViewOnClickListener = mHandlerOnClickAndroidViewViewOnClickListener.setHandler(handler);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.backImage.setOnClickListener(handlerOnClickAndroidViewViewOnClickListener);
            this.leftLayout.setOnClickListener(handlerOnClickAndroidViewViewOnClickListener);
            this.rightLayout.setOnClickListener(handlerOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class ChooseItemClickListener implements android.view.View.OnClickListener{
        public com.yy.yy_edit_video.activity.ChooseItemActivity.ClickHandler value;
        /**
         * Returns null for a null handler so the result can go straight to setOnClickListener.
         */
        public ChooseItemClickListener setHandler(com.yy.yy_edit_video.activity.ChooseItemActivity.ClickHandler value) {
            this.value = value;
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
