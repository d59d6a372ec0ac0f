// Stand-in for protobuf-lite's Parser (the ad SDK's second copy), on rd2.
package app.media;

public interface MessageParser extends rd2 {
}
