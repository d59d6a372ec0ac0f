// Stand-in for the ad SDK's callback interface of ClientInfoUpdater.
package app.media;

public interface xm0 {
    void d0();
}
