// Stand-in for the ad SDK's generated protobuf builder of RequestRecord.
package app.media;

public class RecordBuilder extends vb2 {
    public RecordBuilder(RequestRecord instance) {
        super(instance);
    }
}
