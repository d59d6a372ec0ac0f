// Stand-in for the ad SDK's ConfigService.
package app.media;

public class ConfigService {
}
