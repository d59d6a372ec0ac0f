// Stand-in for the ad SDK's remote native ad: its headline and its images (as binders).
package mobileads.internal;

public interface RemoteNativeAd {
    String getHeadline();

    Iterable getImages();
}
