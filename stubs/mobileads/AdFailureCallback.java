// Stand-in for the ad SDK's ad-failure callback: onFailure takes the AdError.
package mobileads;

public interface AdFailureCallback {
    void onFailure(AdError adError);
}
