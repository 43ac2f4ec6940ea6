package android.app.wallpaper;

/**
 * An API 36 type that Robolectric 4.18.1's WallpaperManager shadow names; SDK 35 lacks it, so the
 * shadow could not load without this empty stand-in.
 */
public final class WallpaperDescription {
}
