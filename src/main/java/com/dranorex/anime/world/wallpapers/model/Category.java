/*
 * Plain entity for one category entry: display fields, a status string that decides what url
 * means, and an end-of-list flag. CategoryDao fills in its nullable id on insert.
 */
package com.dranorex.anime.world.wallpapers.model;

/**
 * A wallpaper category. status "app" marks a link to another app, whose package id is in url;
 * otherwise url is the category's feed path. isLast marks the last item of the last page. Read
 * from the backend by field name and cached by CategoryDao.
 */
public class Category {
    /**
     * Stays null until inserted, when CategoryDao.updateKeyAfterInsert sets it to the row id.
     */
    private Long id;
    private String title;
    private String thumb;
    private String status;
    private String url;
    /**
     * Stored as 1 or 0 in IS_LAST, and CategoryDao reads and writes it through getIsLast.
     */
    private boolean isLast;

    public Category() {
    }

    /**
     * Argument order follows the column order that CategoryDao.readEntity reads.
     */
    public Category(Long id, String title, String thumb, String status, String url, boolean isLast) {
        this.id = id;
        this.title = title;
        this.thumb = thumb;
        this.status = status;
        this.url = url;
        this.isLast = isLast;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public String getThumb() {
        return thumb;
    }

    public String getStatus() {
        return status;
    }

    public String getUrl() {
        return url;
    }

    public boolean getIsLast() {
        return isLast;
    }
}
