/*
 * Receives a consent form error and drops it, so a failed consent update leads to no further
 * action here.
 */
package infoupdate;

import consent.FormError;
import consent.FormFailureListener;

/**
 * Takes a consent information request error and does nothing more.
 */
public final class ConsentUpdateFailureListener implements FormFailureListener {

    @Override
    public final void onFailure(FormError error) {
    }
}
