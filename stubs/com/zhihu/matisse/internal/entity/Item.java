/* Stand-in for Matisse's media item (not served here): a file on the device with its type and size. */
package com.zhihu.matisse.internal.entity;

public class Item {
    public final String path;
    public final String mimeType;
    public final long size;

    public Item(String path, String mimeType, long size) {
        this.path = path;
        this.mimeType = mimeType;
        this.size = size;
    }
}
