// Stand-in for ExoPlayer's ExtractorsFactory.
package exoplayer.extractor;

public interface ExtractorsFactory {
    Extractor[] createExtractors(android.net.Uri uri, java.util.Map headers);
}
