// Stand-in for the ad SDK's NativeAd.Image wrapper around an INativeAdImage.
package app.media;

public class ns {
    public final ms image;

    public ns(ms image) {
        this.image = image;
    }
}
