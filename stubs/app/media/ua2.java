// Stand-in for the ad SDK's shaded protobuf-lite LiteralByteString (a byte string over an array).
package app.media;

public class ua2 extends xa2 {
    public final byte[] bytes;

    public ua2(byte[] bytes) {
        this.bytes = bytes;
    }
}
