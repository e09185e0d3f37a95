/*
 * Maps UserEntity objects to an eight-column SQLite table for greenDAO. The bindValues overloads
 * write an entity into statement slots 1 to 8, skipping null strings, and the two readEntity
 * methods read cursor columns from an offset, either into a new entity or into an existing one.
 * After an insert, updateKeyAfterInsert stores the generated row id in the entity. Property
 * positions, CREATE TABLE columns, bind slots (position + 1) and cursor offsets share one order,
 * so adding or moving a column means editing all of them.
 */
package com.yy.encryt_media.greendaodb;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import app.data.local.db.DaoSession;
import app.data.local.entity.UserEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "USER_ENTITY".
 */
public class UserEntityDao extends AbstractDao<UserEntity, Long> {

    /**
     * Must match the table name quoted in createTable and dropTable.
     */
    public static final String TABLENAME = "USER_ENTITY";

    /**
     * Properties of entity UserEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Positions 0 to 7 match the column order in CREATE TABLE and the cursor offsets read in
         * readEntity.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property UserName = new Property(1, String.class, "userName", false, "USER_NAME");
        public final static Property UserIcon = new Property(2, String.class, "userIcon", false, "USER_ICON");
        public final static Property Age = new Property(3, int.class, "age", false, "AGE");
        /**
         * Sex is a byte field held in an INTEGER column; it is widened to long for binding and
         * narrowed back when read.
         */
        public final static Property Sex = new Property(4, byte.class, "sex", false, "SEX");
        public final static Property Address = new Property(5, String.class, "address", false, "ADDRESS");
        public final static Property Constellation = new Property(6, String.class, "constellation", false, "CONSTELLATION");
        public final static Property Sign = new Property(7, String.class, "sign", false, "SIGN");
    }


    /**
     * The DaoSession is only passed to AbstractDao and is not kept by this DAO.
     */
    public UserEntityDao(DaoConfig config,DaoSession daoConfig) {
        super(config,daoConfig);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // "IF NOT EXISTS " lets createTable run against a database that already holds the table.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Only AGE and SEX are NOT NULL, matching the two primitive fields that are always bound.
        db.execSQL("CREATE TABLE " + constraint + "\"USER_ENTITY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"USER_NAME\" TEXT," + // 1: userName
                "\"USER_ICON\" TEXT," + // 2: userIcon
                "\"AGE\" INTEGER NOT NULL ," + // 3: age
                "\"SEX\" INTEGER NOT NULL ," + // 4: sex
                "\"ADDRESS\" TEXT," + // 5: address
                "\"CONSTELLATION\" TEXT," + // 6: constellation
                "\"SIGN\" TEXT);"); // 7: sign
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"USER_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, UserEntity entity) {
        // Clears every slot to NULL so that skipped null strings cannot inherit a previous
        // entity's values.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id leaves slot 1 NULL, and SQLite assigns the row id that updateKeyAfterInsert
        // later stores.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String userName = entity.getUserName();
        if (userName != null) {
            stmt.bindString(2, userName);
        }
 
        String userIcon = entity.getUserIcon();
        if (userIcon != null) {
            stmt.bindString(3, userIcon);
        }
        // Age and sex are primitives, so they are bound unconditionally.
        stmt.bindLong(4, entity.getAge());
        stmt.bindLong(5, entity.getSex());
 
        String address = entity.getAddress();
        if (address != null) {
            stmt.bindString(6, address);
        }
 
        String constellation = entity.getConstellation();
        if (constellation != null) {
            stmt.bindString(7, constellation);
        }
 
        // A null sign leaves slot 8 unbound, which stores NULL in SIGN.
        String sign = entity.getSign();
        if (sign != null) {
            stmt.bindString(8, sign);
        }
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, UserEntity entity) {
        // Same slots and null handling as the DatabaseStatement overload; edit both together.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String userName = entity.getUserName();
        if (userName != null) {
            stmt.bindString(2, userName);
        }
 
        String userIcon = entity.getUserIcon();
        if (userIcon != null) {
            stmt.bindString(3, userIcon);
        }
        stmt.bindLong(4, entity.getAge());
        stmt.bindLong(5, entity.getSex());
 
        String address = entity.getAddress();
        if (address != null) {
            stmt.bindString(6, address);
        }
 
        String constellation = entity.getConstellation();
        if (constellation != null) {
            stmt.bindString(7, constellation);
        }
 
        String sign = entity.getSign();
        if (sign != null) {
            stmt.bindString(8, sign);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // A NULL key column yields null instead of 0 from getLong.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public UserEntity readEntity(Cursor cursor, int offset) {
        // Each nullable TEXT column is checked with isNull first, so SQL NULL becomes Java null;
        // age and sex are read directly.
        UserEntity entity = new UserEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // userName
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // userIcon
            cursor.getInt(offset + 3), // age
            (byte) cursor.getShort(offset + 4), // sex
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // address
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // constellation
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7) // sign
        );
        return entity;
    }

    @Override
    public final Long updateKeyAfterInsert(UserEntity entity, long rowId) {
        // After an insert the row id becomes the entity's id, for example 12 if SQLite assigned
        // row 12.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(UserEntity entity) {
        // A null entity yields a null key instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    protected void readEntity(Cursor cursor, UserEntity entity, int offset) {
        // Only the id goes through a setter; the other columns are written straight into the
        // entity's fields.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.userName = cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1);
        entity.userIcon = cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2);
        entity.age = cursor.getInt(offset + 3);
        // The short-to-byte cast mirrors the constructor-based readEntity, so both paths give the
        // same sex value.
        entity.sex = (byte) cursor.getShort(offset + 4);
        entity.address = cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5);
        entity.constellation = cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6);
        entity.sign = cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7);
    }

    @Override
    protected boolean hasKey(UserEntity entity) {
        // greenDAO's save inserts when this is false and updates when it is true.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
