// Stand-in for the consent SDK's form callbacks: a finished page reports the form, a dismiss closes it.
package consent;

public final class FormCallbacks {
    public final ConsentForm form;

    public FormCallbacks(ConsentForm form) {
        this.form = form;
    }

    /** The page has loaded: the load listener gets the form, unless the load was given up. */
    public void loaded() {
        form.loaded = true;
        FormLoadListeners listeners = form.loadListeners.getAndSet(null);
        if (listeners != null) {
            listeners.success.onConsentFormLoadSuccess(form);
        }
    }

    /** The page asks to close: the form's dialog is dismissed. */
    public void dismiss() {
        if (form.dialog != null) {
            form.dialog.dismiss();
        }
    }
}
