// Stand-in for the ad SDK's OnInitializationCompleteListener (Google Mobile Ads).
package adinit;

public interface InitCompleteListener {
    void onInitComplete(InitStatus status);
}
