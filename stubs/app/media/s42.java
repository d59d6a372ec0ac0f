// Stand-in for Tink's PrimitiveConstructor function (key to primitive).
package app.media;

public interface s42 {
    Object c_4(p_2 key) throws java.security.GeneralSecurityException;
}
