/*
 * Maps PrivateSpaceEntity objects to a five-column SQLite table for greenDAO. Entities are written
 * into statement slots 1 to 5 by the bindValues overloads, read back from cursor columns at an
 * offset by the two readEntity methods, and given their generated row id by updateKeyAfterInsert.
 * The DaoSession passed to the constructor is stored, and attachEntity hands it to each entity
 * that greenDAO attaches. Properties, the CREATE TABLE columns, the bind slots and the cursor
 * offsets all use one order and must be changed together.
 */
package com.yy.encryt_media.greendaodb;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.yy.encryt_media.dbentity.PrivateSpaceEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import app.data.local.db.DaoSession;

/**
 * DAO for table "PRIVATE_SPACE_ENTITY".
 */
public class PrivateSpaceEntityDao extends AbstractDao<PrivateSpaceEntity, Long> {

    /**
     * Must match the name quoted in createTable and dropTable.
     */
    public static final String TABLENAME = "PRIVATE_SPACE_ENTITY";

    /**
     * Properties of entity PrivateSpaceEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "Id", true, "_id");
        public final static Property CoverUrl = new Property(1, String.class, "coverUrl", false, "COVER_URL");
        public final static Property SpaceName = new Property(2, String.class, "spaceName", false, "SPACE_NAME");
        public final static Property LastImgPath = new Property(3, String.class, "lastImgPath", false, "LAST_IMG_PATH");
        public final static Property Type = new Property(4, int.class, "type", false, "TYPE");
    }

    /**
     * Kept so that attachEntity can attach it to each entity passed in.
     */
    public DaoSession daoConfig;

    public PrivateSpaceEntityDao(DaoConfig config,DaoSession daoConfig) {
        super(config,daoConfig);
        // Stored here as well as in AbstractDao because attachEntity reads it.
        this.daoConfig = daoConfig;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // Choosing "IF NOT EXISTS " makes a repeated create a no-op rather than an SQL error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // SPACE_NAME and TYPE are NOT NULL; the bind methods write both without a null check.
        db.execSQL("CREATE TABLE " + constraint + "\"PRIVATE_SPACE_ENTITY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"COVER_URL\" TEXT," + // 1: coverUrl
                "\"SPACE_NAME\" TEXT NOT NULL ," + // 2: SpaceName
                "\"LAST_IMG_PATH\" TEXT," + // 3: LastImgPath
                "\"TYPE\" INTEGER NOT NULL );"); // 4: Type
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"PRIVATE_SPACE_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, PrivateSpaceEntity entity) {
        // Resetting all slots to NULL keeps values from the previously bound entity out of
        // optional columns left unbound.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // When id is null, slot 1 stays NULL and SQLite picks the row id.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String coverUrl = entity.getCoverUrl();
        if (coverUrl != null) {
            stmt.bindString(2, coverUrl);
        }
        // Bound without a null check, in line with the NOT NULL SPACE_NAME column.
        stmt.bindString(3, entity.getSpaceName());
 
        String lastImgPath = entity.getLastImgPath();
        if (lastImgPath != null) {
            stmt.bindString(4, lastImgPath);
        }
        // The int type is widened to long for binding and read back with getInt.
        stmt.bindLong(5, entity.getType());
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, PrivateSpaceEntity entity) {
        // Keeps the same slot order and null handling as the DatabaseStatement overload.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String coverUrl = entity.getCoverUrl();
        if (coverUrl != null) {
            stmt.bindString(2, coverUrl);
        }
        // There is no null check, so getSpaceName() must not return null.
        // SQLiteStatement.bindString throws IllegalArgumentException on null, and the column is
        // NOT NULL.
        stmt.bindString(3, entity.getSpaceName());
 
        String lastImgPath = entity.getLastImgPath();
        if (lastImgPath != null) {
            stmt.bindString(4, lastImgPath);
        }
        stmt.bindLong(5, entity.getType());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads the key alone, so greenDAO can look up an entity without building it.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public PrivateSpaceEntity readEntity(Cursor cursor, int offset) {
        // Column 2 is read without an isNull check, relying on SPACE_NAME being NOT NULL.
        PrivateSpaceEntity entity = new PrivateSpaceEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // coverUrl
            cursor.getString(offset + 2), // SpaceName
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // LastImgPath
            cursor.getInt(offset + 4) // Type
        );
        return entity;
    }

    @Override
    public final Long updateKeyAfterInsert(PrivateSpaceEntity entity, long rowId) {
        // Makes the generated row id the entity's id and returns it as the key.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(PrivateSpaceEntity entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public final void attachEntity(PrivateSpaceEntity entity) {
        // super.attachEntity runs first, and then the session is attached. entity must be non-null, or
        // attachSession throws NullPointerException.
        super.attachEntity(entity);
        entity.attachSession(daoConfig);
    }

    @Override
    protected void readEntity(Cursor cursor, PrivateSpaceEntity entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setCoverUrl(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        // Refreshes an existing instance; spaceName and the first two columns go through setters.
        entity.setSpaceName(cursor.getString(offset + 2));
        // lastImgPath and type are assigned to the fields directly, not through setters.
        entity.lastImgPath = cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3);
        entity.type = cursor.getInt(offset + 4);
    }

    @Override
    protected boolean hasKey(PrivateSpaceEntity entity) {
        // A non-null id makes greenDAO's save update the row instead of inserting a new one.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
