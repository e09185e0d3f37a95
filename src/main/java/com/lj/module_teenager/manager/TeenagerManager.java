package com.lj.module_teenager.manager;

import android.os.Handler;
import android.os.Looper;

import com.yy.base.BaseApplication;

import app.common.ActivityTracker;
import app.common.ToastUtil;

/**
 * The use-time limit of teenager mode: once started, the app may be used for USE_LIMIT_MS, then
 * it says so and closes.
 */
public class TeenagerManager {
    public static final long USE_LIMIT_MS = 40 * 60 * 1000L;
    public static TeenagerManager instance;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Runnable timeUp = () -> {
        ToastUtil.showCachedToast(BaseApplication.getInstance(), "青少年模式下今日使用时长已到");
        ActivityTracker.exitApp();
    };

    public static TeenagerManager getInstance() {
        if (instance == null) {
            instance = new TeenagerManager();
        }
        return instance;
    }

    public void startCountDown() {
        handler.removeCallbacks(timeUp);
        handler.postDelayed(timeUp, USE_LIMIT_MS);
    }

    public void stopCountDown() {
        handler.removeCallbacks(timeUp);
    }
}
