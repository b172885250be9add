package com.lanvatec.common.repo.local;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

/**
 * A source kept in the app's files; its Type tells what the file holds.
 */
public abstract class FileSource {
    /**
     * Subclasses report which kind of file they hold. ObjectSource answers Object.
     */
    public abstract Type getType();

public enum Type {
    File,
    Object;

    /**
     * Built once from values(), so getEntries() always returns the same list.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
}
