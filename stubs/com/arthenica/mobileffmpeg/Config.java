/* Stand-in for mobile-ffmpeg's Config (not loadable here): statistics and the last command's output. */
package com.arthenica.mobileffmpeg;

public class Config {
    static volatile StatisticsCallback statisticsCallback;
    static volatile Statistics lastStatistics;
    static volatile String lastCommandOutput = "";

    public static void enableStatisticsCallback(StatisticsCallback callback) {
        statisticsCallback = callback;
    }

    public static void resetStatistics() {
        lastStatistics = null;
    }

    public static String getLastCommandOutput() {
        return lastCommandOutput;
    }

    static void statistics(Statistics statistics) {
        lastStatistics = statistics;
        StatisticsCallback callback = statisticsCallback;
        if (callback != null) {
            callback.apply(statistics);
        }
    }
}
