package download.progress;

import android.content.Context;

/**
 * The application context that FileUtils finds the cache folder with; FileDownloader sets it.
 */
public class AppContext {
    public static Context context;
}
