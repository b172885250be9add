/*
 * Holds the int id of the single menu resource.
 */
package com.lanvatec;

public final class R$menu {
    private R$menu() {
    }

    public static int home = 2131558400;
}
