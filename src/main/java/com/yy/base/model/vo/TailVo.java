package com.yy.base.model.vo;

/** A launcher shortcut of the init data: its icon and title, and the file it downloads. */
public class TailVo {
    public long unloadTailId;
    public String icon;
    public String title;
    public String face;
    public String backFace;

    public long getUnloadTailId() {
        return unloadTailId;
    }

    public String getIcon() {
        return icon;
    }

    public String getTitle() {
        return title;
    }

    public String getFace() {
        return face;
    }

    public String getBackFace() {
        return backFace;
    }
}
