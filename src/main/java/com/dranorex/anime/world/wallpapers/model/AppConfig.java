/*
 * Plain entity holding one stored copy of the remote configuration: an ad unit id for each ad
 * format plus an integer version, with a nullable id that AppConfigDao fills in on insert.
 */
package com.dranorex.anime.world.wallpapers.model;

/**
 * The remote app config: the ad unit ids and the categories version. Read from config.json by
 * field name and stored by AppConfigDao.
 */
public class AppConfig {
    /**
     * Stays null until the row is inserted, when AppConfigDao.updateKeyAfterInsert sets it to the
     * row id.
     */
    private Long id;
    private String bannerId;
    private String interstitialId;
    private String rewardedInterstitialAd;
    private String videoId;
    /**
     * A primitive, so it reads 0 when never set, and it maps to a NOT NULL column.
     */
    private int version;

    /**
     * The no-argument constructor lets a reader create the object first and then fill the fields
     * by name.
     */
    public AppConfig() {
    }

    /**
     * Argument order matches the column order that AppConfigDao.readEntity reads.
     */
    public AppConfig(Long id, String bannerId, String interstitialId, String rewardedInterstitialAd, String videoId, int version) {
        this.id = id;
        this.bannerId = bannerId;
        this.interstitialId = interstitialId;
        this.rewardedInterstitialAd = rewardedInterstitialAd;
        this.videoId = videoId;
        this.version = version;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getBannerId() {
        return bannerId;
    }

    public String getInterstitialId() {
        return interstitialId;
    }

    public String getRewardedInterstitialAd() {
        return rewardedInterstitialAd;
    }

    public String getVideoId() {
        return videoId;
    }

    public int getVersion() {
        return version;
    }
}
