// Stand-in for the consent SDK's form message handler: the page's messages become form callbacks.
package consent;

public final class FormMessageHandler {
    public final FormCallbacks callbacks;

    public FormMessageHandler(FormCallbacks callbacks) {
        this.callbacks = callbacks;
    }

    public void handle(String message) {
        if ("loaded".equals(message)) {
            callbacks.loaded();
        } else if ("dismiss".equals(message)) {
            callbacks.dismiss();
        }
    }
}
