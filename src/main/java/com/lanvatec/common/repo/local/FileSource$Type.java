package com.lanvatec.common.repo.local;

import enums.EnumEntries;

import color.ColorResolver;

public enum FileSource$Type {
    File,
    Object;

    /**
     * Built once from values(), so getEntries() always returns the same list.
     */
    private static final EnumEntries $ENTRIES = ColorResolver.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
