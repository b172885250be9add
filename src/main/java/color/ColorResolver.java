package color;

import android.content.Context;
import android.net.Uri;
import android.view.View;

import app.glide.GlideRequestManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.data.mediastore.MediaStoreUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * The one helper that the code names ColorResolver (in several packages) and imageloader.GlideApp:
 * the generated GlideApp.with, and the Kotlin collection helpers that decompiled callers use.
 */
public final class ColorResolver {
    private ColorResolver() {
    }

    public static GlideRequestManager with(View view) {
        return (GlideRequestManager) Glide.with(view);
    }

    public static GlideRequestManager with(Context context) {
        return (GlideRequestManager) Glide.with(context);
    }

    public static GlideRequestManager requestManagerFor(View view) {
        return with(view);
    }

    /** First index in from..to where the two lists differ (or the old one ends), else -1. */
    public static int findFirstChange(List<?> old, List<?> neu, int from, int to) {
        for (int i = from; i <= to; i++) {
            if (i >= old.size() || !Objects.equals(old.get(i), neu.get(i))) {
                return i;
            }
        }
        return -1;
    }

    public static boolean isMediaStoreUri(Uri uri) {
        return MediaStoreUtil.isMediaStoreUri(uri);
    }

    public static <T> List<T> singletonList(T element) {
        return Collections.singletonList(element);
    }

    public static <T> List<T> arrayToList(T[] elements) {
        return Arrays.asList(elements);
    }

    public static <E extends Enum<E>> EnumEntries<E> enumEntries(E[] entries) {
        return EnumEntriesKt.enumEntries(entries);
    }

    /** The non-null elements, in order. */
    public static <T> List<T> asList(T[] elements) {
        List<T> list = new ArrayList<>();
        for (T element : elements) {
            if (element != null) {
                list.add(element);
            }
        }
        return list;
    }

    public static <T> List<T> emptyList(Object unused) {
        return Collections.emptyList();
    }
}
