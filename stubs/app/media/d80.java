// Stand-in for the ad SDK's JavaScript-engine failure callback.
package app.media;

public interface d80 {
    void a_8();
}
