/*
 * Keeps a chain of Glide request calls typed as GlideRequestBuilder, from the start that
 * GlideRequestManager gives it to the end. Each method forwards to the RequestBuilder base and
 * casts the result. The casts rely on each base call returning this object or a clone of it,
 * because Object.clone keeps the runtime class. Several extra names are aliases for base calls.
 * The class has no fields, so all settings live in the base.
 */
package app.glide;

import android.content.Context;
import android.content.res.Resources;

import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import com.bumptech.glide.load.Option;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

public final class GlideRequestBuilder<TranscodeType> extends RequestBuilder<TranscodeType> implements Cloneable {
    /**
     * GlideRequestManager.as calls this with the manager's own Glide instance, the manager itself
     * and its Context.
     */
    public GlideRequestBuilder(Glide glide, RequestManager requestManager, Class<TranscodeType> transcodeClass, Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    /**
     * Same base call as error(int), so the int is the resource id of the drawable shown when the
     * load fails.
     */
    public final GlideRequestBuilder applyIntOption(int i) {
        return (GlideRequestBuilder) super.error(i);
    }

    /**
     * Same base call as listener, which replaces any listeners already set, while addListener
     * further down appends one.
     */
    public final GlideRequestBuilder<TranscodeType> withRequestCallback(com.bumptech.glide.request.RequestListener<TranscodeType> callback) {
        return (GlideRequestBuilder) super.listener(callback);
    }

    /**
     * Same base call as override, so i is the target width and i2 the target height, in pixels.
     */
    public final GlideRequestBuilder withSize(int i, int i2) {
        return (GlideRequestBuilder) super.override(i, i2);
    }

    @Override
    public final GlideRequestBuilder<TranscodeType> diskCacheStrategy(DiskCacheStrategy transformation) {
        return (GlideRequestBuilder) super.diskCacheStrategy(transformation);
    }

    /**
     * Once locked, the base refuses further option changes on this instance, so call clone first
     * to change a copy.
     */
    @Override
    public final GlideRequestBuilder<TranscodeType> lock() {
        return (GlideRequestBuilder) super.lock();
    }

    @Override
    public final GlideRequestBuilder<TranscodeType> optionalCenterCrop() {
        return (GlideRequestBuilder) super.optionalCenterCrop();
    }

    /**
     * The copy can take new options without affecting this builder, which is what a locked builder
     * needs.
     */
    @Override
    public final GlideRequestBuilder<TranscodeType> clone() {
        return (GlideRequestBuilder) super.clone();
    }

    @Override
    public final GlideRequestBuilder<TranscodeType> optionalCenterInside() {
        return (GlideRequestBuilder) super.optionalCenterInside();
    }

    /**
     * Same base call as placeholder(int), so the int is the resource id shown while the load is in
     * progress.
     */
    public final GlideRequestBuilder applyOtherIntOption(int i) {
        return (GlideRequestBuilder) super.placeholder(i);
    }

    @Override
    public final GlideRequestBuilder<TranscodeType> apply(com.bumptech.glide.request.BaseRequestOptions<?> options) {
        return (GlideRequestBuilder) super.apply(options);
    }

    /**
     * Same base call as priority, which orders this load against others waiting in Glide.
     */
    public final GlideRequestBuilder withPriority(Priority priority) {
        return (GlideRequestBuilder) super.priority(priority);
    }

    @Override
    public final GlideRequestBuilder<TranscodeType> downsample(DownsampleStrategy option) {
        // The given option is stored under the fixed key DownsampleStrategy.OPTION through set.
        return (GlideRequestBuilder) set(DownsampleStrategy.OPTION, option);
    }

    public final GlideRequestBuilder withOptionDisabled() {
        // Unlike skipMemoryCache, which always forces true, this passes false to the base call, so it is
        // the only way here to clear that setting.
        return (GlideRequestBuilder) super.skipMemoryCache(false);
    }

    @Override
    public final GlideRequestBuilder<TranscodeType> optionalFitCenter() {
        return (GlideRequestBuilder) super.optionalFitCenter();
    }

    /**
     * Clears any transformation set earlier in the chain, including the optional crop and fit
     * calls above.
     */
    @Override
    public final GlideRequestBuilder<TranscodeType> dontTransform() {
        return (GlideRequestBuilder) super.dontTransform();
    }

    @Override
    public final GlideRequestBuilder<TranscodeType> dontAnimate() {
        return (GlideRequestBuilder) super.dontAnimate();
    }

    @Override
    public final GlideRequestBuilder<TranscodeType> error(int i) {
        return (GlideRequestBuilder) super.error(i);
    }

    @Override
    public final GlideRequestBuilder<TranscodeType> priority(Priority priority) {
        return (GlideRequestBuilder) super.priority(priority);
    }

    public final GlideRequestBuilder<TranscodeType> applyOptions(com.bumptech.glide.request.RequestOptions options) {
        // Same base call as apply; the argument type only narrows what callers may
        // pass.
        return (GlideRequestBuilder) super.apply(options);
    }

    @Override
    public final GlideRequestBuilder<TranscodeType> listener(com.bumptech.glide.request.RequestListener<TranscodeType> requestOptions) {
        return (GlideRequestBuilder) super.listener(requestOptions);
    }

    @Override
    public final GlideRequestBuilder<TranscodeType> decode(Class<?> cls) {
        return (GlideRequestBuilder) super.decode(cls);
    }

    /**
     * Adds to the listeners already set rather than replacing them, so several callbacks see each
     * load result.
     */
    @Override
    public final GlideRequestBuilder<TranscodeType> addListener(com.bumptech.glide.request.RequestListener<TranscodeType> baseRequestOptions) {
        return (GlideRequestBuilder) super.addListener(baseRequestOptions);
    }

    @Override
    public final GlideRequestBuilder<TranscodeType> load(Object obj) {
        return (GlideRequestBuilder) super.load(obj);
    }

    /**
     * Sets the model Glide loads from, and GlideRequestManager.loadString reaches this overload
     * through its cast.
     */
    @Override
    public final GlideRequestBuilder<TranscodeType> load(String url) {
        return (GlideRequestBuilder) super.load(url);
    }

    /**
     * Stores a typed option value under its key, and downsample in this class goes through here.
     */
    @Override
    public final <Y> GlideRequestBuilder<TranscodeType> set(Option<Y> key, Y obj) {
        return (GlideRequestBuilder) super.set(key, obj);
    }

    /**
     * The key becomes part of the cache key, so changing it makes Glide treat the same model as a
     * new entry.
     */
    @Override
    public final GlideRequestBuilder<TranscodeType> signature(com.bumptech.glide.load.Key transformation) {
        return (GlideRequestBuilder) super.signature(transformation);
    }

    // The argument is ignored; the base call always receives true.
    @Override
    public final GlideRequestBuilder<TranscodeType> skipMemoryCache(boolean z) {
        return (GlideRequestBuilder) super.skipMemoryCache(true);
    }

    /**
     * Same base call as diskCacheStrategy.
     */
    public final GlideRequestBuilder applySetting(DiskCacheStrategy setting) {
        return (GlideRequestBuilder) super.diskCacheStrategy(setting);
    }

    @Override
    public final GlideRequestBuilder<TranscodeType> override(int i, int i2) {
        return (GlideRequestBuilder) super.override(i, i2);
    }

    /**
     * This theme is used when resolving the resource ids passed to placeholder and error.
     */
    @Override
    public final GlideRequestBuilder<TranscodeType> theme(Resources.Theme theme) {
        return (GlideRequestBuilder) super.theme(theme);
    }

    @Override
    public final GlideRequestBuilder<TranscodeType> placeholder(int i) {
        return (GlideRequestBuilder) super.placeholder(i);
    }
}
