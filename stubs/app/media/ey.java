// Stand-in for the ad SDK's JavaScript engine; k() releases it.
package app.media;

public interface ey {
    void k();
}
