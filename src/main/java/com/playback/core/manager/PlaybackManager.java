/*
 * Holds one lazily created PlaybackManager recording whether a preview is playing. getInstance
 * builds it on the first call, and setState replaces the stored state, which starts as NONE.
 */
package com.playback.core.manager;

import com.playback.core.state.PlaybackState;

/**
 * The app-wide state of video preview playback.
 */
public class PlaybackManager {
    public static PlaybackManager instance;
    public PlaybackState state = PlaybackState.NONE;

    public static PlaybackManager getInstance() {
        if (instance == null) {
            instance = new PlaybackManager();
        }
        return instance;
    }

    public void setState(PlaybackState state) {
        this.state = state;
    }
}
