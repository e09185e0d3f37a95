package com.yy.base.model;

import com.yy.base.model.vo.ToolSwitchVo;
import com.yy.base.model.vo.UserVo;

/** A signed-in user (LoginPresenter); userVo stays null while nobody has signed in. */
public class ToolLoginResponse {
    public UserVo userVo;
    public boolean freeze;
    public ToolSwitchVo toolSwitchVo = new ToolSwitchVo();

    public UserVo getUserVo() {
        return userVo;
    }

    public void setUserVo(UserVo userVo) {
        this.userVo = userVo;
    }

    public boolean isFreeze() {
        return freeze;
    }

    public ToolSwitchVo getToolSwitchVo() {
        return toolSwitchVo;
    }
}
