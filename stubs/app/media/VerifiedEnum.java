// Stand-in for the generated protobuf enum of the ad SDK that KnownValueValidator checks; its values
// are the SDK's own, so none is known here.
package app.media;

public final class VerifiedEnum {
    /** The value with {@code number}, or null. */
    public static Object forNumber(int number) {
        // Null for every number here; a generated protobuf enum returns its constant for each
        // number it defines.
        return null;
    }
}
