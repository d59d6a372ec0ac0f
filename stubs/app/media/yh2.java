// Stand-in for one of the ad SDK's generated protobuf enums; its values are the SDK's own, so none is known here.
package app.media;

public final class yh2 {
    /** forNumber: the value with {@code number}, or null. */
    public static Object d(int number) {
        return null;
    }
}
