// Stand-in for the ad SDK's Dagger provider of the request settings.
package app.media;

public interface SettingsFactory {
    RequestSettings settings();
}
