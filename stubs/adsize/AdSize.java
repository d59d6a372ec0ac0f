// Stand-in for the ad SDK's AdSize: a width and height; FLUID is the fluid size.
package adsize;

public class AdSize {
    public static final AdSize FLUID = new AdSize(-3, -4);

    public final int width;
    public final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
