// Stand-in for Tink's JCE AEAD primitive (key bytes and output prefix); localCipher is its
// per-thread cipher.
package tink.aead;

public class JceAead {
    public static final ThreadLocal<Object> localCipher = new ThreadLocal<>();

    public final byte[] key;
    public final byte[] outputPrefix;

    public JceAead(byte[] key, byte[] outputPrefix) {
        this.key = key;
        this.outputPrefix = outputPrefix;
    }
}
