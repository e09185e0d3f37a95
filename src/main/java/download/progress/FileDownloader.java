package download.progress;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.io.File;
import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Downloads one file into the app's cache folder (FileUtils.saveStreamToCache), telling its
 * listener the progress that ProgressResponseBody posts and, on the main thread, the saved file.
 */
public class FileDownloader {

    /**
     * Callbacks of one download; each does nothing unless overridden.
     */
    public static class DownloadListener {
        public void onSuccess(File file) {
        }

        public void onProgress(long total, long current, String progress) {
        }
    }

    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final OkHttpClient client = new OkHttpClient.Builder()
            .addNetworkInterceptor(chain -> {
                Response response = chain.proceed(chain.request());
                return response.newBuilder().body(new ProgressResponseBody(response.body())).build();
            }).build();
    public Call call;
    public DownloadListener listener;

    public FileDownloader(Activity activity) {
        attach(activity);
    }

    /**
     * Points the cache folder at this app's context.
     */
    public static void attach(Activity activity) {
        AppContext.context = activity.getApplicationContext();
    }

    /**
     * Starts the download of url, asking for the file under fileKey. The file is always saved into
     * the cache folder, whatever the third argument.
     */
    public void download(String url, String fileKey, boolean install, DownloadListener listener) {
        this.listener = listener;
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        HttpUrl httpUrl = HttpUrl.get(url).newBuilder().addQueryParameter("key", fileKey).build();
        call = client.newCall(new Request.Builder().url(httpUrl).build());
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                mainHandler.post(() -> finish());
            }

            @Override
            public void onResponse(Call call, Response response) {
                File file = response.isSuccessful()
                        ? FileUtils.saveStreamToCache(response.body().byteStream(), httpUrl.pathSegments().get(httpUrl.pathSize() - 1))
                        : null;
                response.close();
                mainHandler.post(() -> {
                    finish();
                    if (file != null && !call.isCanceled()) {
                        listener.onSuccess(file);
                    }
                });
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onProgress(Progress progress) {
        if (call == null || call.isCanceled()) {
            return;
        }
        long total = progress.getTotal();
        long percent = total > 0 ? progress.getBytesRead() * 100 / total : 0;
        listener.onProgress(total, progress.getBytesRead(), percent + "%");
    }

    /**
     * Stops the download; the listener hears nothing more of it.
     */
    public void pause() {
        if (call != null) {
            call.cancel();
        }
        finish();
    }

    public void finish() {
        EventBus.getDefault().unregister(this);
    }
}
