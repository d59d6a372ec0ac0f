// Stand-in for protobuf-lite's GeneratedMessageLite (the ad SDK's second copy, clean names), on bc2.
package app.media;

public abstract class MessageBase extends bc2 {
    /** Answers one runtime request about this message type. */
    public abstract Object dispatch(MethodKind method, MessageBase args);

    @Override
    public final Object C(ac2 method, bc2 args) {
        return dispatch(MethodKind.values()[method.ordinal()], (MessageBase) args);
    }

    public static void registerDefaultInstance(Class<?> type, MessageBase defaultInstance) {
        bc2.z(type, defaultInstance);
    }

    /** A new builder of this message type. */
    public final Object createBuilder() {
        return dispatch(MethodKind.NEW_BUILDER, null);
    }
}
