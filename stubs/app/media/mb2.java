// Stand-in for ExoPlayer's DataSource (a type only here).
package app.media;

public interface mb2 {
}
