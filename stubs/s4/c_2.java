// Stand-in for the ad SDK's ad-failure callback: h takes the AdError.
package s4;

public interface c_2 {
    void h(e4.b_2 adError);
}
