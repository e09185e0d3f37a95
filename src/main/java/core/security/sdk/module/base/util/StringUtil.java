/*
 * Emptiness checks that treat whitespace as empty; null counts as blank.
 */
package core.security.sdk.module.base.util;

public class StringUtil {

    /** Null, empty or only whitespace. */
    public static boolean isBlank(String value) {
        return value == null || value.trim().isEmpty();
    }

    public static boolean isNotBlank(String value) {
        return !isBlank(value);
    }
}
