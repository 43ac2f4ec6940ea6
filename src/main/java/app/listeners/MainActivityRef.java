package app.listeners;

import com.dranorex.anime.world.wallpapers.activity.MainActivity;

import consent.MainSetupCallback;

/**
 * Only stores the activity. No callback methods are overridden here.
 */
public final class MainActivityRef implements MainSetupCallback {
	public final MainActivity activity;
	public MainActivityRef(MainActivity activity) {
		this.activity = activity;
	}
}
