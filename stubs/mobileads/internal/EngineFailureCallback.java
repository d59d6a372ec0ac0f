// Stand-in for the ad SDK's JavaScript-engine failure callback.
package mobileads.internal;

public interface EngineFailureCallback {
    void onEngineFailure();
}
