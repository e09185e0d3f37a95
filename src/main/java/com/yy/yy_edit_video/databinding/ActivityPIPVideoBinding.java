/*
 * Groups the picture-in-picture screen's views for its activity and carries the bindable
 * ActionClickListener that the concrete subclass wires up through setHandler. The activity reads
 * views from these fields and only supplies the listener.
 */
package com.yy.yy_edit_video.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.yy.yy_edit_video.activity.PIPVideoActivity;

/**
 * backImage, the five speed layouts and tvDone share the click handler. bigVideoView and
 * the slide views are only exposed; tvSpeed1 to tvSpeed5 reach the constructor but are not stored.
 */
public abstract class ActivityPIPVideoBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backImage;
    @NonNull
    public final FrameLayout speedLayout1;
    @NonNull
    public final FrameLayout speedLayout2;
    @NonNull
    public final FrameLayout speedLayout3;
    @NonNull
    public final FrameLayout speedLayout4;
    @NonNull
    public final FrameLayout speedLayout5;
    @NonNull
    public final TextView tvDone;
    @NonNull
    public final VideoView bigVideoView;
    @NonNull
    public final View slideView1;
    @NonNull
    public final View slideView2;
    @NonNull
    public final View slideView3;
    @NonNull
    public final View slideView4;
    @NonNull
    public final View slideView5;
    /**
     * Read by the subclass in executeBindings. Assign it through setHandler so a rebind is
     * requested and the listeners follow.
     */
    @Bindable
    public PIPVideoActivity.ActionClickListener mHandler;

    /**
     * Parameter order differs from the binding slot order. tvDone is the seventh view argument but
     * slot 2, and bigVideoView comes after the speed texts but is slot 8. A new view must be added
     * both here and in the subclass's super call.
     */
    public ActivityPIPVideoBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView backImage, FrameLayout speedLayout1, FrameLayout speedLayout2, FrameLayout speedLayout3, FrameLayout speedLayout4, FrameLayout speedLayout5, TextView tvDone, TextView tvSpeed1, TextView tvSpeed2, TextView tvSpeed3, TextView tvSpeed4, TextView tvSpeed5, VideoView bigVideoView, View slideView1, View slideView2, View slideView3, View slideView4, View slideView5) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backImage = backImage;
        this.speedLayout1 = speedLayout1;
        this.speedLayout2 = speedLayout2;
        this.speedLayout3 = speedLayout3;
        this.speedLayout4 = speedLayout4;
        this.speedLayout5 = speedLayout5;
        this.tvDone = tvDone;
        this.bigVideoView = bigVideoView;
        this.slideView1 = slideView1;
        this.slideView2 = slideView2;
        this.slideView3 = slideView3;
        this.slideView4 = slideView4;
        this.slideView5 = slideView5;
    }

    public abstract void setHandler(@Nullable PIPVideoActivity.ActionClickListener handler);
}
