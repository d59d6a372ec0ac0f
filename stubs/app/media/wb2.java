// Stand-in for the ad SDK's shaded protobuf-lite DefaultInstanceBasedParser.
package app.media;

public class wb2 implements rd2 {
}
