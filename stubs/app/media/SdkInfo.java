// Stand-in for the ad SDK's SDK info.
package app.media;

public class SdkInfo {
    public Object value;
}
