// Stand-in for ExoPlayer's Extractor (a type only here).
package exoplayer.extractor;

public interface Extractor {
}
