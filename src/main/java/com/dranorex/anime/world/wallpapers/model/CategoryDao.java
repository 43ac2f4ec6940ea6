/*
 * Maps Category objects to and from rows of the CATEGORY table for greenDAO. bindValues writes the
 * fields into statement slots 1 to 6. readEntity rebuilds a Category from cursor columns at an
 * offset in the same order. The row id assigned on insert is copied back as the key. The
 * Properties indices, the CREATE TABLE column order and the bind and read positions have to agree.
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
 * DAO for table "CATEGORY". The search screen's cached categories.
 */
public class CategoryDao extends AbstractDao<Category, Long> {

    /**
     * Matches the quoted name used in createTable and dropTable.
     */
    public static final String TABLENAME = "CATEGORY";

    /**
     * Properties of entity Category.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Title = new Property(1, String.class, "title", false, "TITLE");
        public final static Property Thumb = new Property(2, String.class, "thumb", false, "THUMB");
        public final static Property Status = new Property(3, String.class, "status", false, "STATUS");
        public final static Property Url = new Property(4, String.class, "url", false, "URL");
        /**
         * A boolean property kept in an INTEGER column; index 5 is the cursor column at offset +
         * 5.
         */
        public final static Property IsLast = new Property(5, boolean.class, "isLast", false, "IS_LAST");
    }

    public CategoryDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // When true, calling this again on an existing table does nothing instead of raising an
        // SQL error.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"CATEGORY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"TITLE\" TEXT," + // 1: title
                "\"THUMB\" TEXT," + // 2: thumb
                "\"STATUS\" TEXT," + // 3: status
                "\"URL\" TEXT," + // 4: url
                "\"IS_LAST\" INTEGER NOT NULL );"); // 5: isLast
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CATEGORY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Category entity) {
        // Null strings are skipped rather than bound, so bindings are cleared first. Otherwise a
        // reused statement would keep the last entity's value in that slot and write it into this
        // row.
        stmt.clearBindings();
        Long id = entity.getId();
        // An unbound slot 1 is NULL, which lets the AUTOINCREMENT key take the next row id.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(2, title);
        }
        String thumb = entity.getThumb();
        if (thumb != null) {
            stmt.bindString(3, thumb);
        }
        String status = entity.getStatus();
        if (status != null) {
            stmt.bindString(4, status);
        }
        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(5, url);
        }
        // isLast is written as 1 or 0, and readEntity turns any non-zero value back into true.
        stmt.bindLong(6, entity.getIsLast() ? 1L: 0L);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, Category entity) {
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the column at offset + 0, and NULL gives a null key rather than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public Category readEntity(Cursor cursor, int offset) {
        // getShort(...) != 0 undoes the 1/0 encoding, so a stored 1 gives isLast true and a stored
        // 0 gives false.
        Category entity = new Category( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // title
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // thumb
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // status
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // url
            cursor.getShort(offset + 5) != 0 // isLast
        );
        return entity;
    }

    /** Only the key: the app never refreshes an entity in place. */
    @Override
    public void readEntity(Cursor cursor, Category entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
    }

    @Override
    protected final Long updateKeyAfterInsert(Category entity, long rowId) {
        // Copying the row id in makes hasKey true, so a later save updates this row rather than
        // inserting another.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(Category entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(Category entity) {
        // True once an insert has set the id or the entity was read from the table.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Allows update calls on entities of this table.
        return true;
    }

}
