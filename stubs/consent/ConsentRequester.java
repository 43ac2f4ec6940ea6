// Stand-in for the consent SDK's consent information requester: no network is asked, so requests run on the main thread.
package consent;

import java.util.concurrent.Executor;

public final class ConsentRequester {
    public final ConsentComponent component;
    public final Executor executor = MainThread.handler::post;

    public ConsentRequester(ConsentComponent component) {
        this.component = component;
    }
}
