/*
 * Two cache file formats, each holding the extension that toString returns for building cache file
 * names.
 */
package lottie.cache;

public enum CacheFormat {
    JSON(".json"),
    ZIP(".zip");

    public final String extension;

    private CacheFormat(String extension) {
        this.extension = extension;
    }

    @Override
    public String toString() {
        return this.extension;
    }
}
