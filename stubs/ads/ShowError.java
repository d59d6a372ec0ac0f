// Stand-in for the ad SDK's AdError (Google Mobile Ads) as handed to a failed show; the stand-in
// never fails to show.
package ads;

public final class ShowError {
}
