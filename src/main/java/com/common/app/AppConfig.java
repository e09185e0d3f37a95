package com.common.app;

/**
 * The app's server addresses. pendingUrl is the base URL in use: set at start from the manifest's
 * meta-data URL and replaced by whichever candidate answers the URL check. baseUrl and initPath are
 * the two candidates that check tries.
 */
public class AppConfig {
    public static String pendingUrl = "";
    public static String baseUrl = "";
    public static String initPath = "";
    public static String staticUrl = "";
    public static boolean initFailed;
    public static boolean debug;
}
