package app.media.model;

/**
 * One thumbnail frame taken from a video: the saved JPEG and the frame's time in the video.
 */
public class FrameMessage {
    public String path;
    public long timeMs;
}
