package com.yy.base.model.materialMo;

import com.yy.base.model.vo.UserVo;

/** The user's details in the material kind of app. */
public class PrivilegeUserDetailResponse {
    public UserVo userVo;

    public UserVo getUserVo() {
        return userVo;
    }

    public void setUserVo(UserVo userVo) {
        this.userVo = userVo;
    }
}
