/*
 * Consent flow success callback that asks the main activity to show its consent form once the flow
 * reports success.
 */
package app.listeners;

import com.dranorex.anime.world.wallpapers.activity.MainActivity;

import consent.MainFlowCallback;

public final class MainAdCloseCallback implements MainFlowCallback {

    public final MainActivity activity;

    public MainAdCloseCallback(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onSuccess() {
        this.activity.showConsentForm();
    }

}
