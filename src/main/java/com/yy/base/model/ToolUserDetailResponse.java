/*
 * Holds the user's record, entrance switches, balance and token as the server sends them, and
 * exposes them through getters only.
 */
package com.yy.base.model;

import com.yy.base.model.vo.BalanceVo;
import com.yy.base.model.vo.ToolSwitchVo;
import com.yy.base.model.vo.UserTokenVo;
import com.yy.base.model.vo.UserVo;

/** A user's details as the server sends them (UserInfoPresenter). */
public class ToolUserDetailResponse {
    public UserVo userVo;
    /**
     * Unlike ToolLoginResponse, toolSwitchVo starts null here, so a fresh instance returns null
     * from getToolSwitchVo.
     */
    public ToolSwitchVo toolSwitchVo;
    public BalanceVo balanceVo;
    public UserTokenVo userTokenVo;

    public UserVo getUserVo() {
        return userVo;
    }

    public ToolSwitchVo getToolSwitchVo() {
        return toolSwitchVo;
    }

    public BalanceVo getBalanceVo() {
        return balanceVo;
    }

    public UserTokenVo getUserTokenVo() {
        return userTokenVo;
    }

}
