/*
 * Holds a static address, a file key, two face strings and three plain int states: back, force and
 * video. The code defines no meaning for any of these state values.
 */
package com.yy.base.model.vo;

/** The app-update and content switches of the init data. */
public class ToolUpVo {
    public String staticUrl;
    public String fileKey;
    public int backState;
    public String backFace;
    public int forceState;
    public String face;
    public int videoState;

    public String getStaticUrl() {
        return staticUrl;
    }

    public String getFileKey() {
        return fileKey;
    }

    public int getBackState() {
        return backState;
    }

    public String getBackFace() {
        return backFace;
    }

    public int getForceState() {
        return forceState;
    }

    public String getFace() {
        return face;
    }

    public int getVideoState() {
        return videoState;
    }
}
