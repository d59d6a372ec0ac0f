// Stand-in for the ad SDK's shaded protobuf-lite GeneratedMessageLite.Builder; each builder here owns
// a fresh message, so there is nothing to copy before a write.
package app.media;

public class vb2 {
    /** The message being built. */
    public Object j;

    public vb2(Object instance) {
        this.j = instance;
    }

    /** copyOnWrite: called before each change of {@code j}. */
    public final void n() {
    }

    /** build: the message. */
    public final Object l() {
        return j;
    }
}
