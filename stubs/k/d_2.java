// Stand-in for Google Mobile Ads' FullScreenContentCallback, which also takes the result of an ad query.
package k;

public abstract class d_2 {
    /** The ad was clicked. */
    public void h() {
    }

    /** The ad was dismissed. */
    public void i() {
    }

    /** The ad failed to show. */
    public void k() {
    }

    /** The ad made an impression. */
    public void l() {
    }

    /** The ad showed. */
    public void n() {
    }

    /** The query built for an ad request. */
    public void a(String query) {
    }

    /** Why no query was built. */
    public void b(String error) {
    }
}
