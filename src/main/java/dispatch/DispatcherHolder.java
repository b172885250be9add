package dispatch;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

/**
 * The disk-cache strategies that the Glide callers name: remote images keep their downloaded
 * data (so preloaded images show offline), device photos keep their decoded thumbnails.
 */
public final class DispatcherHolder {
    public static final DiskCacheStrategy DATA = DiskCacheStrategy.DATA;
    public static final DiskCacheStrategy pathStrategy = DiskCacheStrategy.DATA;
    public static final DiskCacheStrategy transition = DiskCacheStrategy.DATA;
    public static final DiskCacheStrategy transformation = DiskCacheStrategy.DATA;
    public static final DiskCacheStrategy modelStrategy = DiskCacheStrategy.RESOURCE;

    private DispatcherHolder() {
    }
}
