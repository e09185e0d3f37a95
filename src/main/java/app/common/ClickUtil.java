/*
 * Debounces clicks by storing the last accepted click time as a tag on the view itself, so each
 * view keeps its own timer and no state is shared between views.
 */
package app.common;

import android.view.View;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;

import com.yy.base.R;

public class ClickUtil {

    public static boolean isFastClick(@NonNull View view) {
        return isFastClick(view, 2_000);
    }

    public static boolean isFastClick(@NonNull View view, @IntRange(from = 0) long milliInterval) {
        long now = System.currentTimeMillis();
        Object tag = view.getTag(R.id.last_click_time);
        if (tag == null) {
            // The first call on a view finds no tag, so it records the time and reports the click
            // as not fast.
            view.setTag(R.id.last_click_time, now);
            return false;
        }
        long last = (long) tag;
        boolean isFastClick = (now - last) < milliInterval;
        // Only accepted clicks reset the timer. With 2000 ms, clicks at 0, 1500 and 2100 give
        // false, true, false, because 2100 is measured from 0 and not from 1500.
        if (!isFastClick) {
            view.setTag(R.id.last_click_time, now);
        }
        return isFastClick;
    }
}
