/*
 * Sets up the greenDAO schema of three tables. The constructor registers each DAO class, so the
 * base class builds one DaoConfig per DAO into daoConfigMap, and each newSession hands that map to
 * a DaoSession. createAllTables issues the table creation for all three DAOs. OpenHelper runs it
 * when a database file is first created, so a DbManager-style caller only needs the helper's
 * writable database and a session.
 */
package app.data.local.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.yy.encryt_media.greendaodb.PhotoListItemEntityDao;
import com.yy.encryt_media.greendaodb.PrivateSpaceEntityDao;
import com.yy.encryt_media.greendaodb.UserEntityDao;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * Master of DAO (schema version 1): knows all DAOs and creates their tables.
 */
public class DaoMaster extends AbstractDaoMaster {
    /**
     * Used by both the master and OpenHelper, so the file's stored version and the schema the DAOs
     * expect always match.
     */
    public static final int SCHEMA_VERSION = 1;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(Database db, boolean ifNotExists) {
        // With ifNotExists true each table is created only when missing, so the call can run on a
        // database that already has some of the tables.
        PhotoListItemEntityDao.createTable(db, ifNotExists);
        PrivateSpaceEntityDao.createTable(db, ifNotExists);
        UserEntityDao.createTable(db, ifNotExists);
    }

    /**
     * Wraps the platform database in greenDAO's Database interface and then runs the same
     * registration as the other constructor.
     */
    public DaoMaster(SQLiteDatabase db) {
        this(new StandardDatabase(db));
    }

    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        // Each registered class gets a DaoConfig in daoConfigMap. DaoSession looks these up by
        // class, so a DAO that is not registered here fails when a session is built.
        registerDaoClass(PhotoListItemEntityDao.class);
        registerDaoClass(PrivateSpaceEntityDao.class);
        registerDaoClass(UserEntityDao.class);
    }

    @Override
    public DaoSession newSession() {
        // The default session uses a session-wide identity scope: loading the same key twice in
        // one session gives the same entity object.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    @Override
    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }

    /**
     * Creates the tables on the first open of the database file.
     */
    public static class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            // Passes false because onCreate runs only for a new, empty file, where no table can
            // exist yet.
            createAllTables(db, false);
        }
    }
}
