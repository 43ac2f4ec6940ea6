// Stand-in for the consent SDK's ConsentForm: its page in a web view, shown in a dialog; dismissing it obtains consent.
package consent;

import android.app.Activity;
import android.app.Dialog;

import java.util.concurrent.atomic.AtomicReference;

public final class ConsentForm {
    public final FormDependencies dependencies;
    public final ConsentFormData formData;
    public final FormComponent component;
    /** Told once, when the page has loaded or the load is given up. */
    public final AtomicReference<FormLoadListeners> loadListeners = new AtomicReference<>();
    public ConsentWebView webView;
    public boolean loaded;
    public Dialog dialog;

    public ConsentForm(FormDependencies dependencies, ConsentFormData formData) {
        this.dependencies = dependencies;
        this.formData = formData;
        this.component = new FormComponent(this);
    }

    /** Shows the form; once it is dismissed consent is obtained and the listener is told. */
    public void show(Activity activity, MainFlowCallback dismissedListener) {
        dialog = new Dialog(activity);
        dialog.setContentView(webView);
        dialog.setOnDismissListener(d -> {
            dependencies.component.info.status = ConsentInfo.OBTAINED;
            dismissedListener.onSuccess();
        });
        dialog.show();
    }
}
