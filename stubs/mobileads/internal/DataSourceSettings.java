// Stand-in for the ad SDK's media data-source settings; k, x and y are the values the data source
// is built from.
package mobileads.internal;

public class DataSourceSettings {
    public Object k;
    public Object x;
    public Object y;
}
