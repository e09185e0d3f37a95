/*
 * Application base class that installs MultiDex when the base context attaches. In onCreate it
 * publishes itself as the static instance and sets up shared services: server URLs and the debug
 * flag from manifest metadata, ARouter, alias registration, preferences and stats. It also
 * registers a receiver that deletes the myCache folder under the cache directory each time a
 * package is installed or removed.
 */
package com.yy.base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;

import com.alibaba.android.arouter.launcher.ARouter;
import com.common.app.AppConfig;
import app.common.AppMetaUtil;
import download.progress.FileDeleter;
import app.common.PrefsManager;
import app.common.RegistrationFacade;
import com.common.app.service.StatsManager;

public class BaseApplication extends MultiDexApplication {

    public static BaseApplication instance;
    public static BaseApplication getInstance() {
        return instance;
    }
    public BroadcastReceiver packageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Any exception from the delete is caught and printed, so a failed cleanup never
            // propagates out of onReceive.
            try {
                FileDeleter cleaner = new FileDeleter();
                final String cachePath = context.getCacheDir() + "/myCache";
                cleaner.deleteDirectory(cachePath);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    @Override
    public void attachBaseContext(Context base) {
        // MultiDex.install runs here, before onCreate, so classes in secondary dex files can load
        // during initComponents.
        super.attachBaseContext(base);
        //MultiDex support
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();

        initComponents();

    }



    public final void registerPackageReceiver() {
        IntentFilter filter = new IntentFilter();
        // Package add and remove broadcasts carry a package: URI, so the filter needs this scheme
        // for the actions to match.
        filter.addDataScheme("package");
        filter.addAction("android.intent.action.PACKAGE_ADDED");//安装
        filter.addAction("android.intent.action.PACKAGE_REMOVED");//卸载
        registerReceiver(packageReceiver, filter);
    }

    public final void initComponents() {

        // instance is set first so getInstance returns this application to anything called during
        // the rest of startup, such as MyApplication.getPactUrl.
        instance = this;

        // init URL
        AppConfig.pendingUrl = AppConfig.baseUrl = AppMetaUtil.getMetaString(this, "URL");
        AppConfig.initPath = AppMetaUtil.getMetaString(this, "URL_BACKUP");
        AppConfig.debug = AppMetaUtil.getMetaBoolean(this, "DEBUG");
        ARouter.init(this);
        RegistrationFacade.registerDefaultAlias();

        PrefsManager.getInstance().init(this);

        StatsManager.getInstance().init();

        //注册安装卸载应用的监听广播
        registerPackageReceiver();

    }


}
