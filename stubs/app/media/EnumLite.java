// Stand-in for the ad SDK's shaded protobuf-lite Internal.EnumLite.
package app.media;

public interface EnumLite {
    int getNumber();
}
