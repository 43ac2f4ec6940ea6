/*
 * A wallpaper service whose engine plays a saved video on the wallpaper surface. setLiveWallpaper
 * sends the user to the system chooser with this service preselected. The engine creates a
 * MediaPlayer when its surface appears, pauses and resumes it as visibility changes, and releases
 * it when the surface goes away. If the video cannot be opened, the engine is left without a
 * player.
 */
package com.dranorex.anime.world.wallpapers.utils;

import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.service.wallpaper.WallpaperService;
import android.util.Log;
import android.view.SurfaceHolder;

import java.io.File;
import java.io.IOException;

/**
 * The app's live wallpaper: plays the video saved as file.mp4 in the app's external files folder,
 * looping and silent.
 */
public class VideoLiveWallpaper extends WallpaperService {

    /**
     * Opens the system's live wallpaper chooser on this wallpaper.
     */
    public static void setLiveWallpaper(Context context) {
        Intent intent = new Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
        intent.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT,
                new ComponentName(context, VideoLiveWallpaper.class));
        context.startActivity(intent);
    }

    @Override
    public Engine onCreateEngine() {
        return new VideoEngine();
    }

    /**
     * Plays the video on the wallpaper's surface while it is shown.
     */
    public class VideoEngine extends Engine {
        /**
         * Null when there is no surface or the video failed to open, and each callback checks for
         * that.
         */
        public MediaPlayer mediaPlayer;

        @Override
        public void onSurfaceCreated(SurfaceHolder holder) {
            super.onSurfaceCreated(holder);
            mediaPlayer = new MediaPlayer();
            // Set before prepare so the decoded frames are drawn straight onto the wallpaper
            // surface.
            mediaPlayer.setSurface(holder.getSurface());
            try {
                mediaPlayer.setDataSource(new File(getExternalFilesDir(null), "file.mp4").getAbsolutePath());
                mediaPlayer.setLooping(true);
                mediaPlayer.setVolume(0f, 0f);
                mediaPlayer.prepare();
                mediaPlayer.start();
            } catch (IOException e) {
                Log.e("VideoLiveWallpaper", "Cannot play the saved video", e);
                // Releasing and nulling here lets onVisibilityChanged and onSurfaceDestroyed skip
                // the player instead of using a half-set-up one.
                mediaPlayer.release();
                mediaPlayer = null;
            }
        }

        @Override
        public void onVisibilityChanged(boolean visible) {
            if (mediaPlayer == null) {
                return;
            }
            // Hidden means paused and shown means resumed, and start continues from the paused
            // position.
            if (visible) {
                mediaPlayer.start();
            } else {
                mediaPlayer.pause();
            }
        }

        @Override
        public void onSurfaceDestroyed(SurfaceHolder holder) {
            super.onSurfaceDestroyed(holder);
            if (mediaPlayer != null) {
                mediaPlayer.release();
                mediaPlayer = null;
            }
        }
    }
}
