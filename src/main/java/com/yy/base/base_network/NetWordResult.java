package com.yy.base.base_network;

import com.google.gson.JsonElement;

import java.util.List;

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

    /** The data as a list that the caller may change. */
    public <T> List<T> getList(Class<T> type) {
        return JsonUtil.parseList(data.toString(), type);
    }

    public <T> T getData(Class<T> type) {
        return JsonUtil.gson.fromJson(data, type);
    }
}
