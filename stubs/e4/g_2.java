// Stand-in for the ad SDK's AdSize: a width and height; o is the fluid size.
package e4;

public class g_2 {
    public static final g_2 o = new g_2(-3, -4);

    public final int width;
    public final int height;

    public g_2(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
