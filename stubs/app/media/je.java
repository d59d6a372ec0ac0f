// Stand-in for the ad SDK's generated protobuf builder of the signal message hf.
package app.media;

public final class je extends MessageBuilder {
    public je() {
        super(new hf());
    }
}
