// Stand-in for the ad SDK's shaded protobuf-lite RawMessageInfo (a message's field layout).
package app.media;

public class MessageLayout {
    /**
     * Keeps none of its arguments, whereas protobuf-lite's RawMessageInfo stores all three as the
     * layout.
     */
    public MessageLayout(MessageBase defaultInstance, String info, Object[] objects) {
    }
}
