/*
 * Stand-in for the video-effect module's GL preview view (not served here; a renderer is not
 * rebuilt): a TextureView whose surface, once it is there, is handed to the listener for a
 * MediaPlayer to draw on.
 */
package com.marvhong.videoeffect;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.util.AttributeSet;
import android.view.TextureView;

public class GlVideoView extends TextureView {

    public interface OnSurfaceAvailableListener {
        void onSurfaceAvailable(SurfaceTexture surfaceTexture);
    }

    public GlVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnSurfaceAvailableListener(OnSurfaceAvailableListener listener) {
        setSurfaceTextureListener(new SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
                listener.onSurfaceAvailable(surface);
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture surface) {
            }
        });
    }
}
