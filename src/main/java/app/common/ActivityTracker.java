package app.common;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * The stack of live activities: BaseActivity registers each one in onCreate and unregisters it in
 * onDestroy.
 */
public class ActivityTracker {

    public static final List<Activity> activities = new ArrayList<>();

    public static void register(Activity activity) {
        activities.add(activity);
    }

    public static void unregister(Activity activity) {
        activities.remove(activity);
    }

    /**
     * Finishes every live activity; the list is copied first because each finish may unregister.
     */
    public static void finishAll() {
        for (Activity activity : new ArrayList<>(activities)) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }

    /**
     * Leaves the app by finishing all its activities; the process itself is left to the system.
     */
    public static void exitApp() {
        finishAll();
    }
}
