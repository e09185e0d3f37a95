package com.common.app;

/**
 * Marks a screen that plays videos.
 */
public interface PlayerView {
}
