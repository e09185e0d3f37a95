/*
 * Stand-in for PictureSelector 2 (not served here): only the members that the app calls. It opens
 * the stand-in picking screen (PictureSelectorActivity), which hands the picked media to the
 * result listener.
 */
package com.luck.picture.lib;

import android.app.Activity;

public final class PictureSelector {
    final Activity activity;

    private PictureSelector(Activity activity) {
        this.activity = activity;
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity);
    }

    /** chooseMode is PictureMimeType.ofImage() or ofVideo(). */
    public PictureSelectionModel openGallery(int chooseMode) {
        return new PictureSelectionModel(this, chooseMode);
    }
}
