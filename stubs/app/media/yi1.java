// Stand-in for the ad SDK's ad size (width, height, whether it is fluid).
package app.media;

public class yi1 {
    public int a;
    public int b;
    public boolean c;
}
