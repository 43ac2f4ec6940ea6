// Stand-in for Google Mobile Ads' QueryInfoGenerationCallback: takes the result of an ad query.
package com.google.android.gms.ads.query;

public abstract class QueryInfoGenerationCallback {
    /** The query built for an ad request. */
    public void onSuccess(String query) {
    }

    /** Why no query was built. */
    public void onFailure(String error) {
    }
}
