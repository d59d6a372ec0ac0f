// Stand-in for the ad SDK's generated protobuf builder of SignalTimingMessage.
package app.media;

public final class SignalTimingBuilder extends MessageBuilder {
    public SignalTimingBuilder() {
        super(new SignalTimingMessage());
    }
}
