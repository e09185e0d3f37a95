/*
 * Holds the dubbing screen's back image and ListenerVideoView together with the bindable
 * back-click handler. The subclass attaches that handler only to the back image; the video view is
 * just exposed for the activity to drive.
 */
package com.yy.yy_edit_video.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.yy.yy_edit_video.activity.DubbingActivity;
import com.yy.yy_edit_video.view.ListenerVideoView;

public abstract class ActivityDubbingBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backImage;
    @NonNull
    public final ListenerVideoView videoView;
    @Bindable
    public DubbingActivity.BackClickHandler mHandler;

    public ActivityDubbingBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView backImage, ListenerVideoView videoView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backImage = backImage;
        this.videoView = videoView;
    }

    public abstract void setHandler(@Nullable DubbingActivity.BackClickHandler handler);
}
