// Stand-in for the consent SDK's form load success listener.
package consent;

public interface FormLoadedListener {
    void onConsentFormLoadSuccess(ConsentForm form);
}
