// Stand-in for the consent SDK's consent information success listener.
package consent;

public interface MainSetupCallback {
    void onConsentInfoUpdateSuccess();
}
