/*
 * Entry point to the greenDAO schema of three tables: AppConfig, Category and Wallp. It creates or
 * drops all three through each DAO's static methods and registers each DAO class so that sessions
 * can build them. It hands out sessions over one Database, while DevOpenHelper opens the file and
 * runs the create path or the drop-and-recreate path.
 */
package com.dranorex.anime.world.wallpapers.model;

import android.content.Context;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * Master of DAO (schema version 1): knows all DAOs.
 */
public class DaoMaster extends AbstractDaoMaster {
    /**
     * Raising this number makes DevOpenHelper.onUpgrade run on existing installs, which deletes
     * every stored row, favorites included.
     */
    public static final int SCHEMA_VERSION = 1;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(Database db, boolean ifNotExists) {
        AppConfigDao.createTable(db, ifNotExists);
        CategoryDao.createTable(db, ifNotExists);
        WallpDao.createTable(db, ifNotExists);
    }

    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(Database db, boolean ifExists) {
        AppConfigDao.dropTable(db, ifExists);
        CategoryDao.dropTable(db, ifExists);
        WallpDao.dropTable(db, ifExists);
    }

    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        // Registration fills daoConfigMap, which DaoSession reads by DAO class; a class not
        // registered here gives DaoSession a null config.
        registerDaoClass(AppConfigDao.class);
        registerDaoClass(CategoryDao.class);
        registerDaoClass(WallpDao.class);
    }

    public DaoSession newSession() {
        // A session identity scope means that loading the same key twice in one session returns
        // the same object.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }

    /**
     * Creates the schema on first use; an upgrade drops all tables and creates them again.
     */
    public static class DevOpenHelper extends DatabaseOpenHelper {
        public DevOpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            createAllTables(db, false);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            dropAllTables(db, true);
            onCreate(db);
        }
    }
}
