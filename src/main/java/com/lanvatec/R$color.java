/*
 * Holds the int ids of sixteen color resources. None of the fields is final, so callers read the
 * current value at run time rather than a copy the compiler has inlined.
 */
package com.lanvatec;

public final class R$color {
    private R$color() {
    }

    public static int alpha_black = 2131034139;

    public static int alpha_gray = 2131034140;

    public static int alpha_white = 2131034141;

    public static int background = 2131034144;

    public static int black = 2131034149;

    public static int gender_select = 2131034211;

    public static int ic_launcher_background = 2131034214;

    /**
     * Shares its name with R$id.indicator, but the value is 2131034215 here and 2131296554 there,
     * so the class the field is read through decides which resource is meant.
     */
    public static int indicator = 2131034215;

    public static int purple_200 = 2131034704;

    public static int purple_500 = 2131034705;

    public static int purple_700 = 2131034706;

    public static int teal_200 = 2131034720;

    public static int teal_700 = 2131034721;

    public static int unselected = 2131034752;

    public static int violet = 2131034753;

    public static int white = 2131034754;
}
