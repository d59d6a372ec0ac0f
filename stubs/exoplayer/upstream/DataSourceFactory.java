// Stand-in for ExoPlayer's DataSource.Factory: createDataSource() makes a data source.
package exoplayer.upstream;

public interface DataSourceFactory {
    DataSource createDataSource();
}
