// Stand-in for protobuf-lite's MessageLiteOrBuilder (the ad SDK's second copy), on kd2.
package app.media;

public interface MessageContract extends kd2 {
}
