/*
 * Opens the database lazily. The first getInstance call builds the helper, opens the file for
 * writing, and keeps a single default-scope session that every later call returns.
 */
package com.app.data.db;

import com.yy.base.BaseApplication;

import app.data.local.db.DaoMaster;
import app.data.local.db.DaoSession;

/**
 * The app's one database ("private_space.db"), opened on first use.
 */
public class DbManager {
    public static final String DB_NAME = "private_space.db";
    public static DbManager instance;
    public final DaoSession daoSession;

    public DbManager(DaoSession daoSession) {
        this.daoSession = daoSession;
    }

    /**
     * Synchronized so that two threads calling on first use cannot open the file twice and end up
     * holding different sessions.
     */
    public static synchronized DbManager getInstance() {
        if (instance == null) {
            DaoMaster.OpenHelper helper = new DaoMaster.OpenHelper(BaseApplication.getInstance(), DB_NAME);
            // getWritableDb creates the file and its tables, through OpenHelper.onCreate, when
            // they do not exist yet.
            instance = new DbManager(new DaoMaster(helper.getWritableDb()).newSession());
        }
        return instance;
    }

    public DaoSession getDaoSession() {
        return daoSession;
    }
}
