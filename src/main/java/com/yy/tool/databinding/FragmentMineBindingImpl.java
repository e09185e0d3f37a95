/*
 * Connects click handling for one screen. The binding finds its views, then forwards clicks from
 * five of them to a single MineFragment.ClickHandler supplied through setData. setData stores the
 * handler, sets dirty bit 0x1 and schedules a rebind, while invalidateAll sets bit 0x2.
 * executeBindings later copies and clears those bits under the object lock. When either bit is
 * set, it installs one shared listener stub, or null, on all five views. Every method works
 * through mDirtyFlags, which is always read and written inside synchronized(this).
 */
package com.yy.tool.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sungiskc.boyskc.R;

public class FragmentMineBindingImpl extends FragmentMineBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Puts the views known only by id into fixed slots 6 to 9 of the array that mapBindings fills;
     * slots 0 to 5 hold the root and the five views whose tags the constructor resets.
     */
    @Nullable
    public static final android.util.SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.img_head, 6);
        viewsWithIds.put(R.id.tv_name, 7);
        viewsWithIds.put(R.id.mVipStateTv, 8);
        viewsWithIds.put(R.id.mGoVipTv, 9);
    }
    // views
    @NonNull
    public final android.widget.ScrollView scrollView;
    // listeners
    public ClickHandler clickHandler;

    public FragmentMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots in all: 0 for the ScrollView root, 1 to 5 for the clickable views, 6 to 9 for
        // the ids above; the filled array goes to the three-argument constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includes, viewsWithIds));
    }
    public FragmentMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[7]
            );
        // Each view that receives a listener, and the root below, has its tag set back to null
        // once it is held in the array.
        this.llSetting.setTag(null);
        this.llFeedback.setTag(null);
        this.mSignTv.setTag(null);
        this.mVipLy.setTag(null);
        this.scrollView = (android.widget.ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.headerLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first executeBindings runs even before setData; with no
        // handler yet, that pass installs null listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops a pending 0x1, with no effect, because executeBindings
                // does the same work for 0x1 and 0x2.
                mDirtyFlags = 0x2L;
        }
        // Schedules a later executeBindings pass instead of binding right away.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, so a pending setData or invalidateAll both report true; there
            // are no included bindings to check.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 11 is the only id accepted and the same id setData notifies with; any other id returns
        // false and changes nothing, and a value of the wrong type fails at the cast.
        if (11 == variableId) {
            setData((com.yy.tool.fragment.MineFragment.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.yy.tool.fragment.MineFragment.ClickHandler Data) {
        this.mData = Data;
        synchronized(this) {
            // OR keeps a pending invalidateAll bit, for example flags 0x2 become 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields registered, there is never a change to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under one lock means a setData that arrives after this point
            // sets 0x1 again and causes another pass, so it is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.yy.tool.fragment.MineFragment.ClickHandler dataClickHandler = mData;
        com.yy.tool.databinding.FragmentMineBindingImpl.ClickHandler dataClickHandlerAndroidViewViewOnClickListener = null;

        // Example: after setData(h) the flags are 0x1, and 0x1 & 0x3 is nonzero, so the stub is
        // created on first use, pointed at h and returned; a null handler leaves the listener
        // null.
        if ((dirtyFlags & 0x3L) != 0) {

                // reuse a single listener stub that forwards clicks to the handler
                dataClickHandlerAndroidViewViewOnClickListener = dataClickHandler == null ? null : (clickHandler == null ? (clickHandler = new ClickHandler()) : clickHandler).setHandler(dataClickHandler);
        }
        // A null listener here removes the click listener from all five views.
        if ((dirtyFlags & 0x3L) != 0) {

            this.llSetting.setOnClickListener(dataClickHandlerAndroidViewViewOnClickListener);
            this.llFeedback.setOnClickListener(dataClickHandlerAndroidViewViewOnClickListener);
            this.mSignTv.setOnClickListener(dataClickHandlerAndroidViewViewOnClickListener);
            this.mVipLy.setOnClickListener(dataClickHandlerAndroidViewViewOnClickListener);
            this.headerLayout.setOnClickListener(dataClickHandlerAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class ClickHandler implements android.view.View.OnClickListener{
        /**
         * Keeps the last non-null handler, even after a null handler causes the stub to be
         * detached.
         */
        public com.yy.tool.fragment.MineFragment.ClickHandler value;
        /**
         * Returns null for a null value so no stub is attached that would dereference null on
         * click.
         */
        public ClickHandler setHandler(com.yy.tool.fragment.MineFragment.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null whenever this stub is attached, because executeBindings only
            // attaches it after setHandler with a non-null handler.
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
