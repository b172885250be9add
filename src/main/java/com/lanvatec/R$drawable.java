/*
 * Holds the int ids of the drawable images and backgrounds, one public static non-final field per
 * drawable. Several names here also appear in R$id, R$layout, R$string or R$mipmap with other
 * values, so the class prefix, not the bare name, picks the resource. Because the fields are not
 * final, the Java compiler does not fold them into callers, and other classes read the value at
 * run time.
 */
package com.lanvatec;

public final class R$drawable {
    private R$drawable() {
    }

    public static int album_white = 2131165283;

    public static int all = 2131165284;

    public static int all_arrows = 2131165285;

    /**
     * R$id.back is a different id (2131296351 against 2131165288 here), even though both fields
     * are called back.
     */
    public static int back = 2131165288;

    public static int button_background_blue = 2131165297;

    public static int button_background_gray = 2131165298;

    public static int camera = 2131165299;

    public static int camera_white = 2131165300;

    public static int card_white = 2131165301;

    public static int compare = 2131165302;

    public static int credible = 2131165303;

    public static int featured = 2131165309;

    public static int female = 2131165310;

    public static int file = 2131165311;

    public static int home = 2131165312;

    public static int home_background = 2131165313;

    public static int home_redraw = 2131165314;

    /**
     * R$mipmap.icon (2131623940) is a separate image from this drawable icon (2131165330).
     */
    public static int icon = 2131165330;

    public static int jump = 2131165331;

    public static int leave = 2131165332;

    /**
     * R$id.loading (2131296584) has the same name but a different value.
     */
    public static int loading = 2131165333;

    public static int lock = 2131165334;

    public static int male = 2131165343;

    public static int not_network = 2131165365;

    public static int original = 2131165379;

    public static int photo_album = 2131165385;

    public static int privacy = 2131165386;

    public static int progress = 2131165387;

    public static int question = 2131165388;

    public static int redraw = 2131165389;

    public static int refresh = 2131165390;

    public static int right = 2131165391;

    public static int samples = 2131165392;

    public static int samples_round = 2131165393;

    public static int save = 2131165394;

    public static int scan_line = 2131165395;

    /**
     * The seekbar, seekbar_progress and seekbar_thumb ids are consecutive, 2131165396 to
     * 2131165398.
     */
    public static int seekbar = 2131165396;

    public static int seekbar_progress = 2131165397;

    public static int seekbar_thumb = 2131165398;

    public static int selected_button_blue = 2131165399;

    public static int selected_show_raw_photo_background = 2131165400;

    public static int setting = 2131165401;

    /**
     * The seven size_change ids run one apart from 2131165402 to 2131165408 in the order their
     * names sort as text, not by ratio value. That is why 16_ratio_9 comes before 1_ratio_1: the
     * character '6' sorts before '_'.
     */
    public static int size_change_16_ratio_9 = 2131165402;

    public static int size_change_1_ratio_1 = 2131165403;

    public static int size_change_3_ratio_4 = 2131165404;

    public static int size_change_4_ratio_3 = 2131165405;

    public static int size_change_4_ratio_5 = 2131165406;

    public static int size_change_5_ratio_4 = 2131165407;

    public static int size_change_9_ratio_16 = 2131165408;

    public static int style_name = 2131165409;

    public static int terms = 2131165410;

    public static int timeout = 2131165413;

    public static int title = 2131165414;

    public static int top_round = 2131165417;

    public static int top_round_blue = 2131165418;

    public static int top_round_choose_photo = 2131165419;

    public static int unwind = 2131165439;

    public static int version = 2131165440;
}
