// Stand-in for the ad SDK's request settings.
package app.media;

public class RequestSettings {
    /** Whether signals are restricted for this request. */
    public boolean restricted;
}
