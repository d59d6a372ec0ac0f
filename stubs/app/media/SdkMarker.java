// Stand-in for one of the ad SDK's marker interfaces (no members).
package app.media;

public interface SdkMarker {
}
