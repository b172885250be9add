/*
 * Picks the data class for ContextLoaderFactory from an integer flag.
 */
package app.loader;

import android.content.Context;
import android.os.ParcelFileDescriptor;

import java.io.InputStream;

public final class StreamLoaderFactory extends ContextLoaderFactory {
    public StreamLoaderFactory(Context context, int streamSupplier) {
        // A value of 1 selects InputStream; any other value selects ParcelFileDescriptor.
        super(context, streamSupplier != 1 ? ParcelFileDescriptor.class : InputStream.class);
    }
}
