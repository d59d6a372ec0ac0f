// Stand-in for an ad SDK listener notified through h().
package app.media;

public interface en0 {
    void h();
}
