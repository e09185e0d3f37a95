/*
 * Stand-in for the push service's client (a push service is not rebuilt here): it keeps the
 * aliases and the listener that the app sets, and logs what it is asked.
 */
package app.push.core;

import android.util.Log;

import java.util.LinkedHashSet;
import java.util.Set;

public class PushClient {
    public static final Set<String> aliases = new LinkedHashSet<>();
    public static PushCallback listener;

    public static void setListener(PushCallback callback) {
        listener = callback;
    }

    public static void setAlias(String alias) {
        aliases.add(alias);
    }

    public static void deleteAlias(String alias) {
        aliases.remove(alias);
    }

    public static void deleteAliasByName(String name) {
        Log.d("PushClient", "deleteAliasByName: " + name);
        aliases.remove(name);
    }
}
