// Stand-in for the ad SDK's generated protobuf builder of RequestRecord.
package app.media;

public class RecordBuilder extends MessageBuilder {
    public RecordBuilder(RequestRecord instance) {
        super(instance);
    }
}
