package com.yy.base.model;

/** The shared sign-in that UserSession keeps; the tool app signs in through ToolLoginResponse. */
public class LoginResponse {
}
