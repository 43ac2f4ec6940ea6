// Stand-in for Google Mobile Ads' LoadAdError: why an ad did not load.
package a5;

public final class k_2 {
    public final int code;
    public final String message;

    public k_2(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
