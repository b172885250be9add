/*
 * Holds the int ids of the layout resources, one for each screen or list item layout. Several
 * names also appear in R$id with different values, because a view id and a layout id are different
 * resources.
 */
package com.lanvatec;

public final class R$layout {
    private R$layout() {
    }

    public static int choose_photo = 2131492893;

    public static int choose_photo_banner = 2131492894;

    public static int generating = 2131492911;

    public static int generation = 2131492912;

    public static int generation_choose_item = 2131492913;

    public static int generation_complete = 2131492914;

    public static int home_banner = 2131492915;

    /**
     * home_info_item and info_item are two separate layouts, with ids 2131492916 and 2131492921.
     */
    public static int home_info_item = 2131492916;

    public static int home_page = 2131492917;

    public static int imagine_value = 2131492918;

    public static int info_item = 2131492921;

    public static int not_network = 2131492970;

    public static int photo_item = 2131492988;

    public static int photo_library_item = 2131492989;

    public static int privacy_terms = 2131492990;

    public static int setting = 2131492994;

    public static int size_change = 2131492995;

    /**
     * Shares its name with R$id.size_change_item (2131296787), but this layout id is 2131492996.
     */
    public static int size_change_item = 2131492996;

    public static int splash = 2131492997;

    public static int style = 2131492998;

    public static int style_name_filter_item = 2131492999;

    public static int style_name_item = 2131493000;
}
