/*
 * Holds two untyped fields whose meaning depends on the constructor used; each interface method
 * casts them to the types it expects, so an instance built for one role fails with
 * ClassCastException in another. Built from a Context and key, it names, finds and writes cache
 * files in the app cache directory; from settings and a base factory, it wraps the factory's
 * sources in a caching data source; other pairs let it reject a promise on engine failure or
 * forward ad failures to a remote listener.
 */
package lottie.cache;

import android.content.Context;
import android.os.RemoteException;

import app.media.MergedCallable;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import app.media.AdComponent;

import exoplayer.upstream.DataSource;
import exoplayer.upstream.DataSourceFactory;

import mobileads.ClientLog;
import mobileads.DebugLog;

import mobileads.internal.CachingDataSource;
import mobileads.internal.DataSourceSettings;
import mobileads.internal.EngineFailureCallback;
import mobileads.internal.EngineReference;
import mobileads.internal.JavascriptCallTarget;
import mobileads.internal.JavascriptEngineException;
import mobileads.internal.JavascriptPromise;
import mobileads.internal.RemoteAdListener;
import mobileads.internal.ValueConsumer;
import mobileads.internal.ValueListener;

public final class LottieFileCache implements EngineFailureCallback, mobileads.AdFailureCallback, DataSourceFactory, ValueConsumer {
    public final Object source;
    public final Object key;

    public LottieFileCache(Object source, Object key) {
        this.source = source;
        this.key = key;
    }

    public LottieFileCache(Object source, Object key, int type) {
        this.source = source;
        this.key = key;
    }

    /**
     * Keeps the application context rather than the one passed in, so the cache does not hold on
     * to an activity.
     */
    public LottieFileCache(Context context, String cacheKey) {
        this.source = context.getApplicationContext();
        this.key = cacheKey;
    }

    /**
     * Removes every run of non-word characters, keeping letters, digits and underscores, then
     * appends the extension, with ".temp" before it when temporary; for example key "a-b 1" with
     * JSON gives "lottie_cache_ab1.json" or "lottie_cache_ab1.temp.json". Keys that differ only in
     * punctuation share one file.
     */
    public static String cacheFileName(String cacheKey, CacheFormat cacheFormat, boolean temporary) {
        StringBuilder builder = new StringBuilder("lottie_cache_");
        builder.append(cacheKey.replaceAll("\\W+", ""));
        builder.append(temporary ? new StringBuilder(".temp").append(cacheFormat.toString()).toString() : cacheFormat.toString());
        return builder.toString();
    }

    @Override
    public DataSource createDataSource() {
        // Calling getClass on settings throws NullPointerException when it is null, before the
        // base factory creates a source.
        DataSourceSettings settings = (DataSourceSettings) this.source;
        DataSourceFactory baseFactory = (DataSourceFactory) this.key;
        settings.getClass();
        DataSource base = baseFactory.createDataSource();
        return new CachingDataSource(settings.k, base, settings.x, settings.y, settings, new MergedCallable(5, settings));
    }

    /**
     * Looks only for final, non-temporary names and tries JSON before ZIP, so JSON wins when both
     * exist; returns null when neither does. The key comes from the argument, not from the stored
     * key.
     */
    public File findCachedFile(String cacheKey) {
        File file = new File(((Context) this.source).getCacheDir(), cacheFileName(cacheKey, CacheFormat.JSON, false));
        if (file.exists()) {
            return file;
        }
        File zipFile = new File(((Context) this.source).getCacheDir(), cacheFileName(cacheKey, CacheFormat.ZIP, false));
        if (zipFile.exists()) {
            return zipFile;
        }
        return null;
    }

    // Copies the stream into a temporary cache file; both streams are closed afterwards
    public File writeToCache(InputStream inputStream, CacheFormat cacheFormat) throws IOException {
        // The name comes from the stored key, so source must be a Context and key a String;
        // FileOutputStream truncates any earlier temp file of that name. The returned file keeps
        // its temporary name, and a failed read leaves a partly written file in place.
        File file = new File(((Context) this.source).getCacheDir(), cacheFileName((String) this.key, cacheFormat, true));
        try {
            OutputStream outputStream = new FileOutputStream(file);
            try {
                byte[] buffer = new byte[1024];
                while (true) {
                    int read = inputStream.read(buffer);
                    if (read == -1) {
                        break;
                    }
                    outputStream.write(buffer, 0, read);
                }
                outputStream.flush();
            } finally {
                outputStream.close();
            }
        } finally {
            inputStream.close();
        }
        return file;
    }

    @Override
    public void accept(Object obj) {
        ValueListener listener = (ValueListener) obj;
    }

    public LottieFileCache(JavascriptCallTarget target, AdComponent engine) {
        this.key = target;
        this.source = engine;
    }

    @Override
    public void onEngineFailure() {
        DebugLog.debug("callJs > getEngine: Promise rejected");
        // The promise held in source is rejected with this error, then the reference held in key
        // is released.
        JavascriptEngineException error = new JavascriptEngineException("Unable to obtain a JavascriptEngine.");
        ((JavascriptPromise) this.source).reject(error);
        ((EngineReference) this.key).release();
    }

    @Override
    public void onFailure(mobileads.AdError adError) {
        // A RemoteException from the forwarded call is logged with an empty message and not
        // rethrown, so the failure stops here.
        try {
            ((RemoteAdListener) this.source).onFailure(adError.toRemoteError());
        } catch (RemoteException e) {
            ClientLog.error("", e);
        }
    }
}
