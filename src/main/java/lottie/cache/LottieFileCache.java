package lottie.cache;

import android.content.Context;
import android.os.RemoteException;

import app.media.MergedCallable;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import p4.i1_2;

import q4.j_2;


import app.media.ai1;
import app.media.b80;
import app.media.cy;
import app.media.d80;
import app.media.AdComponent;
import app.media.iy;
import app.media.mb2;
import app.media.n00;
import app.media.oa0;
import app.media.rm2;
import app.media.ta0;
import app.media.th1;
import app.media.wa2;

/**
 * The two fields are shared by unrelated constructors. Each method casts them to the types it
 * needs, so it works only on instances built with matching arguments.
 */
public final class LottieFileCache implements d80, s4.c_2,  wa2, th1 {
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

    public LottieFileCache(Context context, String cacheKey) {
        // Only the application context is kept, never the passed context itself.
        this.source = context.getApplicationContext();
        this.key = cacheKey;
    }

    /**
     * Characters outside [A-Za-z0-9_] are dropped, so keys that differ only in punctuation share a
     * file. For example, "a/b-c.json" with JSON and temporary gives
     * "lottie_cache_abcjson.temp.json".
     */
    public static String cacheFileName(String cacheKey, CacheFormat cacheFormat, boolean temporary) {
        StringBuilder builder = new StringBuilder("lottie_cache_");
        builder.append(cacheKey.replaceAll("\\W+", ""));
        builder.append(temporary ? new StringBuilder(".temp").append(cacheFormat.toString()).toString() : cacheFormat.toString());
        return builder.toString();
    }

    @Override
    public mb2 a() {
        ta0 params = (ta0) this.source;
        wa2 provider = (wa2) this.key;
        params.getClass();
        mb2 base = provider.a();
        return new oa0(params.k, base, params.x, params.y, params, new MergedCallable(5, params));
    }

    public File findCachedFile(String cacheKey) {
        // Only final names are searched, JSON before ZIP. Temporary files are never returned.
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
        // this.key is the cache key here, so this method suits only the (Context, String)
        // constructor. An existing file with the same name is truncated.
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

    @Override // s4.c_2
    public void e_5(Object obj) {
        rm2 result = (rm2) obj;
    }

    public LottieFileCache(ai1 target, AdComponent engine) {
        this.key = target;
        this.source = engine;
    }

    @Override
    public void a_8() {
        i1_2.k("callJs > getEngine: Promise rejected");
        iy error = new iy("Unable to obtain a JavascriptEngine.");
        ((b80) this.source).b(error);
        ((cy) this.key).i();
    }

    @Override
    public void h(e4.b_2 adError) {
        try {
            ((n00) this.source).s(adError.a());
        } catch (RemoteException e) {
            j_2.e("", e);
        }
    }
}
