/*
 * Stores and reads string values encrypted with CryptoUtil's key in two places: a named preference
 * store reached through a Context, and a JSON object of entries kept per property name and read
 * through PropertyStorage. Each reader decrypts what the matching writer encrypted. The property
 * writer reads the current JSON, merges in one encrypted entry and writes the whole object back.
 * Both property methods lock a.class, so two callers in this class can't interleave that
 * read-merge-write. Every method swallows its errors: the readers then return null, and the
 * writers give no sign of failure.
 */
package com.alipay.apmobilesecuritysdk.f;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import core.security.sdk.module.base.storage.ExternalStorage;
import core.security.sdk.module.base.storage.PrefStorage;
import core.security.sdk.module.base.storage.PropertyStorage;
import core.security.sdk.module.base.util.StringUtil;
import core.security.sdk.module.base.util.crypto.CryptoUtil;

public class a {
    /**
     * Returns null when context is null, name or key is blank, the stored text is blank, or any
     * step throws. The empty-string default makes an absent key read as blank, so decryption is
     * skipped.
     */
    public static String a(Context context, String name, String key) {
        String result = null;
        if (!(context == null || StringUtil.isBlank(name) || StringUtil.isBlank(key))) {
            try {
                String stored = PrefStorage.getString(context, name, key, "");
                if (!StringUtil.isBlank(stored)) {
                    result = CryptoUtil.decrypt(CryptoUtil.getKey(), stored);
                }
            } catch (Throwable e) {
                // Returning here gives the same value as falling through: result is only set by a
                // decrypt that returned, so it is still null.
                return result;
            }
        }
        return result;
    }

    /**
     * Both the static synchronized modifier and the inner block lock a.class, so the inner lock is
     * reentrant and adds nothing. A missing key makes JSONObject.getString throw, which is caught,
     * so the result is null.
     */
    public static synchronized String a(String propertyName, String key) {
        String result = null;
        synchronized (a.class) {
            if (!StringUtil.isBlank(propertyName)) {
                if (!StringUtil.isBlank(key)) {
                    try {
                        String content = PropertyStorage.read(propertyName);
                        if (!StringUtil.isBlank(content)) {
                            String stored = new JSONObject(content).getString(key);
                            if (!StringUtil.isBlank(stored)) {
                                result = CryptoUtil.decrypt(CryptoUtil.getKey(), stored);
                            }
                        }
                    } catch (Throwable e) {
                    }
                }
            }
        }
        return result;
    }

    /**
     * Stores a one-entry map holding the encrypted value, and skips the write when name or key is
     * blank or context is null.
     */
    public static void a(Context context, String name, String key, String value) {
        if (!(StringUtil.isBlank(name) || StringUtil.isBlank(key) || context == null)) {
            try {
                value = CryptoUtil.encrypt(CryptoUtil.getKey(), value);
                Map<String, String> values = new HashMap<>();
                values.put(key, value);
                PrefStorage.putStrings(context, name, values);
            } catch (Throwable e) {
            }
        }
    }

    /**
     * Merges the encrypted value into the JSON kept under the property name, and stores the result
     * as the system property and, when external storage is there, as the external file.
     */
    public static synchronized void a(String propertyName, String key, String value) {
        synchronized (a.class) {
            if (!StringUtil.isBlank(propertyName)) {
                if (!StringUtil.isBlank(key)) {
                    JSONObject jsonObject;
                    try {
                        String content = PropertyStorage.read(propertyName);
                        jsonObject = new JSONObject();
                        // A blank or non-JSON current value is replaced by an empty object, so the
                        // write still goes ahead but earlier entries are lost.
                        if (StringUtil.isNotBlank(content)) {
                            try {
                                jsonObject = new JSONObject(content);
                            } catch (Exception e) {
                                jsonObject = new JSONObject();
                            }
                        }
                        // Only the new entry is encrypted here; the other entries keep the
                        // encrypted strings that were read. For example, {"a":"<enc a>"} plus key
                        // "b" becomes {"a":"<enc a>","b":"<enc b>"}.
                        jsonObject.put(key, CryptoUtil.encrypt(CryptoUtil.getKey(), value));
                        String json = jsonObject.toString();
                        try {
                            // A failed setProperty is caught on its own so that the file write
                            // below still runs.
                            System.setProperty(propertyName, json);
                        } catch (Throwable e) {
                        }
                        // Writes the config file kept on external storage
                        if (ExternalStorage.isAvailable()) {
                            // For property name "x" the file is <external storage
                            // root>/.SystemConfig/x.
                            String path = ".SystemConfig" + File.separator + propertyName;
                            try {
                                // Availability is checked again inside the try, so a change
                                // between the two checks still skips the write.
                                if (ExternalStorage.isAvailable()) {
                                    File file = new File(Environment.getExternalStorageDirectory(), path);
                                    // The result of mkdirs is not checked; if the folder is
                                    // missing, Files.write throws and the catch below takes it.
                                    // Files.write replaces any earlier content of the file.
                                    file.getParentFile().mkdirs();
                                    Files.write(file.toPath(), json.getBytes(StandardCharsets.UTF_8));
                                }
                            } catch (Exception e) {
                            }
                        }
                    } catch (Throwable e) {
                    }
                }
            }
        }
    }
}
