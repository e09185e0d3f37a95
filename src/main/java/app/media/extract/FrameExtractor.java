/*
 * Pulls evenly spaced frames from a video between two times, saves each as a JPEG and posts its
 * path and time to a Handler as a FrameMessage. extractFrames runs the loop on the calling thread,
 * extractFrame saves one frame and sendFrame posts it. cancel sets a volatile flag that the loop
 * reads before each frame.
 */
package app.media.extract;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Handler;
import android.os.Message;

import app.media.model.FrameMessage;

public class FrameExtractor {
    public volatile boolean cancelled;
    public Handler handler;

    public FrameExtractor(int width, int height, Handler handler) {
        this.handler = handler;
    }

    public final String extractFrame(MediaMetadataRetriever retriever, long frameTimeStampMs, String dir) {
        // getFrameAtTime takes microseconds, hence ×1000. OPTION_CLOSEST_SYNC returns the nearest
        // sync frame, which may differ from the requested time.
        Bitmap originFrame = retriever.getFrameAtTime(frameTimeStampMs * 1000, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);

        if (originFrame != null) {
            // The name joins the current millis and the requested time, e.g. a request for 2000 ms
            // gives <millis>_2000.jpeg.
            String path = CacheFiles.saveBitmap(originFrame, dir, "" + System.currentTimeMillis() + "_" + frameTimeStampMs + ".jpeg");
            if (originFrame != null && !originFrame.isRecycled()) {
                originFrame.recycle();
            }
            return path;
        }
        return null;
    }

    public final void sendFrame(String framePath, long frameTimeStampMs) {
        FrameMessage msg = new FrameMessage();
        msg.path = framePath;
        msg.timeMs = frameTimeStampMs;
        // A null framePath is posted as it is, with what set to 0.
        Message message = handler.obtainMessage(0);
        message.obj = msg;
        handler.sendMessage(message);
    }

    public void cancel() {
        cancelled = true;
    }

    /**
     * 抽取帧、序列帧
     * @param filePath
     * @param dir
     * @param startTimeMs
     * @param endTimeMs
     * @param frameCount
     */
   public void extractFrames(String filePath, String dir, long startTimeMs, long endTimeMs, int frameCount) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(filePath);

            //诸帧抽取 end-start / (frameCount - 1)
            final int max = frameCount - 1;

            // Integer division drops the remainder: 0 to 10000 ms with 5 frames gives an interval
            // of 2500 and times 0, 2500, 5000 and 7500.
            long timeInterval = (endTimeMs - startTimeMs) / max;

            long seekTimeMs;
            for (int i = 0; i < frameCount; i++) {
                if (cancelled) {
                    // Releases here and breaks; the release after the loop then runs a second time.
                    retriever.release();
                    break;
                }
                seekTimeMs = startTimeMs + i * timeInterval;

                if (i == max) {
                    // When frames are over a second apart the last one sits 800 ms before the end,
                    // so 0–10000 with 5 frames ends at 9200. Otherwise it is taken at endTimeMs
                    // itself.
                    if (timeInterval > 1000) {
                        seekTimeMs = endTimeMs - 800;
                        String pathEnd = extractFrame(retriever, seekTimeMs, dir);
                        sendFrame(pathEnd, seekTimeMs);
                    } else {
                        seekTimeMs = endTimeMs;
                        String pathEnd = extractFrame(retriever, seekTimeMs, dir);
                        sendFrame(pathEnd, seekTimeMs);
                    }
                } else {
                    String path = extractFrame(retriever, seekTimeMs, dir);
                    sendFrame(path, seekTimeMs);
                }
            }
            retriever.release();
        } catch (Throwable t) {
            // Release errors are swallowed so the original throwable is the one rethrown.
            try {
                retriever.release();
            } catch (Throwable ignored) {
            }
            throw sneakyThrow(t);
        }
    }

    // 原样重新抛出异常（包括受检异常）
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
