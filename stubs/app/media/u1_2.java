// Stand-in for ExoPlayer's Extractor (a type only here).
package app.media;

public interface u1_2 {
}
