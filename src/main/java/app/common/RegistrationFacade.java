/*
 * Static entry points that pass alias registration and removal straight to PushClient, or set a
 * new PushCallback as its listener; this class keeps no state.
 */
package app.common;

import app.push.core.PushCallback;
import app.push.core.PushClient;

public class RegistrationFacade {
    public static void registerAlias(String aliasName) {
        PushClient.setAlias(aliasName);
    }

    public static void unregisterAlias(String aliasID) {
        PushClient.deleteAlias(aliasID);
    }

    public static void registerDefaultAlias() {
        // Only sets a new PushCallback as the listener; no alias value is passed to PushClient.
        PushClient.setListener(new PushCallback());
    }

    public static void unregisterAliasByName(String name) {
        PushClient.deleteAliasByName(name);
    }

}
