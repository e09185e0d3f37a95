/*
 * Connects a VideoCutFragment.ClickListener to five views of a layout found entirely by tags.
 * setHandler stores the handler, sets dirty bit 0x1 and schedules a rebind, while invalidateAll
 * sets 0x2. executeBindings copies and clears the bits under the lock. If either bit was set, it
 * gives all five views the same stub forwarding to the handler, or null when no handler is set.
 * mDirtyFlags is the shared state, always guarded by synchronized(this).
 */
package com.yy.tool.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentVideoCutBindingImpl extends FragmentVideoCutBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    public static final android.util.SparseIntArray viewsWithIds;
    static {
        includes = null;
        // With no id-only views, mapBindings fills all six slots from the root and the tagged
        // views.
        viewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;
    // listeners
    public ClickHandler clickHandler;

    public FragmentVideoCutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 is the RelativeLayout root and 1 to 5 are the five clickable views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }
    public FragmentVideoCutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot mapping: bottomLayout 4, centerPoint 1, centerLayout 2, rightLayout 3, leftLayout
        // 5.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            );
        this.bottomLayout.setTag(null);
        this.centerLayout.setTag(null);
        this.centerPoint.setTag(null);
        this.leftLayout.setTag(null);
        this.rightLayout.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so the first pass runs and, with no handler yet, installs null listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment drops a pending 0x1, with no effect, since both bits lead to the same
                // work.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, from setHandler or invalidateAll, means a rebind is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 17 is the only id accepted and the id setHandler notifies with; other ids return false,
        // and a value of the wrong type fails at the cast.
        if (17 == variableId) {
            setHandler((com.yy.tool.fragment.VideoCutFragment.ClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.yy.tool.fragment.VideoCutFragment.ClickListener Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // OR keeps a pending invalidateAll bit, for example 0x2 becomes 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is no change to handle.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear happen under one lock, so a handler set after this point raises 0x1
            // again and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.yy.tool.fragment.VideoCutFragment.ClickListener Handler = mHandler;
        com.yy.tool.databinding.FragmentVideoCutBindingImpl.ClickHandler HandlerAndroidViewViewOnClickListener = null;

        // Example: setHandler(h) leaves flags 0x1, and 0x1 & 0x3 is nonzero, so the single stub is
        // created once, pointed at h and returned; after setHandler(null) the result is null.
        if ((dirtyFlags & 0x3L) != 0) {

                // reuse a single listener stub that forwards clicks to the handler
                HandlerAndroidViewViewOnClickListener = Handler == null ? null : (clickHandler == null ? (clickHandler = new ClickHandler()) : clickHandler).setHandler(Handler);
        }
        // A null listener removes clicks from all five views at once.
        if ((dirtyFlags & 0x3L) != 0) {

            this.bottomLayout.setOnClickListener(HandlerAndroidViewViewOnClickListener);
            this.centerLayout.setOnClickListener(HandlerAndroidViewViewOnClickListener);
            this.centerPoint.setOnClickListener(HandlerAndroidViewViewOnClickListener);
            this.leftLayout.setOnClickListener(HandlerAndroidViewViewOnClickListener);
            this.rightLayout.setOnClickListener(HandlerAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class ClickHandler implements android.view.View.OnClickListener{
        /**
         * Keeps the last non-null handler even after the stub is detached.
         */
        public com.yy.tool.fragment.VideoCutFragment.ClickListener value;
        public ClickHandler setHandler(com.yy.tool.fragment.VideoCutFragment.ClickListener value) {
            this.value = value;
            // Null in gives null out, so no stub that would call a null handler gets attached.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null here, because the stub is only attached after setHandler received
            // a non-null handler.
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
