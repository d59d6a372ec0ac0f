// Stand-in for the ad SDK's shaded protobuf-lite GeneratedMessageLite.Builder; each builder here owns
// a fresh message, so there is nothing to copy before a write.
package app.media;

public class MessageBuilder {
    /** The message being built. */
    public Object instance;

    public MessageBuilder(Object instance) {
        this.instance = instance;
    }

    /** Called before each change of {@code instance}. */
    public final void copyOnWrite() {
    }

    /** The message. */
    public final Object build() {
        return instance;
    }
}
