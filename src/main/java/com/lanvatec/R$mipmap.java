/*
 * Holds the int ids of five mipmap images, among them the launcher icon in plain, foreground and
 * round forms.
 */
package com.lanvatec;

public final class R$mipmap {
    private R$mipmap() {
    }

    public static int generating = 2131623936;

    public static int ic_launcher = 2131623937;

    public static int ic_launcher_foreground = 2131623938;

    public static int ic_launcher_round = 2131623939;

    public static int icon = 2131623940;
}
