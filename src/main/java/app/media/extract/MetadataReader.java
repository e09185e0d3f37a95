/*
 * Opens a media file for metadata reads and throws a RuntimeException when the path is empty or
 * the file does not exist. The retriever stays open until release is called.
 */
package app.media.extract;

import android.media.MediaMetadataRetriever;
import android.text.TextUtils;

import java.io.File;

public class MetadataReader {

    public MediaMetadataRetriever retriever;

    public MetadataReader(String path) {
        if (TextUtils.isEmpty(path)) {
            throw new RuntimeException("path must be not null !");
        }
        File file = new File(path);

        if (!file.exists()) {
            throw new RuntimeException("path file   not exists !");
        }

        retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(file.getAbsolutePath());
        } catch (RuntimeException e) {
            // Frees the retriever before rethrowing, so a failed setDataSource does not leave it
            // open.
            release();
            throw e;
        }
    }


    public String extractDuration() {

        String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
        if (!TextUtils.isEmpty(duration)) {
            // Long.valueOf throws NumberFormatException on non-numeric text, so such a duration
            // fails here rather than being returned.
            Long.valueOf(duration);
        }
        return duration;
    }



    public void release() {
        try {
            if (retriever != null) {
                retriever.release();
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // 原样重新抛出异常（包括受检异常）
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
