/*
 * Holds the int ids of the two animator resources as static fields.
 */
package com.lanvatec;

public final class R$animator {
    private R$animator() {
    }

    public static int button_scale = 2130837504;

    public static int menu_icon_color = 2130837524;
}
