package com.yy.base.base_network;

import com.google.gson.JsonElement;

import app.common.JsonUtil;

/**
 * The server's answer to every call: code 0 with its data, or another code with a message.
 */
public class NetWordResult {
    public int code;
    public String msg;
    public JsonElement data;

    public boolean isSuccess() {
        return code == 0;
    }

    public <T> T getData(Class<T> type) {
        return JsonUtil.gson.fromJson(data, type);
    }
}
