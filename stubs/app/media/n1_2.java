// Stand-in for ExoPlayer's ExtractorInput (a type only here).
package app.media;

public interface n1_2 {
}
