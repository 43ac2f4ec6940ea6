/*
 * Builds one DAO per table for a single session. Each DAO works over its own copy of the master's
 * DaoConfig, so the identity scope chosen for the session stays private to it. Each DAO is also
 * registered under its entity class so that generic session calls find the right one.
 */
package com.dranorex.anime.world.wallpapers.model;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * {@inheritDoc}
 *
 * @see org.greenrobot.greendao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig appConfigDaoConfig;
    private final DaoConfig categoryDaoConfig;
    private final DaoConfig wallpDaoConfig;

    private final AppConfigDao appConfigDao;
    private final CategoryDao categoryDao;
    private final WallpDao wallpDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloning leaves the shared config in daoConfigMap untouched. initIdentityScope then gives
        // this session its own entity cache of the requested type.
        appConfigDaoConfig = daoConfigMap.get(AppConfigDao.class).clone();
        appConfigDaoConfig.initIdentityScope(type);

        categoryDaoConfig = daoConfigMap.get(CategoryDao.class).clone();
        categoryDaoConfig.initIdentityScope(type);

        wallpDaoConfig = daoConfigMap.get(WallpDao.class).clone();
        wallpDaoConfig.initIdentityScope(type);

        appConfigDao = new AppConfigDao(appConfigDaoConfig, this);
        categoryDao = new CategoryDao(categoryDaoConfig, this);
        wallpDao = new WallpDao(wallpDaoConfig, this);

        // Registering by entity class lets session methods that take an entity, such as insert,
        // pick the DAO from the object's class.
        registerDao(AppConfig.class, appConfigDao);
        registerDao(Category.class, categoryDao);
        registerDao(Wallp.class, wallpDao);
    }

    public AppConfigDao getAppConfigDao() {
        return appConfigDao;
    }

    public CategoryDao getCategoryDao() {
        return categoryDao;
    }

    public WallpDao getWallpDao() {
        return wallpDao;
    }

}
