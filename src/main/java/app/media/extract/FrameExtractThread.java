/*
 * Runs one frame extraction on its own thread. The constructor stores the source, output
 * directory, time range and frame count, and run passes them to a FrameExtractor that posts each
 * frame to the handler. cancel sets that extractor's stop flag.
 */
package app.media.extract;

import android.os.Handler;

public class FrameExtractThread extends Thread {
    public FrameExtractor extractor;
    public String sourcePath;
    public String outputDir;
    public long startMs;
    public long endMs;
    public int frameCount;

    public FrameExtractThread(int width, int height, Handler handler, String sourcePath, String outputDir, long startMs, long endMs, int frameCount) {
        this.sourcePath = sourcePath;
        this.outputDir = outputDir;
        this.startMs = startMs;
        this.endMs = endMs;
        this.frameCount = frameCount;
        extractor = new FrameExtractor(width, height, handler);
    }

    @Override
    public void run() {
        extractor.extractFrames(sourcePath, outputDir, startMs, endMs, frameCount);
    }

    public void cancel() {
        if (extractor != null) {
            extractor.cancel();
        }
    }
}
