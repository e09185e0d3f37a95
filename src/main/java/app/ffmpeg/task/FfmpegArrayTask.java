package app.ffmpeg.task;

import android.os.AsyncTask;

import com.arthenica.mobileffmpeg.Config;

import app.ffmpeg.FfmpegExecutor;
import app.ffmpeg.FfmpegProgress;
import app.ffmpeg.TaskSupport;

/**
 * Same flow as FfmpegStringTask, but takes the command as a ready-split argument array.
 */
public class FfmpegArrayTask extends AsyncTask<String[], Integer, Integer> implements TaskSupport {

    public TaskCallback callback;

    public FfmpegArrayTask setCallback(TaskCallback callback) {
        this.callback = callback;
        return this;
    }

    @Override
    public void onPreExecute() {
        super.onPreExecute();
        if (callback != null) {
            callback.onStart();
        }
        Config.㳤();
        // Registers this task for statistics so progress reaches onStatistics.
        Config.㢌(this);
    }


    @Override
    public Integer doInBackground(String[]... strings) {
        if (isCancelled()) {
            // A task cancelled before it runs returns 255, which counts as failure.
            return 255;
        }
        return FfmpegExecutor.execute(strings[0]);
    }


    @Override
    public void onPostExecute(Integer status) {
        super.onPostExecute(status);
        if (callback == null) {
            return;
        }
        // Only exit status 0 counts as success; both branches pass the same Config.ᑶ() text.
        if (status.intValue() == 0) {
            callback.onSuccess(Config.ᑶ());
        } else {
            callback.onFailure(Config.ᑶ());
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
    public void onStatistics(FfmpegProgress statistics) {
        if (statistics != null) {
            publishProgress(statistics.getProgress());
        }
    }
}
