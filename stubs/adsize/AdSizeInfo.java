// Stand-in for the ad SDK's ad size (width, height, whether it is fluid).
package adsize;

public class AdSizeInfo {
    public int width;
    public int height;
    public boolean fluid;
}
