/*
 * Builds the LoadData for the Uri once, in the constructor, using the given width, height and
 * options. It then forwards loading, cleanup and cancellation to that LoadData's fetcher.
 */
package app.loader;

import android.content.Context;
import android.net.Uri;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.ModelLoader;

import java.io.FileNotFoundException;

/**
 * The fetcher MediaStoreUriLoader hands out: it loads the MediaStore Uri through the Uri loader's
 * own fetcher.
 */
public final class MediaStoreFetcher implements DataFetcher {
    public final ModelLoader.LoadData delegate;
    public final Class dataClass;

    public MediaStoreFetcher(Context context, ModelLoader fileLoader, ModelLoader uriLoader, Uri uri, int width, int height, Options options, Class dataClass) {
        // Glide's buildLoadData may return null when the loader cannot handle the Uri. That null
        // is kept, and each forwarding method checks it.
        this.delegate = uriLoader.buildLoadData(uri, width, height, options);
        this.dataClass = dataClass;
    }

    @Override
    public void loadData(Priority priority, DataCallback callback) {
        if (delegate == null) {
            // A Uri with no loader fails through the callback with FileNotFoundException instead
            // of throwing.
            callback.onLoadFailed(new FileNotFoundException("no loader for the Uri"));
        } else {
            delegate.fetcher.loadData(priority, callback);
        }
    }

    @Override
    public void cleanup() {
        if (delegate != null) {
            delegate.fetcher.cleanup();
        }
    }

    @Override
    public void cancel() {
        if (delegate != null) {
            delegate.fetcher.cancel();
        }
    }

    @Override
    public Class getDataClass() {
        return dataClass;
    }

    @Override
    public DataSource getDataSource() {
        // Reported as LOCAL, whatever source the delegate fetcher itself reports.
        return DataSource.LOCAL;
    }
}
