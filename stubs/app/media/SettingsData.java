// Stand-in for the ad SDK's generated protobuf message SettingsData.
package app.media;

public final class SettingsData {
    private static final SettingsData DEFAULT_INSTANCE = new SettingsData();

    /** The default instance. */
    public static SettingsData getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
