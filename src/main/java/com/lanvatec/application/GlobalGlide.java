package com.lanvatec.application;

import android.content.Context;
import android.graphics.Bitmap;

import app.AppContext;

import attr.AttrResolver;

import bitmap.Downsampler;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.new__2;
import com.bumptech.glide.try__2;

import request.BaseRequestOptions;
import request.RequestOptions;

import shared.SharedCache;

import checks.NullChecks;

import memory.LruResourceCache;
import memory.MemoryCalculatorBuilder;
import memory.MemorySizeCalculator;

import image.ImageOptions;

import buffer.ByteBufferDecoder;

public final class GlobalGlide extends try__2 {

    @Override
    public final void new__3(Context context, GlideBuilder builder) {
        NullChecks.checkNotNullParameter(context, "context");
        AiGC.Companion.getClass();
        AiGC aiGC = AppContext.get();
        MemoryCalculatorBuilder builder1 = new MemoryCalculatorBuilder(aiGC);
        MemorySizeCalculator memorySizeCalculator = new MemorySizeCalculator(builder1);
        BaseRequestOptions requestOptions = new RequestOptions();
        // RGB_565 stores 2 bytes per pixel instead of 4 for ARGB_8888, which halves bitmap memory
        // but drops alpha.
        DecodeFormat decodeFormat = DecodeFormat.PREFER_RGB_565;
        AttrResolver.validate(decodeFormat);
        // The same decode format is set under both option keys so that the two agree for every
        // default request.
        BaseRequestOptions withDecodeFormat = requestOptions.set(Downsampler.DECODE_FORMAT, decodeFormat);
        BaseRequestOptions withImageFormat = withDecodeFormat.set(ImageOptions.FORMAT, decodeFormat);
        RequestOptions defaultOptions = (RequestOptions)withImageFormat;
        builder.defaultRequestOptionsFactory = new new__2(defaultOptions);
        // The memory cache gets half of the calculator's if__3 value; for example, 64 MB becomes
        // 32 MB.
        long l = memorySizeCalculator.if__3 >> 1;
        builder.memoryCache = new LruResourceCache(l);
    }

    @Override
    public final void p(Context context, Glide glide, Registry registry) {
        // Only glide is checked; context is not used in this method.
        NullChecks.checkNotNullParameter(glide, "glide");
        SharedCache sharedCache = new SharedCache(0);
        // Registers sharedCache to turn ByteBufferDecoder input into Bitmap for this Glide
        // instance.
        registry.do__2(ByteBufferDecoder.class, Bitmap.class, sharedCache);
    }
}
