/*
 * Wraps one private SharedPreferences file, named "txprop", behind a lazily created singleton with
 * typed getters and setters keyed by raw strings or PrefKey constants. init must run before any
 * get or put, because preferences and editor stay null until then. A single editor created in init
 * is reused by every put, and each put commits right away.
 */
package app.common;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefsManager {

    public SharedPreferences preferences;
    public SharedPreferences.Editor editor;
    public static PrefsManager instance;

    public void init(Context context){
        preferences = context.getSharedPreferences("txprop", Context.MODE_PRIVATE);
        editor = preferences.edit();
    }

    public static PrefsManager getInstance() {
        // getInstance only builds the object and does not load the preferences, so init still has
        // to be called once with a Context.
        if (instance == null) {
            instance = new PrefsManager();
        }
        return instance;
    }

    public String getString(String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }

    public long getLong(String key, long defaultValue) {
        return preferences.getLong(key, defaultValue);
    }

    /**
     * Booleans can only be read and written through PrefKey keys; there is no raw-string overload
     * for them.
     */
    public boolean getBoolean(PrefKey key, boolean defaultValue) {
        return preferences.getBoolean(key.getValue(), defaultValue);
    }

    public int getInt(String key, int defaultValue) {
        return preferences.getInt(key, defaultValue);
    }

    public String getString(PrefKey key, String defaultValue) {
        return preferences.getString(key.getValue(), defaultValue);
    }



    public void putString(PrefKey key, String value) {
        editor.putString(key.getValue(), value);
        // commit writes to disk synchronously before returning, so a read straight after the put
        // sees the new value.
        editor.commit();
    }

    public void putBoolean(PrefKey key, boolean value) {
        editor.putBoolean(key.getValue(), value);
        editor.commit();
    }

    public void putString(String key, String value) {
        editor.putString(key, value);
        editor.commit();
    }

    public void putLong(String key, long value) {
        editor.putLong(key, value);
        editor.commit();
    }

    public void putInt(String key, int value) {
        editor.putInt(key, value);
        editor.commit();
    }

    public void remove(PrefKey key) {
        editor.remove(key.getValue());
        editor.commit();
    }

    public void remove(String key) {
        editor.remove(key);
        editor.commit();
    }

    /**
     * Maps each constant to the string stored on disk. Renaming a constant keeps the existing data
     * as long as its string stays the same.
     */
    public enum PrefKey {
        configData("configData"),
        LOCATION_PATH("locationPath"),
        WORK_PATH("workPath"),
        SHOW_LOGIN("showLogin"),
        TEENAGER_TIME("teenagerTime"),
        TEENAGER_PASSWORD("teenagerPassword"),
        isFirst("isFirst"),
        SHOW_MAKE_FRIEND_TIP("showMakeFriendTip"),
        FRIEND_TIPS("friendTips"),
        USERPWDKEY("userPwdKey"),
        ;
        public String value;

        PrefKey(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }
}
