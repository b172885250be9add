package app.glide;

import android.content.Context;
import android.content.res.Resources;

import b1.const__2;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import s0.this__2;

import u0.throw__2;

/**
 * Every override calls the base method and casts its result, so chained calls keep the
 * GlideRequestBuilder type.
 */
public final class GlideRequestBuilder extends RequestBuilder {
    public GlideRequestBuilder(Glide glide, RequestManager requestManager, Class transcodeClass, Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    public final GlideRequestBuilder applyIntOption(int i) {
        return (GlideRequestBuilder) super.goto__3(i);
    }

    public final GlideRequestBuilder withRequestCallback(g1.try__2 callback) {
        return (GlideRequestBuilder) super.interface__3(callback);
    }

    public final GlideRequestBuilder withSize(int i, int i2) {
        return (GlideRequestBuilder) super.throw__3(i, i2);
    }

    @Override
    public final g1.do_ case__3(throw__2 transformation) {
        return (GlideRequestBuilder) super.case__3(transformation);
    }

    @Override
    public final g1.do_ catch__3() {
        // Sets the flag directly and returns this instead of delegating, so no copy is made and
        // the current instance is modified.
        switch__3 = true;
        return this;
    }

    @Override
    public final g1.do_ class__3() {
        return (GlideRequestBuilder) super.class__3();
    }

    @Override
    public final Object clone() {
        // clone is routed through continue__4, so cloning gives the same result as calling
        // continue__4 directly.
        return (GlideRequestBuilder) super.continue__4();
    }

    @Override
    public final g1.do_ const__3() {
        return (GlideRequestBuilder) super.const__3();
    }

    @Override
    public final RequestBuilder continue__4() {
        return (GlideRequestBuilder) super.continue__4();
    }

    public final GlideRequestBuilder applyOtherIntOption(int i) {
        return (GlideRequestBuilder) super.while__3(i);
    }

    @Override
    public final g1.do_ do__2(g1.do_ options) {
        return (GlideRequestBuilder) super.private__4(options);
    }

    public final GlideRequestBuilder withPriority(Priority priority) {
        return (GlideRequestBuilder) super.import__3(priority);
    }

    @Override
    public final g1.do_ else__3(b1.class__2 option) {
        // The given option is stored under the fixed key const__2.case__3 through return__3.
        return (GlideRequestBuilder) return__3(const__2.case__3, option);
    }

    public final GlideRequestBuilder withOptionDisabled() {
        // Unlike switch__3, which always forces true, this passes false to the base call, so it is
        // the only way here to clear that setting.
        return (GlideRequestBuilder) super.switch__3(false);
    }

    @Override
    public final g1.do_ final__3() {
        return (GlideRequestBuilder) super.final__3();
    }

    @Override
    public final g1.do_ finally__3() {
        return (GlideRequestBuilder) super.finally__3();
    }

    @Override
    public final g1.do_ for__4() {
        // for__4 delegates to the base continue__4, not the base for__4.
        return (GlideRequestBuilder) super.continue__4();
    }

    @Override
    public final g1.do_ goto__3(int i) {
        return (GlideRequestBuilder) super.goto__3(i);
    }

    @Override
    public final g1.do_ import__3(Priority priority) {
        return (GlideRequestBuilder) super.import__3(priority);
    }

    public final GlideRequestBuilder applyOptions(g1.case__2 options) {
        // Same base call as do__2 and private__4; the argument type only narrows what callers may
        // pass.
        return (GlideRequestBuilder) super.private__4(options);
    }

    @Override
    public final RequestBuilder interface__3(g1.try__2 requestOptions) {
        return (GlideRequestBuilder) super.interface__3(requestOptions);
    }

    @Override
    public final g1.do_ new__3(Class cls) {
        return (GlideRequestBuilder) super.new__3(cls);
    }

    @Override
    public final RequestBuilder package__3(g1.try__2 baseRequestOptions) {
        return (GlideRequestBuilder) super.package__3(baseRequestOptions);
    }

    @Override
    public final RequestBuilder private__4(g1.do_ options) {
        return (GlideRequestBuilder) super.private__4(options);
    }

    @Override
    public final RequestBuilder protected__3(Object obj) {
        // Calls transient__3 without super, so an override of transient__3 on this class would be
        // used.
        return (GlideRequestBuilder) transient__3(obj);
    }

    @Override
    public final g1.do_ return__3(this__2 key, Object obj) {
        return (GlideRequestBuilder) super.return__3(key, obj);
    }

    @Override
    public final g1.do_ static__3(s0.else__2 transformation) {
        return (GlideRequestBuilder) super.static__3(transformation);
    }

    // The argument is ignored; the base call always receives true.
    @Override
    public final g1.do_ switch__3(boolean z) {
        return (GlideRequestBuilder) super.switch__3(true);
    }

    public final GlideRequestBuilder applySetting(throw__2 setting) {
        return (GlideRequestBuilder) super.case__3(setting);
    }

    @Override
    public final g1.do_ throw__3(int i, int i2) {
        return (GlideRequestBuilder) super.throw__3(i, i2);
    }

    @Override
    public final g1.do_ throws__3(Resources.Theme theme) {
        return (GlideRequestBuilder) super.throws__3(theme);
    }

    @Override
    public final g1.do_ while__3(int i) {
        return (GlideRequestBuilder) super.while__3(i);
    }
}
