// Stand-in for the ad SDK's media data-source settings; E is a shared constant, k, x and y the
// values the data source is built from.
package app.media;

public class ta0 {
    public static int E;

    public Object k;
    public Object x;
    public Object y;
}
