// Stand-in for the ad SDK's AdSize (m4.d4_2 takes an array of them).
package e4;

public class g_2 {
    /** The fluid size. */
    public static final g_2 o = new g_2(-3, -4);

    public g_2(int width, int height) {
    }
}
