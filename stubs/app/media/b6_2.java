// Stand-in for another of ExoPlayer's extractors (a type only here).
package app.media;

public class b6_2 implements u1_2 {
}
