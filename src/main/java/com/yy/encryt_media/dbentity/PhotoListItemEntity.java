package com.yy.encryt_media.dbentity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable row for one stored photo or video; the parcel layout written by writeToParcel must
 * match the Parcel constructor field for field and in the same order.
 */
public class PhotoListItemEntity implements Parcelable {
    public Long id;
    public Long albumId;
    public boolean checked;
    public String path;
    public long timestamp;

    public PhotoListItemEntity(Long id, Long albumId, boolean checked, String path, long timestamp) {
        this.id = id;
        this.albumId = albumId;
        this.checked = checked;
        this.path = path;
        this.timestamp = timestamp;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Nullable Long ids are written as a presence byte (0 = null, 1 = present) followed by the
        // value only when present, so the reader must check the flag before reading a long.
        if (id == null) {
            dest.writeByte((byte)0);
        } else {
            dest.writeByte((byte)1);
            dest.writeLong(id);
        }
        if (albumId == null) {
            dest.writeByte((byte)0);
        } else {
            dest.writeByte((byte)1);
            dest.writeLong(albumId);
        }
        // A boolean travels as one byte; the reader treats any nonzero byte as true.
        dest.writeByte(checked ? (byte)1 : (byte)0);
        dest.writeString(path);
        dest.writeLong(timestamp);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PhotoListItemEntity> CREATOR = new Creator<PhotoListItemEntity>() {
        @Override
        public PhotoListItemEntity createFromParcel(Parcel source) {
            return new PhotoListItemEntity(source);
        }

        @Override
        public PhotoListItemEntity[] newArray(int size) {
            return new PhotoListItemEntity[size];
        }
    };

    public void setId(Long id) {
        this.id = id;
    }

    public long getTimestamp() {
        return this.timestamp;
    }

    public Long getId() {
        return this.id;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public Long getAlbumId() {
        return this.albumId;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public String getPath() {
        return this.path;
    }

    public boolean isChecked() {
        return this.checked;
    }

    public void setAlbumId(Long albumId) {
        this.albumId = albumId;
    }

    public PhotoListItemEntity() {
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them: id flag and value, albumId flag
     * and value, checked, path, timestamp. Reordering either side corrupts every later field.
     */
    public PhotoListItemEntity(Parcel in) {
        if (in.readByte() == 0) {
            id = null;
        } else {
            id = in.readLong();
        }
        if (in.readByte() == 0) {
            this.albumId = null;
        } else {
            this.albumId = in.readLong();
        }
        this.checked = in.readByte() != 0;
        this.path = in.readString();
        this.timestamp = in.readLong();
    }
}
