/*
 * Glide factory that builds a MediaStoreUriLoader from two delegate loaders taken from the
 * multi-model factory, one for File models and one for Uri models. Both delegates produce the
 * dataClass a subclass chooses. The shared context is passed through to the built loader, and
 * teardown releases nothing.
 */
package app.loader;

import android.content.Context;
import android.net.Uri;

import java.io.File;

import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

public abstract class ContextLoaderFactory  implements ModelLoaderFactory {
    public final Class dataClass;
    public final Context context;

    public ContextLoaderFactory(Context context, Class dataClass) {
        this.context = context;
        this.dataClass = dataClass;
    }

    @Override
    public final ModelLoader build(MultiModelLoaderFactory multiFactory) {
        Class<File> fileClass = File.class;
        Class cl = this.dataClass;
        // Both delegates are requested for the same dataClass, so the combined loader can fall
        // back from one model type to the other.
        var fileLoader = multiFactory.build(fileClass, cl);
        var uriLoader = multiFactory.build(Uri.class, cl);
        Context ctx =  context;
        return new MediaStoreUriLoader(ctx, fileLoader, uriLoader, cl);
    }

    @Override
    public final void teardown() {
    }
}
