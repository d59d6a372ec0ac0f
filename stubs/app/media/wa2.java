// Stand-in for ExoPlayer's DataSource.Factory: a() makes a data source.
package app.media;

public interface wa2 {
    mb2 a();
}
