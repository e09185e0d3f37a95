/*
 * Activity base that asks GetUrlUtils to check two candidate server URLs, swapping which one is
 * passed first on each attempt. It stores the URL reported as working in AppConfig.pendingUrl
 * before passing it to the caller's callback.
 */
package com.yy.base;

import com.yy.base.base_network.GetUrlUtils;

import com.common.app.AppConfig;

public class BaseUrlActivity extends BaseActivity {

    /** 最多切换多少次 */
    public static final int MAX_RETRIES = 6;

    public int retryCount = 0;

    public interface UrlCallback {
        void success(String url);

        void fail();
    }

    public UrlCallback urlCallback;

    public void requestUrl(String urlOne, String urlOther, UrlCallback callback) {
        // retryCount is never reset, so after six calls in the activity's lifetime each further
        // request returns without calling the callback.
        retryCount++;
        if (retryCount > MAX_RETRIES) {
            return;
        }
        // 设置回调
        this.urlCallback = callback;
        // Odd counts put urlOther first and even counts put urlOne first: the first call checks
        // urlOther then urlOne, and the second call checks urlOne then urlOther.
        String urlLeft = retryCount % 2 == 0 ? urlOne : urlOther;
        String urlRight = retryCount % 2 == 0 ? urlOther : urlOne;
        GetUrlUtils.checkUrl(urlLeft, urlRight, urlListener);
    }

    public GetUrlUtils.GetUrlListener urlListener = new GetUrlUtils.GetUrlListener() {
        @Override
        public void success(String url) {
            AppConfig.pendingUrl = url;
            urlCallback.success(url);
        }

        @Override
        public void fail() {
            urlCallback.fail();
        }

    };

}
