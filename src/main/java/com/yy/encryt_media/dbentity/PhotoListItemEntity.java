/*
 * Parcelable media item record holding two nullable ids, a video flag, a file path and a long
 * videoTime value, with plain getters and setters. writeToParcel and the Parcel constructor must
 * agree field for field. Each nullable Long is written as a presence byte (0 for null, 1
 * otherwise), followed by the long only when present. Then come the boolean as one byte, the path,
 * and videoTime. CREATOR is what Android uses to rebuild instances from that layout, including
 * inside PrivateSpaceEntity's parcelled photo list.
 */
package com.yy.encryt_media.dbentity;

import android.os.Parcel;
import android.os.Parcelable;

public class PhotoListItemEntity implements Parcelable {
    public Long id;
    public Long pseId;
    public boolean isVideo;
    public String path;
    public long videoTime;

    public PhotoListItemEntity(Long id, Long pseId, boolean isVideo, String path, long videoTime) {
        this.id = id;
        this.pseId = pseId;
        this.isVideo = isVideo;
        this.path = path;
        this.videoTime = videoTime;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A presence byte goes before the value so that a null id survives the trip. A bare
        // writeLong could not tell null apart from a stored number, and writeLong on a null Long
        // would throw when it unboxes.
        if (id == null) {
            dest.writeByte((byte)0);
        } else {
            dest.writeByte((byte)1);
            dest.writeLong(id);
        }
        if (pseId == null) {
            dest.writeByte((byte)0);
        } else {
            dest.writeByte((byte)1);
            dest.writeLong(pseId);
        }
        // The boolean is sent as a single byte; the reader treats any non-zero byte as true.
        dest.writeByte(isVideo ? (byte)1 : (byte)0);
        dest.writeString(path);
        dest.writeLong(videoTime);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The platform looks up this static CREATOR to unparcel instances. newArray only allocates,
     * leaving every slot null.
     */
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

    public long getVideoTime() {
        return this.videoTime;
    }

    public Long getId() {
        return this.id;
    }

    public void setVideoTime(long videoTime) {
        this.videoTime = videoTime;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public Long getPseId() {
        return this.pseId;
    }

    public void setIsVideo(boolean isVideo) {
        this.isVideo = isVideo;
    }

    public String getPath() {
        return this.path;
    }

    public boolean getIsVideo() {
        return this.isVideo;
    }

    public void setPseId(Long pseId) {
        this.pseId = pseId;
    }

    public PhotoListItemEntity() {
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them: id flag and value, pseId flag
     * and value, checked, path, timestamp. Reordering either side corrupts every later field.
     */
    public PhotoListItemEntity(Parcel in) {
        if (in.readByte() == 0) {
            id = null;
        } else {
            id = in.readLong();
        }
        if (in.readByte() == 0) {
            this.pseId = null;
        } else {
            this.pseId = in.readLong();
        }
        this.isVideo = in.readByte() != 0;
        this.path = in.readString();
        this.videoTime = in.readLong();
    }
}
