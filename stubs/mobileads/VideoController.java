// Stand-in for the ad SDK's VideoController and its lifecycle callback.
package mobileads;

public class VideoController {
    public interface VideoLifecycleCallbacks {
        void onVideoEnd();
    }
}
