package com.yy.base.model.socialMo;

import com.yy.base.model.vo.UserVo;

/** The user's details in the social kind of app. */
public class GoSocialUserDetailResponse {
    public UserVo userVo;

    public UserVo getUserVo() {
        return userVo;
    }

    public void setUserVo(UserVo userVo) {
        this.userVo = userVo;
    }
}
