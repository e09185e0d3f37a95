/*
 * Finds an app-named folder under the public Pictures directory, creates it if needed, and builds
 * file paths inside it. Whenever that folder cannot be used, it falls back to the external storage
 * root.
 */
package app.common;

import android.os.Build;
import android.os.Environment;

import java.io.File;

public class StorageUtil {

    /**
     * 返回App目录
     */
    public static File getPicturesAppDir() {
        File dir;
        // API levels below 8 do not have getExternalStoragePublicDirectory, so the storage root is
        // used there.
        if (Build.VERSION.SDK_INT < 8) {
            dir = Environment.getExternalStorageDirectory();
        } else {
            dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        }
        if (dir == null) {
            return Environment.getExternalStorageDirectory();
        }
        String appName = "xinlanedit";
        File appDir = new File(dir, appName);
        if (appDir.isDirectory()) {
            return appDir;
        }
        // A plain file with the folder's name would make mkdirs fail, so it is deleted first.
        if (appDir.isFile()) {
            appDir.delete();
        }
        if (appDir.mkdirs()) {
            return appDir;
        }
        // mkdirs failed, so the caller gets the storage root instead of the app folder.
        return Environment.getExternalStorageDirectory();
    }

    public static File getAppFile(String fileName) {
        File appDir = getPicturesAppDir();
        // Because of the fallbacks above, the returned file may sit directly in the storage root
        // rather than in the app folder.
        if (appDir != null && appDir.exists()) {
            return new File(appDir, fileName);
        }
        return null;
    }
}
