// Stand-in for protobuf-lite's GeneratedMessageLite.Builder (shaded in the ad SDK): j is the
// message being built, n() readies it for a change, l() builds it.
package app.media;

public class vb2 {
    public Object j;

    public vb2(Object instance) {
        this.j = instance;
    }

    /** Copy-on-write step before a change; the stand-in changes j in place. */
    public void n() {
    }

    /** The built message. */
    public Object l() {
        return j;
    }
}
