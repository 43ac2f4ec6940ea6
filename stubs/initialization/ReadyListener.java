// Stand-in for Google Mobile Ads' OnInitializationCompleteListener: told when the ads SDK is ready.
package initialization;

public interface ReadyListener {
    void onReady();
}
