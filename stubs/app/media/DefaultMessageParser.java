// Stand-in for the ad SDK's shaded protobuf-lite DefaultInstanceBasedParser.
package app.media;

public class DefaultMessageParser implements MessageParser {
}
