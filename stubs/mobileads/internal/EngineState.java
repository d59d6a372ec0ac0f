// Stand-in for the ad SDK's JavaScript engine state: the lock, the engine status, the report sink
// (may be null).
package mobileads.internal;

public class EngineState {
    public final Object lock = new Object();
    public int status;
    public ReportSink reporter;
}
