// Stand-in for the ad SDK's type of ComponentGraph's status holder.
package app.media;

public interface StatusHolder {
}
