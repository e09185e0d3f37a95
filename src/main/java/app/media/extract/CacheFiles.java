/*
 * Builds cache and output paths, saves bitmaps as JPEG and deletes directory trees. The cache
 * getters place their directory under the external cache when external storage is mounted, and
 * under the internal cache otherwise. Each path helper creates its directory if absent and returns
 * the path as a string.
 */
package app.media.extract;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import app.common.StorageUtil;

/**
 * 文件名字工具
 */
public class CacheFiles {

    /**
     * Writes the bitmap as a JPEG at quality 80 into directory/fileName, replacing any file of
     * that name, and returns its absolute path. A null bitmap gives an empty string and writes
     * nothing.
     */
    public static String saveBitmap(Bitmap bitmap, String directory, String fileName) {
        if (bitmap == null) {
            return "";
        }
        File f = new File(directory);
        if (!f.exists()) {
            // mkdir creates only the last level, so the parent of directory must already exist.
            f.mkdir();
        }
        File file = new File(f, fileName);
        try {
            FileOutputStream out = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
            out.flush();
            out.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return file.getAbsolutePath();
    }

    /**
     * 删除整个文件夹
     * @param fileOrDirectory
     */
    public static void deleteRecursively(File fileOrDirectory) {
        if (fileOrDirectory.isDirectory()) {
            File[] files = fileOrDirectory.listFiles();
            if (files != null && files.length > 0) {
                for (int i = 0; i < files.length; i++) {
                    deleteRecursively(files[i]);
                }
            }
        }
        // Children are deleted first because File.delete does not remove a directory that still
        // has entries. A plain file goes straight to this delete.
        fileOrDirectory.delete();
    }

    /**
     * 获得缓存目录下指定名称的目录，不存在时创建
     * @param context
     * @param name
     * @return
     */
    public static String getCacheDirectory(Context context, String name) {
        String cacheDir = "";
        String state = Environment.getExternalStorageState();
        if (Environment.MEDIA_MOUNTED.equals(state)) {
            cacheDir = context.getExternalCacheDir() + File.separator + name;
        } else {
            cacheDir = context.getCacheDir() + File.separator + name;
        }
        final File f = new File(cacheDir);
        if (!f.exists()) {
            f.mkdirs();
        }
        return cacheDir;
    }

    public static String createCropVideoPath(Context context, String filePath, String name) {
        File file = StorageUtil.getAppFile("视频裁剪");
        File f = new File(file.getAbsolutePath());
        if (!f.exists()) {
            f.mkdirs();
        }
        String path = f.getAbsolutePath();
        // The timestamp follows name with no separator, so two calls with the same name in the
        // same second give the same path.
        String fileName = name+new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date()) + ".mp4";

        String s = path + "/" + fileName;
        Log.e("TAG",s);
        return s;
    }

    public static String getThumbCacheDirectory(Context context) {
        File file = Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED) ? context.getExternalCacheDir() : context.getCacheDir();

        File smallVideoThumbDir = new File(file.getAbsolutePath() + File.separator + "small_video" + File.separator + "thumb");
        if (!smallVideoThumbDir.exists()) {
            smallVideoThumbDir.mkdirs();
        }
        return smallVideoThumbDir.getAbsolutePath();
    }
}
