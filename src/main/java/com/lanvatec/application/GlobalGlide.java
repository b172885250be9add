/*
 * Sets up the app's Glide instance. applyOptions makes every request decode still images and GIF
 * frames as RGB_565 by default, and it limits the in-memory resource cache. registerComponents
 * adds a loader that turns Photo models into Bitmaps.
 */
package com.lanvatec.application;

import android.content.Context;
import android.graphics.Bitmap;



import com.bumptech.glide.util.Preconditions;

import com.bumptech.glide.load.resource.bitmap.Downsampler;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.module.AppGlideModule;

import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

import shared.SharedCache;

import kotlin.jvm.internal.Intrinsics;

import com.bumptech.glide.load.engine.cache.LruResourceCache;
import com.bumptech.glide.load.engine.cache.MemorySizeCalculator;

import com.bumptech.glide.load.resource.gif.GifOptions;

import com.lanvatec.model.Photo;

public final class GlobalGlide extends AppGlideModule {

    @Override
    public final void applyOptions(Context context, GlideBuilder builder) {
        // This throws if context is null. The size calculator below is built from
        // AiGC.appContext() and not from this parameter.
        Intrinsics.checkNotNullParameter(context, "context");
        AiGC app = AiGC.appContext();
        // MemorySizeCalculator works out default cache sizes from the device's memory class and
        // screen size. Only its memory-cache figure is used, and it is halved below.
        MemorySizeCalculator.Builder calculatorBuilder = new MemorySizeCalculator.Builder(app);
        MemorySizeCalculator memorySizeCalculator = calculatorBuilder.build();
        BaseRequestOptions requestOptions = new RequestOptions();
        // RGB_565 uses 2 bytes per pixel instead of the 4 used by ARGB_8888, so a 1024x1024 bitmap
        // takes 2 MB instead of 4 MB.
        DecodeFormat decodeFormat = DecodeFormat.PREFER_RGB_565;
        Preconditions.checkNotNull(decodeFormat);
        BaseRequestOptions withDecodeFormat = requestOptions.set(Downsampler.DECODE_FORMAT, decodeFormat);
        // Setting the same format under GifOptions makes animated GIF frames follow the
        // still-bitmap format.
        BaseRequestOptions withImageFormat = withDecodeFormat.set(GifOptions.DECODE_FORMAT, decodeFormat);
        RequestOptions defaultOptions = (RequestOptions)withImageFormat;
        // Each request from this Glide instance starts from these options unless it overrides
        // them.
        builder.setDefaultRequestOptions(defaultOptions);
        // The memory cache gets half of the calculator's memory cache size; for example, 64 MB becomes
        // 32 MB.
        long memoryCacheSize = memorySizeCalculator.getMemoryCacheSize() >> 1;
        builder.setMemoryCache(new LruResourceCache(memoryCacheSize));
    }

    @Override
    public final void registerComponents(Context context, Glide glide, Registry registry) {
        // This throws if glide is null.
        Intrinsics.checkNotNullParameter(glide, "glide");
        SharedCache sharedCache = new SharedCache(0);
        // Registers sharedCache to turn Photo models into Bitmaps for this Glide
        // instance.
        registry.append(Photo.class, Bitmap.class, sharedCache);
    }
}
