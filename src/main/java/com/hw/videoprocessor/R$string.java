/*
 * Holds the resource id for the app_name string; the private constructor blocks instances.
 */
package com.hw.videoprocessor;

public final class R$string {
    public static final int app_name = 0x7f10001e;

    private R$string() {
    }
}
