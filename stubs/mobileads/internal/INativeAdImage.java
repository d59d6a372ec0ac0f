// Stand-in for the ad SDK's INativeAdImage interface.
package mobileads.internal;

public interface INativeAdImage extends android.os.IInterface {
}
