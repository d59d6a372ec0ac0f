// Stand-in for the ad SDK's client info (field C).
package app.media;

public class xi1 {
    public Object C;
}
