/*
 * Sends JSON POST requests to the server address held in AppConfig.pendingUrl and delivers most
 * outcomes on the main thread through mainHandler. post builds the request, enqueues it on the
 * shared OkHttpClient and sorts the reply into onSuccess or onError. loadVideos wraps post for the
 * videos endpoint and unpacks the list. GetUrlUtils reuses url, client and mainHandler to probe
 * candidate servers.
 */
package com.yy.base.base_network;

import android.os.Handler;
import android.os.Looper;

import com.common.app.AppConfig;

import com.yy.base.model.VideoListResponse;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;

import app.common.JsonUtil;
import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Posts JSON to the app's server at AppConfig.pendingUrl off the main thread, and hands the
 * answer back on the main thread.
 */
public class ApiClient {

    public interface Callback {
        void onSuccess(NetWordResult result);

        void onError(String message);
    }

    /**
     * One client serves every call; a call fails if connecting takes more than 5 seconds or
     * reading more than 15.
     */
    public static final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(5, TimeUnit.SECONDS).readTimeout(15, TimeUnit.SECONDS).build();
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    public static final MediaType JSON = MediaType.get("application/json; charset=utf-8");

    public static String url(String base, String path) {
        // Adds a slash only when it is missing: url("base", "p") and url("base/", "p") both give
        // "base/p".
        return base.endsWith("/") ? base + path : base + "/" + path;
    }

    public static void post(String path, Map<String, Object> params, final Callback callback) {
        Request request;
        try {
            // pendingUrl is read on each call, so a changed address applies from the next request;
            // a malformed address makes OkHttp throw IllegalArgumentException.
            request = new Request.Builder().url(url(AppConfig.pendingUrl, path))
                    .post(RequestBody.create(JSON, JsonUtil.toJson(params))).build();
        } catch (IllegalArgumentException e) {
            // This error is delivered at once on the caller's thread, not through mainHandler.
            callback.onError("服务器地址无效");
            return;
        }
        client.newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                mainHandler.post(() -> callback.onError("网络连接失败"));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read and parsed on OkHttp's worker thread; a non-2xx status skips
                // parsing and leaves result null.
                final NetWordResult result = response.isSuccessful()
                        ? JsonUtil.fromJson(response.body().string(), NetWordResult.class) : null;
                response.close();
                mainHandler.post(() -> {
                    if (result == null) {
                        callback.onError("服务器错误");
                    } else if (result.isSuccess()) {
                        callback.onSuccess(result);
                    } else {
                        // A parsed reply whose code is not 0 passes the server's msg to onError.
                        callback.onError(result.msg);
                    }
                });
            }
        });
    }

    /** Asks the server for one page of its video list. */
    public static void loadVideos(int size, int page, Consumer<List<VideoListResponse>> loaded, Consumer<String> failed) {
        Map<String, Object> params = new HashMap<>();
        params.put("size", size);
        params.put("page", page);
        post("api/videos", params, new Callback() {
            @Override
            public void onSuccess(NetWordResult result) {
                loaded.accept(result.getList(VideoListResponse.class));
            }

            @Override
            public void onError(String message) {
                failed.accept(message);
            }
        });
    }
}
