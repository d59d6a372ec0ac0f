// Stand-in for the ad SDK's shaded protobuf-lite LiteralByteString (a byte string over an array).
package app.media;

public class LiteralByteString extends ByteString {
    public final byte[] bytes;

    public LiteralByteString(byte[] bytes) {
        this.bytes = bytes;
    }
}
