// Stand-in for the consent SDK's per-form component: the form's callbacks and message handler.
package consent;

import java.util.function.Supplier;

public final class FormComponent {
    public final FormCallbacksProvider callbacksProvider;
    public final Supplier<FormMessageHandler> messageHandlerProvider;

    public FormComponent(ConsentForm form) {
        callbacksProvider = new FormCallbacksProvider(form);
        messageHandlerProvider = () -> new FormMessageHandler(callbacksProvider.get());
    }
}
