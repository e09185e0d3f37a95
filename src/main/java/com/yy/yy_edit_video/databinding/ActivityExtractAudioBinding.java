/*
 * Exposes the extract-audio screen's views for the activity to use directly: the video surface and
 * its container, the seek bar layout, the position icon, the tip text and the thumbnail
 * RecyclerView. No variable is bindable, so binding sets nothing on these views.
 */
package com.yy.yy_edit_video.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.marvhong.videoeffect.GlVideoView;

public abstract class ActivityExtractAudioBinding extends ViewDataBinding {
    @NonNull
    public final GlVideoView glSurfaceView;
    @NonNull
    public final LinearLayout seekBarLayout;
    @NonNull
    public final RelativeLayout surfaceViewLayout;
    @NonNull
    public final ImageView positionIcon;
    @NonNull
    public final TextView videoShootTip;
    @NonNull
    public final RecyclerView videoThumbList;

    /**
     * Takes eight views but keeps six. layout and llTrimContainer are passed in but not stored, so
     * no field reaches them.
     */
    public ActivityExtractAudioBinding(Object _bindingComponent, View _root, int _localFieldCount, GlVideoView glSurfaceView, LinearLayout seekBarLayout, LinearLayout layout, RelativeLayout surfaceViewLayout, LinearLayout llTrimContainer, ImageView positionIcon, TextView videoShootTip, RecyclerView videoThumbList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.glSurfaceView = glSurfaceView;
        this.seekBarLayout = seekBarLayout;
        this.surfaceViewLayout = surfaceViewLayout;
        this.positionIcon = positionIcon;
        this.videoShootTip = videoShootTip;
        this.videoThumbList = videoThumbList;
    }
}
