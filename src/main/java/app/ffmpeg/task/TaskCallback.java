/*
 * Listener that the ffmpeg tasks notify on start, progress, success and failure.
 */
package app.ffmpeg.task;

public interface TaskCallback {
    void onFailure(String errMsg);
    void onSuccess(String result);
    void onProgress(Integer progress);
    void onStart();
}
