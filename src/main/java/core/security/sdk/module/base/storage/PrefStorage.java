/*
 * Reads and writes string values in a private SharedPreferences file named by the caller. Each
 * call opens the file by name, so callers share values only by passing the same name.
 */
package core.security.sdk.module.base.storage;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;

/**
 * Strings kept in the named preference file.
 */
public class PrefStorage {

    public static String getString(Context context, String name, String key, String defaultValue) {
        return context.getSharedPreferences(name, Context.MODE_PRIVATE).getString(key, defaultValue);
    }

    public static void putStrings(Context context, String name, Map<String, String> values) {
        SharedPreferences.Editor editor = context.getSharedPreferences(name, Context.MODE_PRIVATE).edit();
        for (Map.Entry<String, String> entry : values.entrySet()) {
            editor.putString(entry.getKey(), entry.getValue());
        }
        // commit saves the whole batch before returning, so a read right afterwards sees every
        // value.
        editor.commit();
    }
}
