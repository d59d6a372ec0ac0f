// Stand-in for the ad SDK's process-wide services holder.
package platform;

public final class Services {
    public static final Services current = new Services();

    public Object sharedValue;
}
