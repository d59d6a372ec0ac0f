// Stand-in for the ad SDK's AdError; a() gives it in the form the remote listener takes.
package e4;

public class b_2 {
    /** The error as handed to the remote listener; the stand-in hands on itself. */
    public Object a() {
        return this;
    }
}
