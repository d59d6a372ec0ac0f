// Stand-in for ExoPlayer's SeekMap (a type only here).
package app.media;

public interface m2_2 {
}
