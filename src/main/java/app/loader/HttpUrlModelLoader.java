package app.loader;

import com.bumptech.glide.load.data.HttpUrlFetcher;

import java.util.ArrayDeque;

import util.LruCache;

import engine.Option;
import engine.Options;

import cache.ModelCache;

import model.PooledKey;
import model.LoadData;
import model.ModelLoader;
import model.GlideUrl;

public final class HttpUrlModelLoader implements ModelLoader {
    public static final Option TIMEOUT = Option.do__2(2500, "com.bumptech.glide.load.model.stream.HttpGlideUrlLoader.Timeout");
    public final ModelCache loader;

    public HttpUrlModelLoader(ModelCache loader) {
        this.loader = loader;
    }

    @Override
    public final LoadData buildLoadData(Object model, int width, int height, Options options) {
        GlideUrl resolved;
        GlideUrl glideUrl = (GlideUrl) model;
        ModelCache loader = this.loader;
        GlideUrl key = glideUrl;
        // Without a cache, the incoming URL is used as the key unchanged.
        if (loader != null) {
            // Reuse an equal URL instance from the cache when one is there.
            PooledKey url = PooledKey.of(glideUrl);
            Object cached = ((LruCache) loader.cache).get(url);
            ArrayDeque keyPool = PooledKey.keyPool;
            synchronized (keyPool) {
                keyPool.offer(url);
            }

            if (((GlideUrl) cached) != null) {
                resolved = (GlideUrl) cached;
            } else {
                url = PooledKey.of(glideUrl);
                ((LruCache) loader.cache).put(url, glideUrl);
                resolved = glideUrl;
            }

            key = resolved;
        }

        int timeout = ((Integer) options.get(TIMEOUT)).intValue();
        return new LoadData(key, new HttpUrlFetcher(key, timeout));
    }

    /**
     * Accepts every GlideUrl; any other model type fails the cast with ClassCastException.
     */
    @Override
    public final boolean handles(Object o) {
        GlideUrl glideUrl = (GlideUrl) o;
        return true;
    }
}
