// Stand-in for the ad SDK's Dagger module holding a service.
package app.media;

public class ServiceHolder {
    /** The service already made, or null. */
    public Object instance;
}
