// Stand-in for one of ExoPlayer's extractors (a type only here).
package app.media;

public class g7_2 implements u1_2 {
}
