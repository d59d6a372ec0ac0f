// Stand-in for protobuf-lite's RawMessageInfo (the ad SDK's second copy), on vd2.
package app.media;

public class MessageLayout extends vd2 {
    public MessageLayout(MessageBase defaultInstance, String info, Object[] objects) {
        super(defaultInstance, info, objects);
    }
}
