// Stand-in for the ad SDK's shaded protobuf-lite Internal.EnumVerifier.
package app.media;

public interface ec2 {
    /** isInRange: whether {@code number} is a value of the enum. */
    boolean a(int number);
}
