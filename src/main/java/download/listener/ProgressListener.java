/*
 * Callback contract that receives an integer progress value through onProgress.
 */
package download.listener;

public interface ProgressListener {
    void onProgress(int progress);
}
