// Stand-in for Tink's Bytes and SecretBytes: toByteArray() gives the bytes; bytes is the Bytes a
// SecretBytes holds.
package tink.util;

public class Bytes {
    public Object bytes;
    private final byte[] data;

    public Bytes(byte[] data) {
        this.data = data;
    }

    public byte[] toByteArray() {
        // Returns the held array itself, not a copy as Tink's Bytes does.
        return data;
    }
}
