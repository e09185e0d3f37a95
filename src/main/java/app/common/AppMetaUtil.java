/*
 * Reads values from the app's manifest meta-data bundle through the PackageManager, and also gives
 * the OS release string. getMetaString and getMetaBoolean both go through getMetaData, which falls
 * back to an empty Bundle, so a missing key gives "" or false rather than null. getChannelId does
 * the same lookup itself, but returns null when the context, the package info or the key is
 * missing.
 */
package app.common;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;

public class AppMetaUtil {

    public static Bundle getMetaData(Context context) {
        try {
            PackageManager pm = context.getPackageManager();
            if (pm != null) {
                // The GET_META_DATA flag is needed here; without it the returned ApplicationInfo
                // carries a null metaData field.
                ApplicationInfo appInfo = pm.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
                if (appInfo != null && appInfo.metaData != null) {
                    return appInfo.metaData;
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // Reached when the lookup fails or the manifest has no meta-data, so callers get an empty
        // bundle instead of null.
        return new Bundle();
    }

    public static String getMetaString(Context context, String key) {
        Bundle metaData = getMetaData(context);
        if (metaData == null) return "";
        // The two-argument getString returns "" when the key is absent or maps to null.
        return metaData.getString(key, "");
    }

    public static boolean getMetaBoolean(Context context, String key) {
        Bundle metaData = getMetaData(context);
        if (metaData == null) return false;
        return metaData.getBoolean(key, false);
    }

    public static String getSystemVersion() {
        return Build.VERSION.RELEASE;
    }

    /**
     * 获取渠道Id
     * @return 返回当前App编译时指定的渠道Id, 可在AndroidManifest.xml中查看. 如果获取失败则返回null
     */
    public static String getChannelId(Context context) {
        if (context == null) return null;
        String channelId = null;
        try {
            PackageManager pm = context.getPackageManager();
            if (pm != null) {
                ApplicationInfo appInfo = pm.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
                if (appInfo != null && appInfo.metaData != null) {
                    // Unlike getMetaString, a missing key here leaves channelId as null instead of
                    // "".
                    channelId = appInfo.metaData.getString("TD_CHANNEL_ID");
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return channelId;
    }
}
