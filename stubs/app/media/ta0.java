// Stand-in for the ad SDK's media data-source settings; k, x and y are the values the data source
// is built from.
package app.media;

public class ta0 {
    public Object k;
    public Object x;
    public Object y;
}
