/*
 * Holds the int id of the single font family resource.
 */
package com.lanvatec;

public final class R$font {
    private R$font() {
    }

    public static int font_family = 2131230720;
}
