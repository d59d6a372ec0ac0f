// Stand-in for the ad SDK's shaded protobuf-lite MessageLiteOrBuilder.
package app.media;

/**
 * Empty here; protobuf-lite's MessageLiteOrBuilder declares getDefaultInstanceForType and
 * isInitialized.
 */
public interface MessageContract {
}
