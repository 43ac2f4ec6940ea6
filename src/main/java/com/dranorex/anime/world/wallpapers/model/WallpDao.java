/*
 * Maps Wallp objects to and from rows of the five-column Wallpaper table for greenDAO. bindValues
 * fills statement slots 1 to 5, readEntity reads columns in the same order from an offset, and the
 * row id from an insert becomes the entity's key. ConfigManager finds favorites by querying the
 * IMAGE column through Properties.Image.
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
 * DAO for table "Wallpaper". The favorites.
 */
public class WallpDao extends AbstractDao<Wallp, Long> {

    /**
     * Unlike the other table names this one is mixed case. createTable and dropTable quote it the
     * same way, so all three must change together.
     */
    public static final String TABLENAME = "Wallpaper";

    /**
     * Properties of entity Wallp.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * ConfigManager.getFavoriteCount filters on this property, so the IMAGE value is what
         * identifies a stored favorite.
         */
        public final static Property Image = new Property(1, String.class, "image", false, "IMAGE");
        public final static Property Image_m = new Property(2, String.class, "image_m", false, "IMAGE_M");
        public final static Property Thumb = new Property(3, String.class, "thumb", false, "THUMB");
        public final static Property IsLast = new Property(4, boolean.class, "isLast", false, "IS_LAST");
    }

    public WallpDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"Wallpaper\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"IMAGE\" TEXT," + // 1: image
                "\"IMAGE_M\" TEXT," + // 2: image_m
                "\"THUMB\" TEXT," + // 3: thumb
                "\"IS_LAST\" INTEGER NOT NULL );"); // 4: isLast
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"Wallpaper\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Wallp entity) {
        // Null fields leave their slot untouched, so clearing is needed here. Without it, a reused
        // statement would carry over the previous favorite's value.
        stmt.clearBindings();
        Long id = entity.getId();
        // A null id binds nothing, so SQLite assigns the next row id.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String image = entity.getImage();
        if (image != null) {
            stmt.bindString(2, image);
        }
        String image_m = entity.getImage_m();
        if (image_m != null) {
            stmt.bindString(3, image_m);
        }
        String thumb = entity.getThumb();
        if (thumb != null) {
            stmt.bindString(4, thumb);
        }
        // isLast is written as 1 or 0.
        stmt.bindLong(5, entity.getIsLast() ? 1L: 0L);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, Wallp entity) {
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public Wallp readEntity(Cursor cursor, int offset) {
        // Reads columns offset+0 to offset+4 in CREATE TABLE order, and any non-zero IS_LAST reads
        // as true.
        Wallp entity = new Wallp( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // image
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // image_m
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // thumb
            cursor.getShort(offset + 4) != 0 // isLast
        );
        return entity;
    }

    /** Only the key: the app never refreshes an entity in place. */
    @Override
    public void readEntity(Cursor cursor, Wallp entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
    }

    @Override
    protected final Long updateKeyAfterInsert(Wallp entity, long rowId) {
        // Gives the inserted favorite its row id, so a later delete or update by key finds the
        // row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(Wallp entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(Wallp entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Allows update calls on this table.
        return true;
    }

}
