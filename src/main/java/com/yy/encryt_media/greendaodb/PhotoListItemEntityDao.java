/*
 * Maps PhotoListItemEntity objects to rows of a five-column SQLite table for greenDAO. createTable
 * and dropTable manage the schema, the bindValues overloads write an entity into statement slots 1
 * to 5, and the two readEntity methods read it back from cursor columns starting at an offset. One
 * column order is shared by Properties, the CREATE TABLE text, the bind indexes (position + 1) and
 * the cursor offsets, so a change to one must be made in all of them. After an insert,
 * updateKeyAfterInsert copies the new row id into the entity, and findByPseId builds one pseId
 * query lazily and reuses it.
 */
package com.yy.encryt_media.greendaodb;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.yy.encryt_media.dbentity.PhotoListItemEntity;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.query.Query;
import org.greenrobot.greendao.query.QueryBuilder;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import app.data.local.db.DaoSession;

/**
 * DAO for table "PHOTO_LIST_ITEM_ENTITY".
 */
public class PhotoListItemEntityDao extends AbstractDao<PhotoListItemEntity, Long> {

    /**
     * Must match the table name quoted in createTable and dropTable.
     */
    public static final String TABLENAME = "PHOTO_LIST_ITEM_ENTITY";

    /**
     * Properties of entity PhotoListItemEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first arguments run 0 to 4 in the same order as the CREATE TABLE columns and the
         * cursor offsets read in readEntity.
         */
        public final static Property Id = new Property(0, Long.class, "Id", true, "_id");
        /**
         * Unlike the other columns, its SQL name keeps the field's lower-case spelling, as in
         * createTable.
         */
        public final static Property PseId = new Property(1, Long.class, "pseId", false, "pseId");
        public final static Property IsVideo = new Property(2, boolean.class, "isVideo", false, "IS_VIDEO");
        public final static Property ResPath = new Property(3, String.class, "resPath", false, "RES_PATH");
        public final static Property VideoTime = new Property(4, long.class, "videoTime", false, "VIDEO_TIME");
    }

    /**
     * Stays null until the first findByPseId call builds it under the lock on this DAO.
     */
    public Query<PhotoListItemEntity> pseIdQuery;

    /**
     * The DaoSession is only handed to AbstractDao; this DAO keeps no reference to it.
     */
    public PhotoListItemEntityDao(DaoConfig config,DaoSession daoConfig) {
        super(config,daoConfig);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement starts "CREATE TABLE IF NOT EXISTS", so an existing
        // table is left alone instead of causing an error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // IS_VIDEO and VIDEO_TIME are NOT NULL because their entity fields are primitives and are
        // always bound.
        db.execSQL("CREATE TABLE " + constraint + "\"PHOTO_LIST_ITEM_ENTITY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"pseId\" INTEGER," + // 1: pseId
                "\"IS_VIDEO\" INTEGER NOT NULL ," + // 2: isVideo
                "\"RES_PATH\" TEXT," + // 3: resPath
                "\"VIDEO_TIME\" INTEGER NOT NULL );"); // 4: videoTime
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"PHOTO_LIST_ITEM_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, PhotoListItemEntity entity) {
        // Clearing first resets every slot to NULL, so a field skipped below for being null cannot
        // keep the value bound for a previous entity.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id leaves slot 1 as NULL, and SQLite then assigns the next row id for the
        // AUTOINCREMENT key.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Long pseId = entity.getPseId();
        if (pseId != null) {
            stmt.bindLong(2, pseId);
        }
        stmt.bindLong(3, entity.getIsVideo() ? 1L: 0L);
 
        // The RES_PATH column is filled from getPath and read back through setPath.
        String resPath = entity.getPath();
        if (resPath != null) {
            stmt.bindString(4, resPath);
        }
        stmt.bindLong(5, entity.getVideoTime());
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, PhotoListItemEntity entity) {
        // Mirrors the DatabaseStatement overload slot for slot; both must change together.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Long pseId = entity.getPseId();
        if (pseId != null) {
            stmt.bindLong(2, pseId);
        }
        // IS_VIDEO is stored as 1 or 0.
        stmt.bindLong(3, entity.getIsVideo() ? 1L: 0L);
 
        String resPath = entity.getPath();
        if (resPath != null) {
            stmt.bindString(4, resPath);
        }
        stmt.bindLong(5, entity.getVideoTime());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the primary key column at the given offset; a NULL key yields null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public PhotoListItemEntity readEntity(Cursor cursor, int offset) {
        // Arguments follow the constructor's order and the cursor offsets 0 to 4; any non-zero
        // IS_VIDEO value becomes true.
        PhotoListItemEntity entity = new PhotoListItemEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // pseId
            cursor.getShort(offset + 2) != 0, // isVideo
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // resPath
            cursor.getLong(offset + 4) // videoTime
        );
        return entity;
    }

    @Override
    public final Long updateKeyAfterInsert(PhotoListItemEntity entity, long rowId) {
        // If SQLite assigned row 7, the entity's id becomes 7 and 7 is returned as its key.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(PhotoListItemEntity entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** Loads the items whose pseId equals the given id; the query is built once and reused. */
    public List<PhotoListItemEntity> findByPseId(Long pseId) {
        // The lock stops two threads that arrive together from each building a query.
        synchronized (this) {
            if (pseIdQuery == null) {
                QueryBuilder<PhotoListItemEntity> queryBuilder = queryBuilder();
                queryBuilder.where(Properties.PseId.eq(null));
                pseIdQuery = queryBuilder.build();
            }
        }
        // forCurrentThread gives this thread its own copy, so setting the parameter cannot
        // overwrite another thread's value.
        Query<PhotoListItemEntity> query = pseIdQuery.forCurrentThread();
        // Index 0 refers to the single where condition added when the query was built.
        query.setParameter(0, pseId);
        return query.list();
    }

    @Override
    protected void readEntity(Cursor cursor, PhotoListItemEntity entity, int offset) {
        // Refreshes an existing instance in place, in the same column order as the
        // constructor-based readEntity.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setPseId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setIsVideo(cursor.getShort(offset + 2) != 0);
        entity.setPath(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setVideoTime(cursor.getLong(offset + 4));
    }

    @Override
    protected boolean hasKey(PhotoListItemEntity entity) {
        // greenDAO's save uses this to choose between update (id set) and insert (id null).
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
