// Stand-in for ExoPlayer's stream volume manager: listens for the device's volume changes while the player lives.
package x2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;

public final class r1_2 {
    public final Context a;
    /** The media stream's volume. */
    public int volume;
    public b_2 e;

    r1_2(Context context) {
        a = context.getApplicationContext();
        volume = ((AudioManager) a.getSystemService(Context.AUDIO_SERVICE)).getStreamVolume(AudioManager.STREAM_MUSIC);
        e = new b_2();
        a.registerReceiver(e, new IntentFilter("android.media.VOLUME_CHANGED_ACTION"));
    }

    public final class b_2 extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Only the field is refreshed here; ExoPlayer's manager also tells its listener when
            // the volume changes.
            volume = ((AudioManager) a.getSystemService(Context.AUDIO_SERVICE)).getStreamVolume(AudioManager.STREAM_MUSIC);
        }
    }
}
