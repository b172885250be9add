/*
 * Holds the int ids of dimension resources: paddings, spacings, radii, sizes and a set of text
 * sizes. Each field is public, static and not final, so it cannot serve as a switch case label.
 */
package com.lanvatec;

public final class R$dimen {
    private R$dimen() {
    }

    public static int button_padding_landscape = 2131099731;

    public static int button_padding_vertical = 2131099732;

    public static int icon_size = 2131099806;

    public static int indicator_height = 2131099807;

    public static int indicator_width = 2131099808;

    public static int large_spacing = 2131099812;

    public static int negative_large_spacing = 2131100206;

    public static int negative_spacing = 2131100207;

    public static int progress_margin = 2131100223;

    /**
     * Not the same as R$attr.radius: this id is 2131100224 and that one is 2130903868, so passing
     * one where the other is expected selects a different resource.
     */
    public static int radius = 2131100224;

    public static int size_change_item_radius = 2131100225;

    public static int spacing = 2131100226;

    public static int tab_bar_height = 2131100231;

    public static int text_size_fifth = 2131100245;

    public static int text_size_fourth = 2131100246;

    public static int text_size_primary = 2131100247;

    public static int text_size_secondary = 2131100248;

    public static int text_size_seventh = 2131100249;

    public static int text_size_sixth = 2131100250;

    public static int text_size_third = 2131100251;
}
