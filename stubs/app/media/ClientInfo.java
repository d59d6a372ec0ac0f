// Stand-in for the ad SDK's client info.
package app.media;

public class ClientInfo {
    public Object value;
}
