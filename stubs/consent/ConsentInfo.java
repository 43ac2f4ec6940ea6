// Stand-in for the consent SDK's ConsentInformation: the consent status and whether a form is available.
package consent;

public final class ConsentInfo {
    public static final int REQUIRED = 2;
    public static final int OBTAINED = 3;
    public final ConsentRequester requester;
    /** 0 until the first request answers. */
    public int status;
    public boolean formAvailable;

    public ConsentInfo(ConsentRequester requester) {
        this.requester = requester;
    }

    public int getConsentStatus() {
        return status;
    }

    public boolean isConsentFormAvailable() {
        return formAvailable;
    }
}
