package com.lanvatec.common.repo.local;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import java.io.File;
import java.nio.file.Files;

import kotlin.jvm.functions.Function1;

/**
 * A Parcelable kept in the file directory/fileName: save() writes it, load() reads it back and hands it (or null
 * when the file is absent or damaged) to onLoaded before it returns.
 */
public class ObjectSource extends FileSource {
    private final Builder builder;

    public ObjectSource(Builder builder) {
        this.builder = builder;
    }

    @Override
    public Type getType() {
        return Type.Object;
    }

    public void save(Parcelable value) {
        Parcel parcel = Parcel.obtain();
        try {
            // The class name is written first, so read() can refuse a file that holds another
            // class.
            parcel.writeString(value.getClass().getName());
            // flags 0: the value is written for storage, not as a return value.
            value.writeToParcel(parcel, 0);
            // Files.write creates the file or truncates it, so the old contents are replaced
            // whole.
            Files.write(file().toPath(), parcel.marshall());
        } catch (Exception e) {
            // Any failure, including a missing directory, surfaces as IllegalStateException naming
            // the path.
            throw new IllegalStateException("cannot save " + file(), e);
        } finally {
            // The parcel is recycled on every path, including a failed write.
            parcel.recycle();
        }
    }

    public Object load() {
        Object value = read();
        // onLoaded also receives null, so a listener sees missing or damaged files too.
        if (builder.onLoaded != null) {
            builder.onLoaded.invoke(value);
        }
        return value;
    }

    private Object read() {
        File file = file();
        // A missing file and a directory of that name both count as absent.
        if (!file.isFile()) {
            return null;
        }
        Parcel parcel = Parcel.obtain();
        try {
            byte[] bytes = Files.readAllBytes(file.toPath());
            parcel.unmarshall(bytes, 0, bytes.length);
            // Reading has to start at position 0 after unmarshall.
            parcel.setDataPosition(0);
            // The file names the class it holds; a file of another class or no class is damaged.
            Class<?> type = builder.parcelCreator.newArray(0).getClass().getComponentType();
            if (!type.getName().equals(parcel.readString())) {
                return null;
            }
            return builder.parcelCreator.createFromParcel(parcel);
        } catch (Exception | AssertionError e) {
            // Robolectric's Parcel reports bytes it did not write with an AssertionError.
            return null;
        } finally {
            parcel.recycle();
        }
    }

    private File file() {
        return new File(builder.directory, builder.getFileName());
    }

    public static class Builder {
    public Parcelable.Creator parcelCreator;
    public File directory;

    /**
     * Two sources that keep the default name share one file.
     */
    @Keep
    private String fileName = "config.dat";
    public Function1 onLoaded;

    public final void setFileName(String s) {
        fileName = s;
    }

    public final String getFileName() {
        return fileName;
    }
    }
}
