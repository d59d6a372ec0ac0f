// Stand-in for the ad SDK's holder of its shared ad-request pool.
package app.media;

public final class RequestPools {
    public static final AdRequestPool shared = new AdRequestPool();
}
