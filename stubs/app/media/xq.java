// Stand-in for the ad SDK's flag table; d gates the engine-failure report (off by default).
package app.media;

public final class xq {
    public static Flag d = new Flag(Boolean.FALSE);

    private xq() {
    }
}
