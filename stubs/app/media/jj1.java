// Stand-in for the ad SDK's SDK info (field f).
package app.media;

public class jj1 {
    public Object f;
}
