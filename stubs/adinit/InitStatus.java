// Stand-in for the ad SDK's InitializationStatus (Google Mobile Ads); the menus do not read it.
package adinit;

public final class InitStatus {
}
