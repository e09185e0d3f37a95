package com.yy.base.base_network;

import android.os.AsyncTask;

import okhttp3.Request;
import okhttp3.Response;

/**
 * Finds which of two candidate base URLs has the app's server behind it.
 */
public class GetUrlUtils {

    public interface GetUrlListener {
        void success(String url);

        void fail();
    }

    /**
     * Asks the left URL's server first and the right one's only when the left does not answer;
     * the listener hears on the main thread.
     */
    public static void checkUrl(final String left, final String right, final GetUrlListener listener) {
        AsyncTask.THREAD_POOL_EXECUTOR.execute(() -> {
            final String url = answers(left) ? left : answers(right) ? right : null;
            ApiClient.mainHandler.post(() -> {
                if (url != null) {
                    listener.success(url);
                } else {
                    listener.fail();
                }
            });
        });
    }

    public static boolean answers(String baseUrl) {
        try {
            Request request = new Request.Builder().url(ApiClient.url(baseUrl, "api/check")).build();
            try (Response response = ApiClient.client.newCall(request).execute()) {
                return response.isSuccessful();
            }
        } catch (Exception e) {
            return false;
        }
    }
}
