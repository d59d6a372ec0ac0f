// Stand-in for the ad SDK's banner size entry: width a, height b, and c for the fluid size.
package app.media;

public class yi1 {
    public int a;
    public int b;
    public boolean c;
}
