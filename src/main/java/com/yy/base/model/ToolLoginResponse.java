/*
 * Carries what the server returns on sign-in: the user record, a freeze flag, entrance switches,
 * balance and session token. The record, switches, balance and token have setters, while freeze is
 * only read through isFreeze.
 */
package com.yy.base.model;

import com.yy.base.model.vo.BalanceVo;
import com.yy.base.model.vo.ToolSwitchVo;
import com.yy.base.model.vo.UserTokenVo;
import com.yy.base.model.vo.UserVo;

/** A signed-in user (LoginPresenter); userVo stays null while nobody has signed in. */
public class ToolLoginResponse {
    public UserVo userVo;
    public boolean freeze;
    /**
     * Only toolSwitchVo starts non-null, so on a fresh instance getToolSwitchVo gives both
     * entrances false; the other objects stay null until they are set.
     */
    public ToolSwitchVo toolSwitchVo = new ToolSwitchVo();
    public BalanceVo balanceVo;
    public UserTokenVo userTokenVo;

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

    public void setToolSwitchVo(ToolSwitchVo toolSwitchVo) {
        this.toolSwitchVo = toolSwitchVo;
    }

    public BalanceVo getBalanceVo() {
        return balanceVo;
    }

    public void setBalanceVo(BalanceVo balanceVo) {
        this.balanceVo = balanceVo;
    }

    public UserTokenVo getUserTokenVo() {
        return userTokenVo;
    }

    public void setUserTokenVo(UserTokenVo userTokenVo) {
        this.userTokenVo = userTokenVo;
    }
}
