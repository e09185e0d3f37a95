/*
 * Holds the user's id, nick, face, vip value and VIP end time, all in public fields that plain
 * getters read.
 */
package com.yy.base.model.vo;

/** The signed-in user as the server sends it. */
public class UserVo {
    public long userId;
    public String nick;
    public String face;
    public int vip;
    public long vipEndTime;

    public long getUserId() {
        return userId;
    }

    public String getNick() {
        return nick;
    }

    public String getFace() {
        return face;
    }

    public int getVip() {
        return vip;
    }

    public long getVipEndTime() {
        return vipEndTime;
    }
}
