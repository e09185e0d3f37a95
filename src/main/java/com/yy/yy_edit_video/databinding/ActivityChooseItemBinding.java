/*
 * Holds the choose-item screen's clickable views, the back image and the left and right layouts,
 * plus a bindable click handler. The concrete subclass routes that handler to all three views
 * through setHandler.
 */
package com.yy.yy_edit_video.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.yy.yy_edit_video.activity.ChooseItemActivity;

public abstract class ActivityChooseItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backImage;
    @NonNull
    public final LinearLayout leftLayout;
    @NonNull
    public final LinearLayout rightLayout;
    /**
     * Read by executeBindings in the subclass. Change it through setHandler so that a rebind is
     * requested.
     */
    @Bindable
    public ChooseItemActivity.ClickHandler mHandler;

    public ActivityChooseItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView backImage, LinearLayout leftLayout, LinearLayout rightLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backImage = backImage;
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
    }

    public abstract void setHandler(@Nullable ChooseItemActivity.ClickHandler handler);
}
