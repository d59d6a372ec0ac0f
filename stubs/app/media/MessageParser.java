// Stand-in for the ad SDK's shaded protobuf-lite Parser.
package app.media;

/**
 * Empty here; protobuf-lite's Parser declares the parseFrom and parsePartialFrom methods.
 */
public interface MessageParser {
}
