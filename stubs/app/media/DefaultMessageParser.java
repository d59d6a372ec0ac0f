// Stand-in for protobuf-lite's DefaultInstanceBasedParser (the ad SDK's second copy), on wb2.
package app.media;

public class DefaultMessageParser extends wb2 implements MessageParser {
}
