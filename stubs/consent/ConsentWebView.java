// Stand-in for the consent SDK's form web view: the page's messages go to the form's message handler.
package consent;

import android.os.Handler;
import android.webkit.WebView;

public final class ConsentWebView extends WebView {
    public final FormMessageHandler messageHandler;
    public final Handler mainHandler;

    public ConsentWebView(FormMessageHandler messageHandler, Handler mainHandler, FormCallbacks callbacks) {
        super(callbacks.form.dependencies.component.context);
        this.messageHandler = messageHandler;
        this.mainHandler = mainHandler;
    }

    /** The form page is a plain string, finished once handed over (nothing renders pages here): its "loaded" message follows. */
    @Override
    public void loadDataWithBaseURL(String baseUrl, String data, String mimeType, String encoding, String historyUrl) {
        super.loadDataWithBaseURL(baseUrl, data, mimeType, encoding, historyUrl);
        mainHandler.post(() -> messageHandler.handle("loaded"));
    }
}
