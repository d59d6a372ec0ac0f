// Stand-in for the ad SDK's INativeAdImage interface.
package app.media;

public interface ms extends android.os.IInterface {
}
