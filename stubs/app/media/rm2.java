// Stand-in for the ad SDK's listener that takes an i9_2 value through b.
package app.media;

public interface rm2 {
    void b(i9_2 value);
}
