// Stand-in for the ad SDK's result of one signal.
package app.media;

public class SignalResult {
    public final int code;
    public final Object value;

    public SignalResult(int code, Object value) {
        this.code = code;
        this.value = value;
    }
}
