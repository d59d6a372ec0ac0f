// Stand-in for the ad SDK's VersionInfoParcel.
package mobileads;

public class VersionInfoParcel {
    public Object version;
}
