// Stand-in for the consent SDK's form factory: makes a form for the given data.
package consent;

import java.util.function.Supplier;

public final class ConsentFormFactory {
    public final Supplier<ConsentForm> formProvider;

    public ConsentFormFactory(FormDependencies dependencies, ConsentFormData formData) {
        formProvider = () -> new ConsentForm(dependencies, formData);
    }
}
