package com.lanvatec.adapter;

import enums.EnumEntries;

import color.ColorResolver;

public enum GenerationChooseAdapter$Position {
    SELECTED,
    LOCKED;

    /**
     * Built once from values(), so getEntries() always returns the same list.
     */
    private static final EnumEntries $ENTRIES = ColorResolver.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
