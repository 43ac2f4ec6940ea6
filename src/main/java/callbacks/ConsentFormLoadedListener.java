/*
 * Receives a loaded consent form and shows it on the main screen, but only when the activity's
 * consent information still reports consent as required.
 */
package callbacks;

import com.dranorex.anime.world.wallpapers.activity.MainActivity;

import app.listeners.MainAdCloseCallback;
import consent.ConsentForm;
import consent.ConsentInfo;
import consent.FormLoadedListener;

/**
 * Takes the loaded consent form and, while consent is still required, shows it; once dismissed,
 * MainAdCloseCallback loads it again.
 */
public final class ConsentFormLoadedListener implements FormLoadedListener {
    public final MainActivity activity;

    public ConsentFormLoadedListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onConsentFormLoadSuccess(ConsentForm form) {
        // The status is checked again when the form arrives, so a form that loads after consent
        // was settled is never shown.
        if (activity.consentInformation.getConsentStatus() == ConsentInfo.REQUIRED) {
            // Each show gets a new close callback bound to the same activity.
            form.show(activity, new MainAdCloseCallback(activity));
        }
    }
}
