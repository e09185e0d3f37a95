package com.playback.core.state;

/**
 * Whether a preview is playing.
 */
public enum PlaybackState {
    NONE,
    PLAYING
}
