/*
 * Saves a downloaded stream into the app's cache. saveStreamToCache gets its target from
 * getCacheFile, clears any earlier copy with deleteRecursive, copies the bytes with
 * writeStreamToFile and then runs chmod on the result. AppContext.context must be set before
 * getCacheFile or getCacheDir runs, because both read it. Streams are closed through closeQuietly,
 * which logs errors instead of throwing them.
 */
package download.progress;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class FileUtils {
    /**
     * Copies in 1024-byte chunks until read returns -1. On any exception the partial file is
     * marked for deletion at JVM exit and false is returned. Both streams are closed in every
     * case, so the caller cannot reuse inputStream afterwards.
     */
    public static boolean writeStreamToFile(File file, InputStream inputStream) {
        FileOutputStream outputStream = null;
        try {
            outputStream = new FileOutputStream(file);
            byte[] buffer = new byte[1024];
            int len = 0;
            while ((len = inputStream.read(buffer)) != -1) {
                outputStream.write(buffer, 0, len);
            }
            outputStream.flush();
            return true;
        } catch (final Exception e) {
            if (file != null && file.exists()) {
                file.deleteOnExit();
            }
            e.printStackTrace();
            return false;
        } finally {
            closeQuietly(outputStream);
            closeQuietly(inputStream);
        }
    }

    public static File saveStreamToCache(InputStream inputStream, String fileName) {
        File file = getCacheFile(fileName);
        // Clears whatever already sits at the target path, so the new write starts from an empty
        // file.
        FileUtils.deleteRecursive(file);

        boolean isSuccess = FileUtils.writeStreamToFile(file, inputStream);
        if (isSuccess) {
            // chmod runs as a separate process, which is waited for and then destroyed to close its
            // streams; its failure is only logged and the file is still returned.
            String[] command = {"chmod", "-R", "755", file.toString()};
            Runtime runtime = Runtime.getRuntime();
            try {
                Process process = runtime.exec(command);
                process.waitFor();
                process.destroy();
            } catch (IOException | InterruptedException e) {
                e.printStackTrace();
            }
            return file;
        } else {
            // Null tells the caller that the copy failed and nothing usable was written.
            return null;
        }
    }

    /**
     * Null is ignored and an IOException from close is only printed, so a call from a finally
     * block never throws.
     */
    public static void closeQuietly(Closeable closeable) {
        try {
            if (closeable != null)
                closeable.close();
        } catch (IOException ioe) {
            ioe.printStackTrace();
        }
    }


    public static File getCacheFile(String fileName) {
        String appName = "";
        // Any error in the label lookup is swallowed, and the name falls back to the extension
        // alone.
        try {
            PackageManager packageManager = AppContext.context.getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(AppContext.context.getPackageName(), 0);
            CharSequence label = packageInfo.applicationInfo.loadLabel(packageManager);
            if (label != null) appName = label.toString();
        } catch (Exception e) {
        }
        // For an app labelled Downloader this yields <app cache>/myCache/Downloader.zip.
        return new File(getCacheDir(), appName + ".zip");
    }

    public static File getCacheDir() {
        // mkdir creates only this one subfolder, so the app cache directory itself must already
        // exist.
        File file = new File(AppContext.context.getCacheDir(), "/myCache");
        if (!file.exists()) {
            file.mkdir();
        }
        return file.getAbsoluteFile();
    }


    /**
     * For a directory, files are deleted at every depth by recursing into each subfolder; a plain
     * file is deleted directly. Exceptions are printed rather than thrown.
     */
    public static void deleteRecursive(File fileOrDirectory) {
        try {
            if (fileOrDirectory != null && fileOrDirectory.exists()) {
                if (fileOrDirectory.isDirectory()) {
                    final File[] fileArr = fileOrDirectory.listFiles();
                    if (fileArr != null && fileArr.length > 0) {
                        for (File child : fileArr) {
                            if (child.exists()) {
                                if (child.isDirectory()) {
                                    deleteRecursive(child);
                                } else {
                                    child.delete();
                                }
                            }
                        }
                    }
                } else {
                    fileOrDirectory.delete();
                }
            }
        } catch (final Exception e) {
            e.printStackTrace();
        }
    }


}
