package com.lanvatec.common.repo.local;

import android.os.Parcelable;

import androidx.annotation.Keep;

import java.io.File;

import functions.DataSerializer;

public class ObjectSource$Builder {
    public Parcelable.Creator parcelCreator;
    public File cacheFile;

    @Keep
    private String fileName = "config.dat";
    public DataSerializer dataSerializer;

    public final void setFileName(String s) {
        fileName = s;
    }

    public final String getFileName() {
        return fileName;
    }
}
