/*
 * Holds the int id of the single theme, Theme_AiGC.
 */
package com.lanvatec;

public final class R$style {
    private R$style() {
    }

    public static int Theme_AiGC = 2131821054;
}
