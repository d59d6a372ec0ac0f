// Stand-in for the ad SDK's video controller proxy.
package m4;

public class e2_2 {
}
