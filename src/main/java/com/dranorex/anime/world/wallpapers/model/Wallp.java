/*
 * Plain entity for one wallpaper entry: image, image_m and thumbnail strings plus an end-of-list
 * flag. WallpDao fills in its nullable id on insert.
 */
package com.dranorex.anime.world.wallpapers.model;

/**
 * One wallpaper of a feed page; isLast marks the last item of the last page. Read from the
 * backend by field name; favorites are stored by WallpDao.
 */
public class Wallp {
    /**
     * Stays null until inserted, when WallpDao.updateKeyAfterInsert sets it to the row id.
     */
    private Long id;
    private String image;
    private String image_m;
    private String thumb;
    /**
     * Stored as 1 or 0 in IS_LAST.
     */
    private boolean isLast;

    public Wallp() {
    }

    /**
     * Argument order follows the column order that WallpDao.readEntity reads.
     */
    public Wallp(Long id, String image, String image_m, String thumb, boolean isLast) {
        this.id = id;
        this.image = image;
        this.image_m = image_m;
        this.thumb = thumb;
        this.isLast = isLast;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getImage_m() {
        return image_m;
    }

    public void setImage_m(String image_m) {
        this.image_m = image_m;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public boolean getIsLast() {
        return isLast;
    }
}
