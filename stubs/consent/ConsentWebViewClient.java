// Stand-in for the consent SDK's form web view client: the page's consent:// links are its messages.
package consent;

import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class ConsentWebViewClient extends WebViewClient {
    public final ConsentWebView webView;

    public ConsentWebViewClient(ConsentWebView webView) {
        this.webView = webView;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        if (!"consent".equals(request.getUrl().getScheme())) {
            return false;
        }
        webView.messageHandler.handle(request.getUrl().getHost());
        return true;
    }
}
