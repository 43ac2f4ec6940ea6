// Stand-in for the consent SDK's consent information request: consent is required (until obtained) and a form is available.
package consent;

import android.app.Activity;

import params.RequestParameters;

public final class ConsentRequestTask implements Runnable {
    static final String FORM_BASE_URL = "http://localhost/consent/";
    static final String FORM_HTML = "<html><body><p>This app shows ads. Do you agree to personalised ads?</p>"
            + "<a href=\"consent://dismiss\">Consent</a></body></html>";
    public final ConsentRequester requester;
    public final MainSetupCallback successListener;

    /** The request never fails here, so the failure listener is never told. */
    public ConsentRequestTask(ConsentRequester requester, Activity activity, RequestParameters parameters,
                              MainSetupCallback successListener, FormFailureListener failureListener) {
        // The activity and parameters are ignored, so the under-age tag has no effect in this
        // stub, unlike the SDK, which sends it with the request.
        this.requester = requester;
        this.successListener = successListener;
    }

    @Override
    public void run() {
        ConsentInfo info = requester.component.info;
        if (info.status != ConsentInfo.OBTAINED) {
            info.status = ConsentInfo.REQUIRED;
        }
        info.formAvailable = true;
        requester.component.formManager.formReference.set(new ConsentFormData(FORM_BASE_URL, FORM_HTML));
        successListener.onConsentInfoUpdateSuccess();
    }
}
