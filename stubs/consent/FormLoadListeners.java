// Stand-in for the consent SDK's pair of form load listeners.
package consent;

public final class FormLoadListeners {
    public final FormLoadedListener success;
    public final FormFailureListener failure;

    public FormLoadListeners(FormLoadedListener success, FormFailureListener failure) {
        this.success = success;
        this.failure = failure;
    }
}
