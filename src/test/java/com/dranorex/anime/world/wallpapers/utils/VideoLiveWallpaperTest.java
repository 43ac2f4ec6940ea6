/*
 * Checks that the live wallpaper engine plays file.mp4 from the app's external files dir through
 * MediaPlayer: playback starts when the surface is created, loops with no sound, and pauses when
 * the wallpaper is hidden.
 */
package com.dranorex.anime.world.wallpapers.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class VideoLiveWallpaperTest {

    @Test
    public void theEnginePlaysTheSavedVideoLoopingAndSilent() throws Exception {
        VideoLiveWallpaper service = Robolectric.buildService(VideoLiveWallpaper.class).create().get();
        File video = new File(service.getExternalFilesDir(null), "file.mp4");
        assertTrue(video.createNewFile());
        // ShadowMediaPlayer must have media info registered for this data source, here a 10000 ms
        // duration with no preparation delay, before it can prepare it.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(video.getAbsolutePath()), new ShadowMediaPlayer.MediaInfo(10000, 0));

        VideoLiveWallpaper.VideoEngine engine = (VideoLiveWallpaper.VideoEngine) service.onCreateEngine();
        // Playback begins only once a surface exists, so the test hands the engine its own holder.
        engine.onSurfaceCreated(engine.getSurfaceHolder());
        ShadowMediaPlayer player = shadowOf(engine.mediaPlayer);
        assertEquals(ShadowMediaPlayer.State.STARTED, player.getState());
        assertEquals(DataSource.toDataSource(video.getAbsolutePath()), player.getDataSource());
        assertTrue(engine.mediaPlayer.isLooping());
        // A left volume of 0 shows that the player is muted.
        assertEquals(0f, player.getLeftVolume(), 0f);

        engine.onVisibilityChanged(false);
        assertEquals(ShadowMediaPlayer.State.PAUSED, player.getState());
    }
}
