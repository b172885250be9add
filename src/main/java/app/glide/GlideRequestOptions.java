package app.glide;

import android.content.res.Resources;

import b1.class__2;
import b1.const__2;

import com.bumptech.glide.Priority;

import s0.this__2;

import u0.throw__2;

/**
 * Overrides call the base method and cast the result, so chained calls keep the
 * GlideRequestOptions type.
 */
public final class GlideRequestOptions extends g1.case__2 {
    @Override
    public final g1.do_ case__3(throw__2 transformation) {
        return (GlideRequestOptions) super.case__3(transformation);
    }

    @Override
    public final g1.do_ catch__3() {
        // Sets the flag directly and returns this rather than delegating, so the current instance
        // is modified.
        switch__3 = true;
        return this;
    }

    @Override
    public final g1.do_ class__3() {
        return (GlideRequestOptions) super.class__3();
    }

    @Override
    public final Object clone() {
        // clone is routed through for__4, so cloning and for__4 yield the same kind of result.
        return (GlideRequestOptions) super.for__4();
    }

    @Override
    public final g1.do_ const__3() {
        return (GlideRequestOptions) super.const__3();
    }

    @Override
    public final g1.do_ do__2(g1.do_ options) {
        return (GlideRequestOptions) super.do__2(options);
    }

    @Override
    public final g1.do_ else__3(class__2 option) {
        // The option is stored under the fixed key const__2.case__3 through return__3.
        return (GlideRequestOptions) return__3(const__2.case__3, option);
    }

    @Override
    public final g1.do_ final__3() {
        return (GlideRequestOptions) super.final__3();
    }

    @Override
    public final g1.do_ finally__3() {
        return (GlideRequestOptions) super.finally__3();
    }

    @Override
    public final g1.do_ for__4() {
        return (GlideRequestOptions) super.for__4();
    }

    @Override
    public final g1.do_ goto__3(int i) {
        return (GlideRequestOptions) super.goto__3(i);
    }

    @Override
    public final g1.do_ if__3() {
        return (GlideRequestOptions) super.if__3();
    }

    @Override
    public final g1.do_ import__3(Priority priority) {
        return (GlideRequestOptions) super.import__3(priority);
    }

    @Override
    public final g1.do_ new__3(Class cls) {
        return (GlideRequestOptions) super.new__3(cls);
    }

    public final GlideRequestOptions applyRequestOptions(g1.do_ options) {
        // Same base call as do__2; used by GlideRequestManager to copy options of another type
        // into a new instance.
        return (GlideRequestOptions) super.do__2(options);
    }

    @Override
    public final g1.do_ return__3(this__2 key, Object obj) {
        return (GlideRequestOptions) super.return__3(key, obj);
    }

    @Override
    public final g1.do_ static__3(s0.else__2 q) {
        return (GlideRequestOptions) super.static__3(q);
    }

    @Override
    public final g1.do_ switch__3(boolean z) {
        // Unlike the builder's switch__3, the argument is passed through unchanged.
        return (GlideRequestOptions) super.switch__3(z);
    }

    @Override
    public final g1.do_ throw__3(int i, int i2) {
        return (GlideRequestOptions) super.throw__3(i, i2);
    }

    @Override
    public final g1.do_ throws__3(Resources.Theme theme) {
        return (GlideRequestOptions) super.throws__3(theme);
    }

    @Override
    public final g1.do_ try__3() {
        return (GlideRequestOptions) super.try__3();
    }

    @Override
    public final g1.do_ while__3(int i) {
        return (GlideRequestOptions) super.while__3(i);
    }
}
