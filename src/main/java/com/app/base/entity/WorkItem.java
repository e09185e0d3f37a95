package com.app.base.entity;

/**
 * One produced work, as the editors append it to the JSON list in prefs "myWork": the file's path,
 * the time it was made (epoch milliseconds) and its type (0 trim, 1 extracted audio, 2 dubbing,
 * 3 speed change).
 */
public class WorkItem {
    public String path;
    public long time;
    public int type;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /** What a reader shows of the work: its file. */
    public String getContent() {
        return path;
    }

    /** When the work was made. */
    public long getDate() {
        return time;
    }
}
