/*
 * Connects a VideoSevenActivity.ClickHandler to the play, refresh and back views of a
 * ConstraintLayout screen. setHandler stores the handler, sets dirty bit 0x1 and schedules a
 * rebind, while invalidateAll sets 0x2. executeBindings copies and clears the bits under the lock.
 * If either bit was set, it gives the three views one shared stub forwarding to the handler, or
 * null when no handler is set. The other views are only captured for the base class fields.
 */
package com.yy.tool.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sungiskc.boyskc.R;
import com.yy.tool.activity.VideoSevenActivity;

public class FragmentVideoSevenBindingImpl extends FragmentVideoSevenBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    public static final android.util.SparseIntArray viewsWithIds;
    static {
        includes = null;
        viewsWithIds = new android.util.SparseIntArray();
        // Id-only views take slots 4 to 7; slots 0 to 3 are the root and the tagged play, refresh
        // and back views.
        viewsWithIds.put(R.id.textView, 4);
        viewsWithIds.put(R.id.view2, 5);
        viewsWithIds.put(R.id.img, 6);
        viewsWithIds.put(R.id.title, 7);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    public ClickHandler clickHandler;

    public FragmentVideoSevenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root at 0, three tagged views, and the four ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includes, viewsWithIds));
    }
    public FragmentVideoSevenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // firstImage comes from slot 6, the img id; textView is 4, title 7 and view2 5; only slots
        // 1 to 3 later receive listeners.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[5]
            );
        // Tags are set back to null on play, the root, refresh and back, the views found by tag.
        this.play.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.refresh.setTag(null);
        this.back.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 forces the first pass, which installs null listeners until a handler
                // arrives; assignment drops a pending 0x1 with no effect.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 19 is the only id accepted and the one setHandler notifies with; other ids return false,
        // and a value of the wrong type fails at the cast.
        if (19 == variableId) {
            setHandler((VideoSevenActivity.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable VideoSevenActivity.ClickHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // OR keeps a pending invalidateAll bit, for example 0x2 becomes 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so nothing is handled.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing together under the lock means a handler set after this point
            // raises 0x1 again instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.yy.tool.activity.VideoSevenActivity.ClickHandler Handler = mHandler;
        com.yy.tool.databinding.FragmentVideoSevenBindingImpl.ClickHandler HandlerAndroidViewViewOnClickListener = null;

        // Example: setHandler(h) leaves flags 0x1, and 0x1 & 0x3 is nonzero, so the stub is
        // created once, pointed at h and returned; a null handler gives a null listener.
        if ((dirtyFlags & 0x3L) != 0) {

                // reuse a single listener stub that forwards clicks to the handler
                HandlerAndroidViewViewOnClickListener = Handler == null ? null : (clickHandler == null ? (clickHandler = new ClickHandler()) : clickHandler).setHandler(Handler);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // A null listener removes clicks from play, refresh and back together.
            this.play.setOnClickListener(HandlerAndroidViewViewOnClickListener);
            this.refresh.setOnClickListener(HandlerAndroidViewViewOnClickListener);
            this.back.setOnClickListener(HandlerAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class ClickHandler implements android.view.View.OnClickListener{
        /**
         * Keeps the last non-null handler even after the stub is detached.
         */
        public com.yy.tool.activity.VideoSevenActivity.ClickHandler value;
        public ClickHandler setHandler(com.yy.tool.activity.VideoSevenActivity.ClickHandler value) {
            this.value = value;
            // Returns null for a null handler so nothing is attached that would call a null value.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null whenever this runs, since the stub is only attached after a
            // non-null handler is set.
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
