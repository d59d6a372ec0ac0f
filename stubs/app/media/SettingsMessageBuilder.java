// Stand-in for the ad SDK's generated protobuf builder of SettingsMessage.
package app.media;

public final class SettingsMessageBuilder extends MessageBuilder {
    public SettingsMessageBuilder(int unused) {
        super(new SettingsMessage());
    }
}
