/*
 * Keeps a chain of Glide RequestOptions calls typed as GlideRequestOptions. Every method forwards
 * to the base and casts the result, which relies on the base returning this object or a clone.
 * GlideRequestManager builds a fresh instance through applyRequestOptions whenever it is given
 * options of another type.
 */
package app.glide;

import android.content.res.Resources;

import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

import com.bumptech.glide.Priority;

import com.bumptech.glide.load.Option;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

public final class GlideRequestOptions extends com.bumptech.glide.request.RequestOptions implements Cloneable {
    @Override
    public final GlideRequestOptions diskCacheStrategy(DiskCacheStrategy transformation) {
        return (GlideRequestOptions) super.diskCacheStrategy(transformation);
    }

    /**
     * Locks these options against further change, so clone first to change a copy.
     */
    @Override
    public final GlideRequestOptions lock() {
        return (GlideRequestOptions) super.lock();
    }

    @Override
    public final GlideRequestOptions optionalCenterCrop() {
        return (GlideRequestOptions) super.optionalCenterCrop();
    }

    /**
     * The copy comes back unlocked, so shared options can be varied per request without touching
     * the original.
     */
    @Override
    public final GlideRequestOptions clone() {
        return (GlideRequestOptions) super.clone();
    }

    @Override
    public final GlideRequestOptions optionalCenterInside() {
        return (GlideRequestOptions) super.optionalCenterInside();
    }

    /**
     * Copies onto this object the settings that the given options have set, overwriting any that
     * match.
     */
    @Override
    public final GlideRequestOptions apply(com.bumptech.glide.request.BaseRequestOptions<?> options) {
        return (GlideRequestOptions) super.apply(options);
    }

    @Override
    public final GlideRequestOptions downsample(DownsampleStrategy option) {
        // The option is stored under the fixed key DownsampleStrategy.OPTION through set.
        return (GlideRequestOptions) set(DownsampleStrategy.OPTION, option);
    }

    @Override
    public final GlideRequestOptions optionalFitCenter() {
        return (GlideRequestOptions) super.optionalFitCenter();
    }

    @Override
    public final GlideRequestOptions dontTransform() {
        return (GlideRequestOptions) super.dontTransform();
    }

    /**
     * The int is the drawable resource id shown when a load fails.
     */
    @Override
    public final GlideRequestOptions error(int i) {
        return (GlideRequestOptions) super.error(i);
    }

    /**
     * After this, a change to locked options is made on a clone, and that clone is returned in
     * place of this object, which is why the casts must accept a copy.
     */
    @Override
    public final GlideRequestOptions autoClone() {
        return (GlideRequestOptions) super.autoClone();
    }

    @Override
    public final GlideRequestOptions priority(Priority priority) {
        return (GlideRequestOptions) super.priority(priority);
    }

    @Override
    public final GlideRequestOptions decode(Class<?> cls) {
        return (GlideRequestOptions) super.decode(cls);
    }

    public final GlideRequestOptions applyRequestOptions(com.bumptech.glide.request.BaseRequestOptions<?> options) {
        // Same base call as apply; used by GlideRequestManager to copy options of another type
        // into a new instance.
        return (GlideRequestOptions) super.apply(options);
    }

    @Override
    public final <Y> GlideRequestOptions set(Option<Y> key, Y obj) {
        return (GlideRequestOptions) super.set(key, obj);
    }

    /**
     * The key is mixed into the cache key to tell apart versions of the same model.
     */
    @Override
    public final GlideRequestOptions signature(com.bumptech.glide.load.Key q) {
        return (GlideRequestOptions) super.signature(q);
    }

    @Override
    public final GlideRequestOptions skipMemoryCache(boolean z) {
        // Unlike the builder's skipMemoryCache, the argument is passed through unchanged.
        return (GlideRequestOptions) super.skipMemoryCache(z);
    }

    /**
     * Target width i and height i2, in pixels.
     */
    @Override
    public final GlideRequestOptions override(int i, int i2) {
        return (GlideRequestOptions) super.override(i, i2);
    }

    @Override
    public final GlideRequestOptions theme(Resources.Theme theme) {
        return (GlideRequestOptions) super.theme(theme);
    }

    /**
     * Keeps decoded bitmaps out of the hardware config, so their pixels stay readable in software.
     */
    @Override
    public final GlideRequestOptions disallowHardwareConfig() {
        return (GlideRequestOptions) super.disallowHardwareConfig();
    }

    /**
     * The int is the resource id of the drawable shown while loading.
     */
    @Override
    public final GlideRequestOptions placeholder(int i) {
        return (GlideRequestOptions) super.placeholder(i);
    }
}
