package app.glide;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;

/**
 * Builders created here are GlideRequestBuilder instances, which lets the casts below and in
 * callers succeed.
 */
public final class GlideRequestManager extends RequestManager {
    public GlideRequestManager(Glide glide, Lifecycle component, RequestManagerTreeNode requestManagerTreeNode, Context context) {
        super(glide, component, requestManagerTreeNode, context);
    }

    @Override
    public final RequestBuilder catch__3(Class cls) {
        // new__3 and try__3 are inherited fields passed on as the Glide instance and the Context.
        return new GlideRequestBuilder(new__3, this, cls, try__3);
    }

    @Override
    public final RequestBuilder class__3() {
        return (GlideRequestBuilder) super.class__3();
    }

    // Options of another type are wrapped so the manager always holds GlideRequestOptions.
    @Override
    public final void import__3(g1.case__2 options) {
        if (options instanceof GlideRequestOptions) {
            super.import__3(options);
        } else {
            super.import__3(new GlideRequestOptions().applyRequestOptions(options));
        }
    }

    public final GlideRequestBuilder asDrawableBuilder() {
        return (GlideRequestBuilder) super.class__3();
    }

    public final GlideRequestBuilder loadString(String urlString) {
        // Builds a Drawable request and passes the string to transient__3; the two casts rely on
        // catch__3 returning GlideRequestBuilder.
        return (GlideRequestBuilder) ((GlideRequestBuilder) catch__3(Drawable.class)).transient__3(urlString);
    }
}
