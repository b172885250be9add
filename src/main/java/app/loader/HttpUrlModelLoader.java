/*
 * Turns GlideUrl models into Glide load data fetched over HTTP. An optional ModelCache
 * deduplicates URL instances before they become the cache key. A per-request timeout option is
 * read from Options and handed to HttpUrlFetcher.
 */
package app.loader;

import com.bumptech.glide.load.data.HttpUrlFetcher;

import java.util.ArrayDeque;

import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Options;

import com.bumptech.glide.load.model.ModelCache;

import com.bumptech.glide.load.model.ModelLoader.LoadData;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.GlideUrl;

public final class HttpUrlModelLoader implements ModelLoader {
    /**
     * Memory-only option, not part of cache keys; requests that leave it unset get 2500, the
     * HttpUrlFetcher timeout in milliseconds.
     */
    public static final Option TIMEOUT = Option.memory("com.bumptech.glide.load.model.stream.HttpGlideUrlLoader.Timeout", 2500);
    public final ModelCache loader;

    public HttpUrlModelLoader(ModelCache loader) {
        this.loader = loader;
    }

    @Override
    public final LoadData buildLoadData(Object model, int width, int height, Options options) {
        GlideUrl resolved;
        GlideUrl glideUrl = (GlideUrl) model;
        // The cache may be null, in which case the model itself is used as key and fetch target.
        ModelCache loader = this.loader;
        GlideUrl key = glideUrl;
        if (loader != null) {
            // Reuse an equal URL instance from the cache when one is there.
            Object cached = loader.get(glideUrl, 0, 0);
            if (((GlideUrl) cached) != null) {
                resolved = (GlideUrl) cached;
            } else {
                loader.put(glideUrl, 0, 0, glideUrl);
                resolved = glideUrl;
            }

            key = resolved;
        }

        // Reads the option value, or its default, and unboxes it for the fetcher.
        int timeout = ((Integer) options.get(TIMEOUT)).intValue();
        return new LoadData(key, new HttpUrlFetcher(key, timeout));
    }

    @Override
    public final boolean handles(Object o) {
        GlideUrl glideUrl = (GlideUrl) o;
        // Any GlideUrl is accepted; the cast throws ClassCastException for other model types.
        return true;
    }
}
