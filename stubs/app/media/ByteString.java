// Stand-in for the ad SDK's shaded protobuf-lite ByteString.
package app.media;

public abstract class ByteString {
    /** The empty byte string. */
    public static final ByteString EMPTY = new LiteralByteString(new byte[0]);

    ByteString() {
    }

    /** A byte string of a copy of {@code length} bytes of {@code bytes} from {@code offset}. */
    public static LiteralByteString copyFrom(byte[] bytes, int offset, int length) {
        byte[] copy = new byte[length];
        System.arraycopy(bytes, offset, copy, 0, length);
        return new LiteralByteString(copy);
    }
}
