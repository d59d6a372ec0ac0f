// Stand-in for the ad SDK's load report: D sets the message, T the outcome, l() builds it.
package app.media;

public interface pl1 {
    void D(String message);

    void T(boolean success);

    Object l();
}
