// Stand-in for the consent SDK's provider of a form's callbacks.
package consent;

public final class FormCallbacksProvider {
    public final ConsentForm form;

    public FormCallbacksProvider(ConsentForm form) {
        this.form = form;
    }

    public FormCallbacks get() {
        return new FormCallbacks(form);
    }
}
