// Stand-in for the ad SDK's JavaScript engine state: a the lock, g the engine status, e the
// report sink (may be null).
package app.media;

public class fy {
    public final Object a = new Object();
    public int g;
    public vl1 e;
}
