// Stand-in for the consent SDK's form manager: the form data the last request got, and form builders.
package consent;

import com.google.android.gms.internal.ads.h9_2;

import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Supplier;

public final class ConsentFormManager {
    public final AtomicReference<ConsentFormData> formReference = new AtomicReference<>();
    /** A builder holding the form dependencies in v. */
    public final Supplier<h9_2> formBuilderProvider;

    public ConsentFormManager(FormDependencies dependencies) {
        formBuilderProvider = () -> {
            h9_2 builder = new h9_2();
            builder.v = dependencies;
            return builder;
        };
    }
}
