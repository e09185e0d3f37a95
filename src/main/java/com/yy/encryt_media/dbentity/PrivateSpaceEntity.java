/*
 * Album-style record that combines Parcelable transfer with greenDAO-style lazy loading of its
 * photos. The photo list is filled in one of three ways: by setPhotos, by unparcelling, or on the
 * first getPhotos call through the attached session, which asks the item DAO for entries whose
 * pseId matches this id. resetPhotos clears the list, so the next getPhotos queries again. If
 * photos is null, attachSession must have run before getPhotos, or a DaoException is thrown.
 * Parcelling carries whatever list is already loaded and never triggers a query.
 */
package com.yy.encryt_media.dbentity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import org.greenrobot.greendao.DaoException;

import app.data.local.db.DaoSession;

/**
 * Parcelable album holding its cover, name, last image path, media type and a lazily loaded
 * list of photos; the session field is transient and is not parcelled.
 */
public class PrivateSpaceEntity implements Parcelable {
    public Long id;
    public String coverUrl;
    public String spaceName;
    public List<PhotoListItemEntity> photos;
    public String lastImgPath;
    public int type;

    public PrivateSpaceEntity(Long id, String coverUrl, String spaceName, String lastImgPath, int type) {
        this.id = id;
        this.coverUrl = coverUrl;
        this.spaceName = spaceName;
        this.lastImgPath = lastImgPath;
        this.type = type;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Same presence-byte scheme as PhotoListItemEntity, so a null id comes back as null.
        if (id == null) {
            dest.writeByte((byte)0);
        } else {
            dest.writeByte((byte)1);
            dest.writeLong(id);
        }
        dest.writeString(coverUrl);
        dest.writeString(spaceName);
        // Writes the photos field directly rather than calling getPhotos, so an unloaded list is
        // sent as null. writeTypedList marks null with a length of -1, and createTypedArrayList
        // turns that back into null.
        dest.writeTypedList(photos);
        dest.writeString(lastImgPath);
        dest.writeInt(type);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PrivateSpaceEntity> CREATOR = new Creator<PrivateSpaceEntity>() {
        @Override
        public PrivateSpaceEntity createFromParcel(Parcel source) {
            return new PrivateSpaceEntity(source);
        }

        @Override
        public PrivateSpaceEntity[] newArray(int size) {
            return new PrivateSpaceEntity[size];
        }
    };

    public String getSpaceName() {
        return this.spaceName;
    }

    /** To-many relationship, resolved on first access (and after reset). */
    public List<PhotoListItemEntity> getPhotos() {
        // Double-checked fill: the query runs outside the lock, so two threads may both query.
        // Only the first result is stored, and both callers then return that same stored list.
        if (photos == null) {
            final DaoSession daoSession = this.session;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            List<PhotoListItemEntity> photosNew = daoSession.getPhotoListItemEntityDao().findByPseId(id);
            synchronized (this) {
                if(photos == null) {
                    photos = photosNew;
                }
            }
        }
        return photos;
    }

    /** Session used to resolve relations lazily. */
    public transient DaoSession session;

    public void attachSession(DaoSession session) {
        this.session = session;
        if (session != null) {
            session.getPrivateSpaceEntityDao();
        }
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setPhotos(List<PhotoListItemEntity> photos) {
        this.photos = photos;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public Long getId() {
        return this.id;
    }

    public int getType() {
        return this.type;
    }

    public String getLastImgPath() {
        return this.lastImgPath;
    }

    public void setSpaceName(String spaceName) {
        this.spaceName = spaceName;
    }

    public String getCoverUrl() {
        return this.coverUrl;
    }

    /** Resets a to-many relationship, making the next get call to query for a fresh result. */
    public synchronized void resetPhotos() {
        photos = null;
    }

    public PrivateSpaceEntity() {
    }

    /**
     * session is transient and not restored here. An unparcelled entity whose photos came back
     * null throws on getPhotos until attachSession is called.
     */
    public PrivateSpaceEntity(Parcel in) {
        if (in.readByte() == 0) {
            id = null;
        } else {
            id = in.readLong();
        }
        this.coverUrl = in.readString();
        this.spaceName = in.readString();
        // This read must sit between spaceName and lastImgPath to match the write order; each
        // element is rebuilt through PhotoListItemEntity.CREATOR.
        this.photos = in.createTypedArrayList(PhotoListItemEntity.CREATOR);
        this.lastImgPath = in.readString();
        this.type = in.readInt();
    }
}
