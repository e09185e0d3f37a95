/*
 * Converts dp to pixels using the display density. The density is read once from the window
 * manager and cached in a static field shared by every caller.
 */
package app.common;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

public class DensityUtil {

    public static float density;

    public static int dpToPx(Context context, float dp) {
        // Adding 0.5 before the int cast rounds positive values to the nearest pixel. For example,
        // 10 dp at density 2.75 is 27.5, and adding 0.5 gives 28.
        return (int) (getDensity(context) * dp + 0.5f);
    }

    public static float getDensity(Context context) {

        // A value of 0 means the density has not been read yet. On failure the density is set to
        // 1, so the lookup is not tried again.
        if (density == 0.0f) {
            try {
                DisplayMetrics dm = new DisplayMetrics();
                WindowManager manager = (WindowManager) context
                        .getSystemService(Context.WINDOW_SERVICE);
                manager.getDefaultDisplay().getMetrics(dm);
                density = dm.density;
            } catch (Exception e) {
                e.printStackTrace();
                density = 1.f;
            }
        }
        return density;
    }

}
