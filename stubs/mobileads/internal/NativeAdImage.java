// Stand-in for the ad SDK's NativeAd.Image wrapper around an INativeAdImage.
package mobileads.internal;

public class NativeAdImage {
    public final INativeAdImage image;

    public NativeAdImage(INativeAdImage image) {
        this.image = image;
    }
}
