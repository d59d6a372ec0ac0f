// Stand-in for an ad SDK listener notified through j().
package app.media;

public interface u40 {
    void j();
}
