/*
 * Stores the user's work string and a watermark time in PrefsManager under fixed raw keys.
 */
package app.common;

public class WorkPrefs {


    public static String getMyWork() {
        String work = PrefsManager.getInstance().getString("myWork", "");
        // A blank or whitespace-only stored value comes back as ""; any other value is returned
        // unchanged.
        if (TextUtil.isEmpty(work)) {
            return "";
        }
        return work;
    }

    public static void setMyWork(String work) {
        PrefsManager.getInstance().putString("myWork", work);
    }

    public static void setWatermarkTime(String time) {
        PrefsManager.getInstance().putString("watermarkTime", time);
    }
}
