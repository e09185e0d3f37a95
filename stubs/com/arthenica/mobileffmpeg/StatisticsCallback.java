/* Stand-in for mobile-ffmpeg's StatisticsCallback (not loadable here). */
package com.arthenica.mobileffmpeg;

public interface StatisticsCallback {
    void apply(Statistics statistics);
}
