/*
 * Glide model loader for MediaStore content URIs on Android 10 (API 29) and above. handles decides
 * eligibility. buildLoadData keys the load by the Uri alone and hands everything else to a
 * MediaStoreFetcher. That includes the File and Uri delegate loaders, the requested size, the
 * options and the target data class.
 */
package app.loader;

import android.content.Context;
import android.net.Uri;
import android.os.Build;

import com.bumptech.glide.load.Options;

import com.bumptech.glide.signature.ObjectKey;

import com.bumptech.glide.load.data.mediastore.MediaStoreUtil;

import com.bumptech.glide.load.model.ModelLoader.LoadData;
import com.bumptech.glide.load.model.ModelLoader;

public final  class MediaStoreUriLoader implements ModelLoader {
    public final ModelLoader fileFactory;
    public final ModelLoader uriFactory;
    public final Class dataClass;
    public final Context appContext;

    public MediaStoreUriLoader(Context context, ModelLoader fileFactory, ModelLoader uriFactory, Class dataClass) {
        // Stores the application context rather than the one passed in, so the loader does not
        // keep a reference to the caller's context.
        this.appContext = context.getApplicationContext();
        this.fileFactory = fileFactory;
        this.uriFactory = uriFactory;
        this.dataClass = dataClass;
    }

    @Override
    public final LoadData buildLoadData(Object model, int width, int height, Options options) {
        Uri uri = (Uri) model;
        // ObjectKey wraps only the Uri, so loads of one Uri at different sizes share a key.
        return new LoadData(new ObjectKey(uri), new MediaStoreFetcher(this.appContext, this.fileFactory, this.uriFactory, uri, width, height, options, this.dataClass));
    }

    @Override
    public final boolean handles(Object model) {
        var uri = (Uri) model;
        // Older API levels return false whatever the Uri, leaving those models to other registered
        // loaders.
        return Build.VERSION.SDK_INT >= 29 && MediaStoreUtil.isMediaStoreUri(uri);
    }
}
