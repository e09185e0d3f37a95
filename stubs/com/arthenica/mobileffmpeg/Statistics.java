/* Stand-in for mobile-ffmpeg's Statistics (not loadable here): how far a command has got. */
package com.arthenica.mobileffmpeg;

public class Statistics {
    private final int time;

    public Statistics(int time) {
        this.time = time;
    }

    /** Milliseconds of media processed so far. */
    public int getTime() {
        return time;
    }
}
