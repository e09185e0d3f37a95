/*
 * Holds final references to the trim screen's five views, set once in the constructor, plus the
 * click handler variable mHandler. The concrete binding implements setHandler, and
 * TrimVideoActivity calls it right after inflating the layout.
 */
package com.yy.yy_edit_video.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.yy.yy_edit_video.activity.TrimVideoActivity;

/**
 * View references for the trim layout. backImage and doneView share the click handler set through
 * setHandler.
 */
public abstract class ActivityTrimVideoBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backImage;
    @NonNull
    public final TextView doneView;
    @NonNull
    public final VideoView videoView;
    @NonNull
    public final TextView rangeText;
    @NonNull
    public final LinearLayout seekBarLayout;
    @Bindable
    public TrimVideoActivity.ClickHandler mHandler;

    public ActivityTrimVideoBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView backImage, TextView doneView, VideoView videoView, TextView rangeText, LinearLayout seekBarLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backImage = backImage;
        this.doneView = doneView;
        this.videoView = videoView;
        this.rangeText = rangeText;
        this.seekBarLayout = seekBarLayout;
    }

    public abstract void setHandler(@Nullable TrimVideoActivity.ClickHandler handler);
}
