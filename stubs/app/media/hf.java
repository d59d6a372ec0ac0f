// Stand-in for the ad SDK's generated protobuf message of signal timings (three of its setters).
package app.media;

public final class hf {
    private long time;
    private long elapsed;
    private long startTime;

    public static void v0(hf message, long time) {
        message.time = time;
    }

    public static void Q0(hf message, long elapsed) {
        message.elapsed = elapsed;
    }

    public static void T0(hf message, long startTime) {
        message.startTime = startTime;
    }
}
