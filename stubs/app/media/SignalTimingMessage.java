// Stand-in for the ad SDK's generated protobuf message of signal timings (three of its setters).
package app.media;

public final class SignalTimingMessage {
    private long time;
    private long elapsed;
    private long startTime;

    public static void setTime(SignalTimingMessage message, long time) {
        message.time = time;
    }

    public static void setElapsed(SignalTimingMessage message, long elapsed) {
        message.elapsed = elapsed;
    }

    public static void setStartTime(SignalTimingMessage message, long startTime) {
        message.startTime = startTime;
    }
}
