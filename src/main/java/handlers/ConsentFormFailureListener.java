/*
 * Receives consent form load failures for the main screen. The error is dropped, so no retry or
 * message follows and no form is shown.
 */
package handlers;

import com.dranorex.anime.world.wallpapers.activity.MainActivity;

import consent.FormError;
import consent.FormFailureListener;

/**
 * Takes a consent form load error and does nothing more.
 */
public final class ConsentFormFailureListener implements FormFailureListener {
    public final MainActivity activity;

    public ConsentFormFailureListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFailure(FormError error) {
    }
}
