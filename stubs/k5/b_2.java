// Stand-in for Google Mobile Ads' ad load callback.
package k5;

import a5.k_2;

public abstract class b_2 {
    /** The ad failed to load. */
    public abstract void j(k_2 error);

    /** The ad loaded. */
    public abstract void m(Object ad);
}
