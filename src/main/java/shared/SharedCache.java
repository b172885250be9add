package shared;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.signature.ObjectKey;
import com.lanvatec.model.Photo;

import java.io.BufferedInputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * The Glide loader that GlobalGlide registers for device photos: a Photo model is decoded from its
 * file, sampled down to about the requested size.
 */
public final class SharedCache implements ModelLoaderFactory<Photo, Bitmap>, ModelLoader<Photo, Bitmap> {
    public SharedCache(int kind) {
    }

    @Override
    public ModelLoader<Photo, Bitmap> build(MultiModelLoaderFactory multiFactory) {
        return this;
    }

    @Override
    public void teardown() {
    }

    @Override
    public LoadData<Bitmap> buildLoadData(Photo photo, int width, int height, Options options) {
        return new LoadData<>(new ObjectKey(photo), new Fetcher(photo.getFullPath(), width, height));
    }

    @Override
    public boolean handles(Photo photo) {
        return true;
    }

    static final class Fetcher implements DataFetcher<Bitmap> {
        private final String path;
        private final int width;
        private final int height;

        Fetcher(String path, int width, int height) {
            this.path = path;
            this.width = width;
            this.height = height;
        }

        @Override
        public void loadData(Priority priority, DataCallback<? super Bitmap> callback) {
            try {
                BitmapFactory.Options opts = new BitmapFactory.Options();
                opts.inJustDecodeBounds = true;
                decode(opts);
                int sample = 1;
                while (width > 0 && height > 0 && opts.outWidth / (sample * 2) >= width && opts.outHeight / (sample * 2) >= height) {
                    sample *= 2;
                }
                opts = new BitmapFactory.Options();
                opts.inSampleSize = sample;
                Bitmap bitmap = decode(opts);
                if (bitmap == null) {
                    throw new IOException("not an image: " + path);
                }
                callback.onDataReady(bitmap);
            } catch (IOException e) {
                callback.onLoadFailed(e);
            }
        }

        private Bitmap decode(BitmapFactory.Options opts) throws IOException {
            try (InputStream in = new BufferedInputStream(new FileInputStream(path))) {
                return BitmapFactory.decodeStream(in, null, opts);
            }
        }

        @Override
        public void cleanup() {
        }

        @Override
        public void cancel() {
        }

        @Override
        public Class<Bitmap> getDataClass() {
            return Bitmap.class;
        }

        @Override
        public DataSource getDataSource() {
            return DataSource.LOCAL;
        }
    }
}
