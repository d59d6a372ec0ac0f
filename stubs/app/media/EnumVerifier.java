// Stand-in for the ad SDK's shaded protobuf-lite Internal.EnumVerifier.
package app.media;

public interface EnumVerifier {
    /** Whether {@code number} is a value of the enum. */
    boolean isInRange(int number);
}
