// Stand-in for the consent SDK's failure listeners (information request and form load).
package consent;

public interface FormFailureListener {
    void onFailure(FormError error);
}
