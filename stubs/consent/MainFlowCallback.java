// Stand-in for the consent SDK's form dismissed listener.
package consent;

public interface MainFlowCallback {
    void onSuccess();
}
