// Stand-in for protobuf-lite's LiteralByteString (shaded in the ad SDK): bytes held in an array.
package app.media;

public class ua2 extends xa2 {
    public final byte[] bytes;

    public ua2(byte[] bytes) {
        this.bytes = bytes;
    }
}
