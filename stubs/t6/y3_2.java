// Stand-in for the measurement SDK's service interface, the calls an AnalyticsBridge forwards.
package t6;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

public interface y3_2 {
    void a(String name);

    void h(Bundle bundle);

    void i(String origin, String name, Bundle params);

    void k(String origin, String name, Bundle bundle);

    void r0(String name);

    long b();

    int c(String origin);

    List d(String origin, String name);

    String e();

    String f();

    Map g(String origin, String prefix, boolean internal);

    String j();

    String l();
}
