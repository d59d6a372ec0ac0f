// Stand-in for Tink's pure-Java twin of the JCE AEAD primitive (key bytes and output prefix).
package tink.aead;

public class JavaAead {
    public final byte[] key;
    public final byte[] outputPrefix;

    public JavaAead(byte[] key, byte[] outputPrefix) {
        this.key = key;
        this.outputPrefix = outputPrefix;
    }
}
