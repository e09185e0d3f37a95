/*
 * Writes debug-level messages under one fixed tag, so they can all be filtered together in logcat.
 */
package com.app.core.util;

import android.util.Log;

/**
 * The app's debug log.
 */
public class LogUtil {
    public static final String TAG = "boyskc";

    public static void log(String message) {
        Log.d(TAG, message);
    }
}
