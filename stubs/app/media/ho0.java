// Stand-in for the ad SDK's listener consumer; the same shape as th1.
package app.media;

public interface ho0 extends th1 {
}
