// Stand-in for Tink's key bytes holder: b() gives the bytes; j is the value it was made from.
package app.media;

public class ha2 {
    public Object j;
    private final byte[] bytes;

    public ha2(byte[] bytes) {
        this.bytes = bytes;
    }

    public byte[] b() {
        return bytes;
    }
}
