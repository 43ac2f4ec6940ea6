/*
 * Maps AppConfig objects to and from rows of the APP_CONFIG table for greenDAO. Writes go through
 * bindValues, which puts the fields into statement slots 1 to 6. Reads go through readEntity,
 * which takes cursor columns in the same order starting at an offset. After an insert the new row
 * id is copied back into the entity as its key. The Properties indices, the CREATE TABLE column
 * order and the bind and read positions must stay in step.
 */
package com.dranorex.anime.world.wallpapers.model;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "APP_CONFIG": the stored app config.
 */
public class AppConfigDao extends AbstractDao<AppConfig, Long> {

    /**
     * The same name appears quoted in createTable and dropTable, so a rename has to change all
     * three.
     */
    public static final String TABLENAME = "APP_CONFIG";

    /**
     * Properties of entity AppConfig.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first Property argument is the column's position in a row, from id at 0 to version
         * at 5, matching readEntity's offset + n.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property BannerId = new Property(1, String.class, "bannerId", false, "BANNER_ID");
        public final static Property InterstitialId = new Property(2, String.class, "interstitialId", false, "INTERSTITIAL_ID");
        public final static Property RewardedInterstitialAd = new Property(3, String.class, "rewardedInterstitialAd", false, "REWARDED_INTERSTITIAL_AD");
        public final static Property VideoId = new Property(4, String.class, "videoId", false, "VIDEO_ID");
        public final static Property Version = new Property(5, int.class, "version", false, "VERSION");
    }

    public AppConfigDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // When true, a second call is a no-op instead of an SQL error if the table already exists.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"APP_CONFIG\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"BANNER_ID\" TEXT," + // 1: bannerId
                "\"INTERSTITIAL_ID\" TEXT," + // 2: interstitialId
                "\"REWARDED_INTERSTITIAL_AD\" TEXT," + // 3: rewardedInterstitialAd
                "\"VIDEO_ID\" TEXT," + // 4: videoId
                "\"VERSION\" INTEGER NOT NULL );"); // 5: version
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"APP_CONFIG\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, AppConfig entity) {
        // Null fields are skipped rather than bound, so the bindings are cleared first. Without
        // that, a reused statement would keep the previous entity's value in the skipped slot.
        stmt.clearBindings();
        Long id = entity.getId();
        // A null id leaves slot 1 unbound, which is SQL NULL, so the AUTOINCREMENT key takes the
        // next row id.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String bannerId = entity.getBannerId();
        if (bannerId != null) {
            stmt.bindString(2, bannerId);
        }
        String interstitialId = entity.getInterstitialId();
        if (interstitialId != null) {
            stmt.bindString(3, interstitialId);
        }
        String rewardedInterstitialAd = entity.getRewardedInterstitialAd();
        if (rewardedInterstitialAd != null) {
            stmt.bindString(4, rewardedInterstitialAd);
        }
        String videoId = entity.getVideoId();
        if (videoId != null) {
            stmt.bindString(5, videoId);
        }
        // Version is always bound because its column is NOT NULL. Slots are 1-based, so property
        // index 5 goes to slot 6.
        stmt.bindLong(6, entity.getVersion());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, AppConfig entity) {
        // Wraps the platform statement so both overloads share one binding routine.
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The offset lets this entity's columns start partway into a wider row; for example,
        // offset 3 reads the key from column 3.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public AppConfig readEntity(Cursor cursor, int offset) {
        // getLong and getString cannot tell a NULL column from a value, so isNull keeps a missing
        // id or id string as null rather than 0. Version is read straight with getInt because its
        // column is NOT NULL.
        AppConfig entity = new AppConfig( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // bannerId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // interstitialId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // rewardedInterstitialAd
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // videoId
            cursor.getInt(offset + 5) // version
        );
        return entity;
    }

    /** Only the key: the app never refreshes an entity in place. */
    @Override
    public void readEntity(Cursor cursor, AppConfig entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
    }

    @Override
    protected final Long updateKeyAfterInsert(AppConfig entity, long rowId) {
        // Setting the id makes hasKey true afterwards, so a later save updates this row instead of
        // inserting another.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(AppConfig entity) {
        // A null entity gives a null key instead of throwing.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(AppConfig entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets greenDAO run update and save against existing rows of this table.
        return true;
    }

}
