package app.ffmpeg.task;

import android.os.AsyncTask;

import com.arthenica.mobileffmpeg.Config;
import com.arthenica.mobileffmpeg.FFmpeg;
import com.arthenica.mobileffmpeg.Statistics;
import com.arthenica.mobileffmpeg.StatisticsCallback;

/**
 * Runs one command line on a background thread and reports start, progress and the final outcome
 * to an optional callback.
 */
public class FfmpegStringTask extends AsyncTask<String, Integer, Integer> implements StatisticsCallback {

    public TaskCallback callback;

    public FfmpegStringTask setCallback(TaskCallback callback) {
        this.callback = callback;
        return this;
    }

    @Override
    public void onPreExecute() {
        super.onPreExecute();
        if (callback != null) {
            callback.onStart();
        }
        Config.resetStatistics();
        // Registers this task for statistics so progress reaches apply; done on the UI
        // thread before the command starts.
        Config.enableStatisticsCallback(this);
    }


    @Override
    public Integer doInBackground(String... strings) {
        if (isCancelled()) {
            // A task cancelled before it runs returns 255; onCancelled reports the failure.
            return 255;
        }
        return FFmpeg.execute(strings[0]);
    }


    @Override
    public void onPostExecute(Integer status) {
        super.onPostExecute(status);
        if (callback == null) {
            return;
        }
        // Only exit status 0 counts as success; both branches pass the same Config.getLastCommandOutput() text.
        if (status == 0) {
            callback.onSuccess(Config.getLastCommandOutput());
        } else {
            callback.onFailure(Config.getLastCommandOutput());
        }
    }

    @Override
    public void onCancelled(Integer status) {
        super.onCancelled(status);
        // A cancelled task never reaches onPostExecute, so the failure is reported here.
        if (callback != null) {
            callback.onFailure(Config.getLastCommandOutput());
        }
    }

    @Override
    public void onProgressUpdate(Integer... progress) {
        super.onProgressUpdate(progress);
        // Progress that arrives after cancellation is dropped.
        if (!isCancelled()) {
            if (callback != null) {
                callback.onProgress(progress[0]);
            }
        }
    }

    @Override
    public void apply(Statistics statistics) {
        if (statistics != null) {
            publishProgress(statistics.getTime());
        }
    }
}
