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
    public final <R> GlideRequestBuilder<R> as(Class<R> cls) {
        // glide and context are inherited fields passed on as the Glide instance and the Context.
        return new GlideRequestBuilder<>(glide, this, cls, context);
    }

    @Override
    public final GlideRequestBuilder<Drawable> asDrawable() {
        return (GlideRequestBuilder) super.asDrawable();
    }

    // Options of another type are wrapped so the manager always holds GlideRequestOptions.
    @Override
    public final void setRequestOptions(com.bumptech.glide.request.RequestOptions options) {
        if (options instanceof GlideRequestOptions) {
            super.setRequestOptions(options);
        } else {
            super.setRequestOptions(new GlideRequestOptions().applyRequestOptions(options));
        }
    }

    public final GlideRequestBuilder asDrawableBuilder() {
        return (GlideRequestBuilder) super.asDrawable();
    }

    public final GlideRequestBuilder loadString(String urlString) {
        // Builds a Drawable request and passes the string to load; the two casts rely on
        // as returning GlideRequestBuilder.
        return (GlideRequestBuilder) ((GlideRequestBuilder) as(Drawable.class)).load(urlString);
    }
}
