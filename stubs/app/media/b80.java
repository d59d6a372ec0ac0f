// Stand-in for the ad SDK's promise: b rejects it.
package app.media;

public interface b80 {
    void b(iy error);
}
