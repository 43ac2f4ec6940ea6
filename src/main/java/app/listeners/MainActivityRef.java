package app.listeners;

import com.dranorex.anime.world.wallpapers.activity.MainActivity;

import consent.MainSetupCallback;

/**
 * The consent request's success listener: shows the consent form when one is available.
 */
public final class MainActivityRef implements MainSetupCallback {
	public final MainActivity activity;
	public MainActivityRef(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onConsentInfoUpdateSuccess() {
		if (activity.consentInformation.isConsentFormAvailable()) {
			activity.showConsentForm();
		}
	}
}
