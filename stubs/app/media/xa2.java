// Stand-in for protobuf-lite's ByteString (shaded in the ad SDK); B copies a byte range.
package app.media;

import java.util.Arrays;

public class xa2 {
    /** Copies bytes[offset, offset + size) into a new value. */
    public static ua2 B(byte[] bytes, int offset, int size) {
        return new ua2(Arrays.copyOfRange(bytes, offset, offset + size));
    }
}
