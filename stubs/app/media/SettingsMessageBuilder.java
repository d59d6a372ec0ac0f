// Stand-in for the ad SDK's generated protobuf builder of SettingsMessage.
package app.media;

public final class SettingsMessageBuilder extends vb2 {
    public SettingsMessageBuilder(int unused) {
        super(new SettingsMessage());
    }
}
