// Stand-in for ExoPlayer's ExtractorsFactory: h = createExtractors(uri, headers).
package app.media;

public interface v7_2 {
    u1_2[] h(android.net.Uri uri, java.util.Map headers);
}
