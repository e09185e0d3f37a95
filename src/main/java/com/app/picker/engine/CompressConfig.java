/*
 * Rejects any picked image that is too small or too large, giving the picker the reason to show.
 * Only image MIME types are checked. The dimensions come from a bounds-only decode, so the full
 * bitmap is never loaded. The size limit is compared in bytes.
 */
package com.app.picker.engine;

import android.content.Context;
import android.graphics.BitmapFactory;

import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.filter.Filter;
import com.zhihu.matisse.internal.entity.IncapableCause;
import com.zhihu.matisse.internal.entity.Item;

import java.util.Set;

/**
 * Lets the picker take only pictures of at least minWidth x minHeight pixels and at most maxSize
 * bytes.
 */
public class CompressConfig extends Filter {
    public final int minWidth;
    public final int minHeight;
    public final int maxSize;

    public CompressConfig(int minWidth, int minHeight, int maxSizeInBytes) {
        this.minWidth = minWidth;
        this.minHeight = minHeight;
        this.maxSize = maxSizeInBytes;
    }

    @Override
    protected Set<MimeType> constraintTypes() {
        return MimeType.ofImage();
    }

    @Override
    public IncapableCause filter(Context context, Item item) {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        // With inJustDecodeBounds set, decodeFile returns no bitmap and only fills outWidth and
        // outHeight.
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(item.path, bounds);
        // A file that cannot be decoded reports a width of -1, so it is rejected whenever minWidth
        // is zero or more.
        if (bounds.outWidth < minWidth || bounds.outHeight < minHeight || item.size > maxSize) {
            // The megabyte figure uses integer division. For example, 5242880 bytes shows as 5,
            // while 1500000 bytes shows as 1 because 1500000/1024 is 1464 and 1464/1024 is 1.
            return new IncapableCause("图片需至少" + minWidth + "×" + minHeight + "像素，且不超过" + maxSize / 1024 / 1024 + "M");
        }
        return null;
    }
}
