// Stand-in for Tink's JCE cipher primitive (two key byte parts); f is its per-thread cipher.
package app.media;

public class w22 {
    public static final ThreadLocal<Object> f = new ThreadLocal<>();

    public final byte[] first;
    public final byte[] second;

    public w22(byte[] first, byte[] second) {
        this.first = first;
        this.second = second;
    }
}
