// Stand-in for the ad SDK's flag definitions used here; every flag is off.
package app.media;

public final class Flags {
    public static final Flag signalGate = new Flag(Boolean.FALSE);
}
