package com.yy.base.model.vo;

/** The user's session token as the server sends it; the app passes it on unread. */
public class UserTokenVo {
}
