// Stand-in for the ad SDK's consumer callback (e_5 takes the value).
package app.media;

public interface th1 {
    void e_5(Object value);
}
