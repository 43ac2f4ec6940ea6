// Stand-in for the ads SDK's full-screen content callback, which also takes the result of an ad query.
package k;

public abstract class d_2 {
    public d_2() {
    }

    public void h() {
    }

    public void i() {
    }

    public void k() {
    }

    public void l() {
    }

    public void n() {
    }

    /** The query built for an ad request. */
    public void a(String query) {
    }

    /** Why no query was built. */
    public void b(String error) {
    }
}
