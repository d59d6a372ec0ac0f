// Stand-in for the ad SDK's VideoController; a_2 is its lifecycle callback (a() = video ended).
package e4;

public class r_2 {
    public interface a_2 {
        void a();
    }
}
