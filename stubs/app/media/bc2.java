// Stand-in for the ad SDK's shaded protobuf-lite GeneratedMessageLite; a message answers its
// runtime through C, and the wire format is not read here.
package app.media;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public abstract class bc2 implements kd2 {
    private static final Map<Class<?>, bc2> DEFAULT_INSTANCES = new ConcurrentHashMap<>();

    /** Answers one runtime request about this message type. */
    public abstract Object C(ac2 method, bc2 args);

    /** registerDefaultInstance: keeps a message type's default instance. */
    public static void z(Class<?> type, bc2 defaultInstance) {
        DEFAULT_INSTANCES.put(type, defaultInstance);
    }

    /** parseFrom: a new message of the default instance's type; no field is read from {@code data}. */
    public static <T extends bc2> T x(T defaultInstance, ua2 data, kb2 extensionRegistry) {
        return (T) defaultInstance.C(ac2.NEW_MUTABLE_INSTANCE, null);
    }
}
