package com.app.base.util;

import com.luck.picture.lib.engine.ImageEngine;

/**
 * The private space's settings for the media picker.
 */
public class PickerSetup {

    /** The picker's thumbnail loader. */
    public static ImageEngine create() {
        return new ImageEngine() {
        };
    }
}
