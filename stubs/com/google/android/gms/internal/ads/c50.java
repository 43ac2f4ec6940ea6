// Stand-in for an ad internals runnable: kind 6 gives up a consent form whose page has not finished loading.
package com.google.android.gms.internal.ads;

import consent.ConsentError;
import consent.ConsentForm;
import consent.FormLoadListeners;

public final class c50 implements Runnable {
    public final int kind;
    public final ConsentForm form;

    public c50(int kind, ConsentForm form) {
        this.kind = kind;
        this.form = form;
    }

    @Override
    public void run() {
        if (form.loaded) {
            return;
        }
        FormLoadListeners listeners = form.loadListeners.getAndSet(null);
        if (listeners != null) {
            listeners.failure.onFailure(new ConsentError(4, "Web view timed out.").toFormError());
        }
    }
}
