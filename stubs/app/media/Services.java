// Stand-in for the ad SDK's process-wide services holder.
package app.media;

public final class Services {
    public static final Services current = new Services();

    public Object sharedValue;
}
