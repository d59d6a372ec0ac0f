// Stand-in for the ad SDK's VersionInfoParcel (field i: its version).
package q4;

public class a_2 {
    public Object i;
}
