/*
 * Sets up greenDAO for the app database. The constructor registers the chat-history DAO class at
 * SCHEMA_VERSION, and each newSession call builds a DaoSession from those registered configs.
 * OpenHelper opens the named database at the same version and, when the file is first created,
 * runs createAllTables.
 */
package com.valvotro.member.greendao.gen;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * Master of the app's greenDAO schema: creates its tables and opens sessions.
 */
public class DaoMaster extends AbstractDaoMaster {
    public static final int SCHEMA_VERSION = 1;

    /**
     * ifNotExists is passed straight to the table creation; onCreate passes false because a
     * freshly created database has no tables yet.
     */
    public static void createAllTables(Database db, boolean ifNotExists) {
        ChatHistoryEntityDao.createTable(db, ifNotExists);
    }

    public DaoMaster(SQLiteDatabase db) {
        this(new StandardDatabase(db));
    }

    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        registerDaoClass(ChatHistoryEntityDao.class);
    }

    /**
     * Defaults to a session-wide identity scope, so loading the same row twice within one session
     * gives back the same entity object.
     */
    public DaoSession newSession() {
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }

    /** Creates the tables on first open; the schema has had one version so far. */
    public static class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            createAllTables(db, false);
        }
    }
}
