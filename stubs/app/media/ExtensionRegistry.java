// Stand-in for the ad SDK's shaded protobuf-lite ExtensionRegistryLite.
package app.media;

public class ExtensionRegistry {
}
