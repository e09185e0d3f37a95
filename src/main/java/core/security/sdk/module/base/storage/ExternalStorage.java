package core.security.sdk.module.base.storage;

import android.os.Environment;

public class ExternalStorage {

    /** Whether external storage is mounted for reading and writing. */
    public static boolean isAvailable() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }
}
