package com.common.app.service;

import android.content.Intent;
import android.net.Uri;

import com.yy.base.BaseApplication;

import java.util.EnumMap;
import java.util.Map;

import app.base.core.AppState;
import app.common.PactType;

/**
 * What the app configures at start (MyApplication): icon addresses, the legal documents' addresses,
 * the tool type and the app colour.
 */
public class RemoteConfig {

    public static RemoteConfig instance;

    public final Map<PactType.PactKind, String> pactUrls = new EnumMap<>(PactType.PactKind.class);
    public String iconUrl;
    public String iconUrlOther;
    public int appColor;

    public static RemoteConfig getInstance() {
        if (instance == null) {
            instance = new RemoteConfig();
        }
        return instance;
    }

    /**
     * Starts from an empty configuration.
     */
    public void init() {
        pactUrls.clear();
        iconUrl = null;
        iconUrlOther = null;
        appColor = 0;
    }

    public RemoteConfig setIconUrls(String iconUrl, String iconUrlOther) {
        this.iconUrl = iconUrl;
        this.iconUrlOther = iconUrlOther;
        return this;
    }

    public RemoteConfig setUserPact(String url) {
        return setPactUrl(PactType.PactKind.USER_PACT, url);
    }

    public RemoteConfig setProPact(String url) {
        return setPactUrl(PactType.PactKind.PRO_PACT, url);
    }

    public RemoteConfig setUserInfoManifest(String url) {
        return setPactUrl(PactType.PactKind.USER_INFO_MANIFEST, url);
    }

    public RemoteConfig setThreedSdkManifest(String url) {
        return setPactUrl(PactType.PactKind.THREED_SDK_MANIFEST, url);
    }

    public RemoteConfig setChildPact(String url) {
        return setPactUrl(PactType.PactKind.CHILD_PACT, url);
    }

    public RemoteConfig setPactUrl(PactType.PactKind kind, String url) {
        pactUrls.put(kind, url);
        return this;
    }

    public String getPactUrl(PactType.PactKind kind) {
        return pactUrls.get(kind);
    }

    /**
     * The tool type is what UserSession reads as AppState.currentType.
     */
    public RemoteConfig setToolType(int toolType) {
        AppState.currentType = toolType;
        return this;
    }

    public RemoteConfig setAppColor(int appColor) {
        this.appColor = appColor;
        return this;
    }

    public int getAppColor() {
        return appColor;
    }

    /**
     * Opens a web page in the browser; a null address (no document for this package) opens nothing.
     */
    public static void openPage(String url) {
        if (url == null) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        BaseApplication.getInstance().startActivity(intent);
    }
}
