// Stand-in for the ad SDK's shaded protobuf-lite GeneratedMessageLite; a message answers its
// runtime through dispatch, and the wire format is not read here.
package app.media;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public abstract class MessageBase implements MessageContract {
    private static final Map<Class<?>, MessageBase> DEFAULT_INSTANCES = new ConcurrentHashMap<>();

    /** Answers one runtime request about this message type. */
    public abstract Object dispatch(MethodKind method, MessageBase args);

    /** Keeps a message type's default instance. */
    public static void registerDefaultInstance(Class<?> type, MessageBase defaultInstance) {
        DEFAULT_INSTANCES.put(type, defaultInstance);
    }

    /** A new message of the default instance's type; no field is read from {@code data}. */
    public static <T extends MessageBase> T parseFrom(T defaultInstance, LiteralByteString data, ExtensionRegistry extensionRegistry) {
        return (T) defaultInstance.dispatch(MethodKind.NEW_MUTABLE_INSTANCE, null);
    }

    /** A new builder of this message type. */
    public final Object createBuilder() {
        return dispatch(MethodKind.NEW_BUILDER, null);
    }
}
