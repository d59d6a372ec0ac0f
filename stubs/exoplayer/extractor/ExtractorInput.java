// Stand-in for ExoPlayer's ExtractorInput (a type only here).
package exoplayer.extractor;

public interface ExtractorInput {
}
