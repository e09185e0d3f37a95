/*
 * A VideoView whose start calls the registered StartListener right after asking the player to
 * begin. With no listener set, start behaves exactly as in VideoView.
 */
package com.yy.yy_edit_video.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.VideoView;

/**
 * A VideoView that tells its listener each time playback starts.
 */
public class ListenerVideoView extends VideoView {

    public interface StartListener {
        void onStart();
    }

    public StartListener listener;

    public ListenerVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setListener(StartListener listener) {
        this.listener = listener;
    }

    @Override
    public void start() {
        super.start();
        if (listener != null) {
            listener.onStart();
        }
    }
}
