/*
 * Converts dp to pixels and reads screen width and strings through the application's resources, so
 * BaseApplication's instance must exist before any call.
 */
package app.media.extract;

import android.content.res.Resources;

import com.yy.base.BaseApplication;

public class DisplayUtils {

    public static int dpToPx(int dp) {
        // Adding 0.5 rounds to nearest: 10 dp at density 2.75 gives 28.
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }


    public static int getScreenWidth() {
        return getResources().getDisplayMetrics().widthPixels;
    }


    public static String getStringById(int resId) {
        return getResources().getString(resId);
    }

    public static Resources getResources() {
        return BaseApplication.getInstance().getBaseContext().getResources();
    }
}
