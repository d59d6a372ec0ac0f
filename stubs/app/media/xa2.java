// Stand-in for the ad SDK's shaded protobuf-lite ByteString.
package app.media;

public abstract class xa2 {
    /** The empty byte string. */
    public static final xa2 j = new ua2(new byte[0]);

    xa2() {
    }

    /** copyFrom: a byte string of a copy of {@code length} bytes of {@code bytes} from {@code offset}. */
    public static ua2 B(byte[] bytes, int offset, int length) {
        byte[] copy = new byte[length];
        System.arraycopy(bytes, offset, copy, 0, length);
        return new ua2(copy);
    }
}
