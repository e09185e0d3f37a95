/* Stand-in for PictureSelector 2's picked media (not served here): the file and, for a video, its length. */
package com.luck.picture.lib.entity;

public class LocalMedia {
    private final String path;
    private final long duration;

    public LocalMedia(String path, long duration) {
        this.path = path;
        this.duration = duration;
    }

    public String getPath() {
        return path;
    }

    /** Milliseconds; 0 for a picture. */
    public long getDuration() {
        return duration;
    }
}
