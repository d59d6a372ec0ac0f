// Stand-in for Tink's KeySerializer function (key to its serialization).
package app.media;

public interface u32 {
    a52 c(p_2 key) throws java.security.GeneralSecurityException;
}
