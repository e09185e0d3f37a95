/* Stand-in for PictureSelector 2's options (not served here): only the members that the app calls. */
package com.luck.picture.lib;

import android.content.Intent;

import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;

public final class PictureSelectionModel {
    private final PictureSelector selector;
    private final int chooseMode;
    private int maxSelectNum = 9;
    private int maxVideoSelectNum = 1;

    PictureSelectionModel(PictureSelector selector, int chooseMode) {
        this.selector = selector;
        this.chooseMode = chooseMode;
    }

    /** Thumbnails are drawn by the picking screen itself in the stand-in. */
    public PictureSelectionModel imageEngine(ImageEngine engine) {
        return this;
    }

    public PictureSelectionModel maxSelectNum(int maxSelectNum) {
        this.maxSelectNum = maxSelectNum;
        return this;
    }

    public PictureSelectionModel maxVideoSelectNum(int maxVideoSelectNum) {
        this.maxVideoSelectNum = maxVideoSelectNum;
        return this;
    }

    /** Offers taking a new photo or video; the stand-in's picking screen has no camera. */
    public PictureSelectionModel isCamera(boolean camera) {
        return this;
    }

    public void forResult(OnResultCallbackListener<LocalMedia> listener) {
        PictureSelectorActivity.listener = listener;
        selector.activity.startActivity(new Intent(selector.activity, PictureSelectorActivity.class)
                .putExtra(PictureSelectorActivity.EXTRA_VIDEO, chooseMode == PictureMimeType.ofVideo())
                .putExtra(PictureSelectorActivity.EXTRA_MAX,
                        chooseMode == PictureMimeType.ofVideo() ? maxVideoSelectNum : maxSelectNum));
    }
}
