package com.yy.encryt_media.greendaodb;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.yy.encryt_media.dbentity.PrivateSpaceEntity;

import u2091.u388c.u388c.u18bf_2;
import u2091.u388c.u388c.u3113_2;
import u2091.u388c.u388c.u3ce4.u3078_2;

import app.data.local.db.DaoSession;

/**
 * DAO for table "PRIVATE_SPACE_ENTITY".
 */
public class PrivateSpaceEntityDao extends u18bf_2<PrivateSpaceEntity, Long> {

    public static final String TABLENAME = "PRIVATE_SPACE_ENTITY";

    /**
     * Properties of entity PrivateSpaceEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static u3113_2 Id = new u3113_2(0, Long.class, "Id", true, "_id");
        public final static u3113_2 CoverUrl = new u3113_2(1, String.class, "coverUrl", false, "COVER_URL");
        public final static u3113_2 SpaceName = new u3113_2(2, String.class, "spaceName", false, "SPACE_NAME");
        public final static u3113_2 LastImgPath = new u3113_2(3, String.class, "lastImgPath", false, "LAST_IMG_PATH");
        public final static u3113_2 Type = new u3113_2(4, int.class, "type", false, "TYPE");
    }

    /**
     * Kept so that 㢌 can attach it to each entity passed in.
     */
    public DaoSession daoConfig;

    public PrivateSpaceEntityDao(u2091.u388c.u388c.u1c18.u18bf_2 config,DaoSession daoConfig) {
        super(config,daoConfig);
        this.daoConfig = daoConfig;
    }

    /** Creates the underlying database table. */
    public static void createTable(u2091.u388c.u388c.u3ce4.u18bf_2 db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Only SPACE_NAME and TYPE are NOT NULL, and the other columns accept NULL.
        db.㐸("CREATE TABLE " + constraint + "\"PRIVATE_SPACE_ENTITY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"COVER_URL\" TEXT," + // 1: coverUrl
                "\"SPACE_NAME\" TEXT NOT NULL ," + // 2: SpaceName
                "\"LAST_IMG_PATH\" TEXT," + // 3: LastImgPath
                "\"TYPE\" INTEGER NOT NULL );"); // 4: Type
    }

    /** Drops the underlying database table. */
    public static void dropTable(u2091.u388c.u388c.u3ce4.u18bf_2 db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"PRIVATE_SPACE_ENTITY\"";
        db.㐸(sql);
    }

    @Override
    public final void ᑶ(u3078_2 stmt, PrivateSpaceEntity entity) {
        stmt.へ();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.㢌(1, id);
        }
 
        // Columns come from getters with other names: COVER_URL from getName(), SPACE_NAME from
        // getDescription(), LAST_IMG_PATH from getPassword(), TYPE from getCount().
        String coverUrl = entity.getName();
        if (coverUrl != null) {
            stmt.ᢿ(2, coverUrl);
        }
        stmt.ᢿ(3, entity.getDescription());
 
        String lastImgPath = entity.getPassword();
        if (lastImgPath != null) {
            stmt.ᢿ(4, lastImgPath);
        }
        stmt.㢌(5, entity.getCount());
    }

    @Override
    public final void 㐸(SQLiteStatement stmt, PrivateSpaceEntity entity) {
        // Clearing first turns each skipped null bind into NULL rather than a value left from the
        // previous entity.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String coverUrl = entity.getName();
        if (coverUrl != null) {
            stmt.bindString(2, coverUrl);
        }
        // There is no null check, so getDescription() must not return null.
        // SQLiteStatement.bindString throws IllegalArgumentException on null, and the column is
        // NOT NULL.
        stmt.bindString(3, entity.getDescription());
 
        String lastImgPath = entity.getPassword();
        if (lastImgPath != null) {
            stmt.bindString(4, lastImgPath);
        }
        stmt.bindLong(5, entity.getCount());
    }

    @Override
    public Long 㲈(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public PrivateSpaceEntity ᗺ(Cursor cursor, int offset) {
        // Arguments follow the column order from offset. SPACE_NAME is read without a null check
        // because the schema forbids NULL there.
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
    public final Long 㽏(PrivateSpaceEntity entity, long rowId) {
        // _id aliases the SQLite rowid, so rowId is written back as the entity's id.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long 㠝(PrivateSpaceEntity entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public final void 㢌(PrivateSpaceEntity entity) {
        // super.㢌 runs first, and then the session is attached. entity must be non-null, or
        // attachSession throws NullPointerException.
        super.㢌(entity);
        entity.attachSession(daoConfig);
    }

}
