/*
 * Binds the encryption home layout with one variable, the click handler. setHandler, or
 * setVariable with BR.handler, stores it, sets dirty flag 0x1 and requests a rebind.
 * executeBindings then wraps the handler in one reused ClickListener and installs it on iconIv,
 * mVideoTv and mPicTv. invalidateAll sets flag 0x2 so the first pass also runs, installing null
 * when no handler is set. Dirty flags are read and cleared under the object's lock, so a handler
 * set during a pass is kept for the next one.
 */
package com.yy.encryt_media.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.yy.encryt_media.BR;
import com.yy.encryt_media.R;
import com.yy.encryt_media.fragment.EncryptionHomeFragment;

public class FragmentEncryptionHomeBindingImpl extends FragmentEncryptionHomeBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These ids take slots 4 to 6; the three clickable views occupy slots 1 to 3 and the root
        // slot 0, which gives the 7 passed to mapBindings.
        sViewsWithIds.put(R.id.encryt_title_tv, 4);
        sViewsWithIds.put(R.id.title_cl, 5);
        sViewsWithIds.put(R.id.fl_contair, 6);
    }
    @NonNull
    public final android.widget.RelativeLayout rootLayout;
    // listeners
    public ClickListener mClickListener;

    public FragmentEncryptionHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public FragmentEncryptionHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the base constructor: title text, icon, container, left text,
        // right text, title layout. So bindings[2] becomes mVideoTv and bindings[1] becomes
        // mPicTv.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.RelativeLayout) bindings[5]
            );
        this.iconIv.setTag(null);
        this.mVideoTv.setTag(null);
        this.mPicTv.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id is rejected by returning false.
        if (BR.handler == variableId) {
            setHandler((EncryptionHomeFragment.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable EncryptionHomeFragment.ClickHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // OR keeps any flag already pending, such as 0x2 from invalidateAll.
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
            // Taking the snapshot and zeroing inside the lock means a setHandler arriving during
            // this pass sets a fresh flag and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        EncryptionHomeFragment.ClickHandler handler = mHandler;
        ClickListener handlerOnClickAndroidViewViewAndroidViewView = null;
        // Either a handler change (0x1) or a full invalidation (0x2) triggers the rewiring.
        if ((dirtyFlags & 0x3L) != 0) {



                if (handler != null) {
                    // The same ClickListener instance is reused across passes, and only its target
                    // handler changes. With a null handler the local stays null, so the three
                    // views get no listener.
                    handlerOnClickAndroidViewViewAndroidViewView = (((mClickListener == null) ? (mClickListener = new ClickListener()) : mClickListener).setValue(handler));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.iconIv.setOnClickListener(((android.view.View.OnClickListener)handlerOnClickAndroidViewViewAndroidViewView));
            this.mVideoTv.setOnClickListener(((android.view.View.OnClickListener)handlerOnClickAndroidViewViewAndroidViewView));
            this.mPicTv.setOnClickListener(((android.view.View.OnClickListener)handlerOnClickAndroidViewViewAndroidViewView));
        }
    }
    public static class ClickListener implements android.view.View.OnClickListener{
        public EncryptionHomeFragment.ClickHandler value;
        public ClickListener setValue(EncryptionHomeFragment.ClickHandler value) {
            this.value = value;
            // Returns null for a null handler, so the caller installs no listener at all.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards each click with the clicked view, so the one handler tells the icon and the
            // two texts apart by that argument.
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
