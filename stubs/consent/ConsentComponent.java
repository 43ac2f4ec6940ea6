// Stand-in for the consent SDK's component: one per app, holding its consent information and form manager.
package consent;

import android.content.Context;

public final class ConsentComponent {
    static ConsentComponent instance;
    public final Context context;
    public final ConsentInfo info;
    public final ConsentFormManager formManager;

    ConsentComponent(Context context) {
        this.context = context;
        info = new ConsentInfo(new ConsentRequester(this));
        formManager = new ConsentFormManager(new FormDependencies(this));
    }

    /** The app's component. */
    public static synchronized ConsentComponent from(Context context) {
        Context app = context.getApplicationContext();
        if (instance == null || instance.context != app) {
            instance = new ConsentComponent(app);
        }
        return instance;
    }

    public ConsentInfo getConsentInformation() {
        return info;
    }

    public ConsentFormManager getFormManager() {
        return formManager;
    }
}
