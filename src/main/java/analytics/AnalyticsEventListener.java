/*
 * Contract for passing on a named event with its Bundle, or a language string.
 */
package analytics;

import android.os.Bundle;

public interface AnalyticsEventListener {
    void logEvent(String name, Bundle bundle);

    void logLanguage(String language);
}
