package com.yy.base.model.vo;

/** Which entrances the server opens for this user. */
public class ToolSwitchVo {
    public boolean hasBaseEntrance;
    public boolean hasVipEntrance;

    public boolean isHasBaseEntrance() {
        return hasBaseEntrance;
    }

    public boolean isHasVipEntrance() {
        return hasVipEntrance;
    }
}
