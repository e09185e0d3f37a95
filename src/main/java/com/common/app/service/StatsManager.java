/*
 * Keeps one install id per installation in prefs and posts it to the api/stats endpoint together
 * with package name, version name, channel and user id. getInstance creates the single instance
 * lazily, and init must run before report, because report only reads installId and never sets it.
 */
package com.common.app.service;

import com.yy.base.BaseApplication;
import com.yy.base.base_network.ApiClient;
import com.yy.base.base_network.NetWordResult;
import com.yy.base.model.vo.UserVo;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import app.common.AppMetaUtil;
import app.common.PackageUtils;
import app.common.PrefsManager;
import app.common.UserSession;

/**
 * Reports app starts to the server under an install id that stays the same across starts.
 */
public class StatsManager {

    public static StatsManager instance;
    public String installId;

    public static StatsManager getInstance() {
        if (instance == null) {
            instance = new StatsManager();
        }
        return instance;
    }

    /**
     * Reads the install id from prefs, making and saving one on the first start.
     */
    public void init() {
        // The empty default stands for no saved id, so the check below catches a first start.
        installId = PrefsManager.getInstance().getString("installId", "");
        if (installId.isEmpty()) {
            // The new id is saved at once, so every later start reads back the same value.
            installId = UUID.randomUUID().toString();
            PrefsManager.getInstance().putString("installId", installId);
        }
    }

    public void report() {
        BaseApplication app = BaseApplication.getInstance();
        UserVo user = UserSession.getToolLoginResponse().getUserVo();
        Map<String, Object> params = new HashMap<>();
        params.put("installId", installId);
        params.put("packageName", PackageUtils.getPackageName(app));
        params.put("versionName", PackageUtils.getVersionName(app));
        params.put("channel", AppMetaUtil.getChannelId(app));
        // A missing user is reported as id 0.
        params.put("userId", user == null ? 0 : user.getUserId());
        // Neither the result nor the error is acted on, so a failed report is dropped and not
        // retried.
        ApiClient.post("api/stats", params, new ApiClient.Callback() {
            @Override
            public void onSuccess(NetWordResult result) {
            }

            @Override
            public void onError(String message) {
            }
        });
    }
}
