/*
 * Holds the int ids that tag views in the layouts, one public static non-final field per id.
 * Because the fields are not final, the Java compiler cannot inline them as constants, so other
 * classes read each value at run time and cannot use the fields as switch case labels. Many names
 * here also name a drawable, layout, string or color with a different value, so a lookup has to go
 * through the field of this class.
 */
package com.lanvatec;

public final class R$id {
    private R$id() {
    }

    public static int adjust = 2131296328;

    public static int all_photo = 2131296333;

    public static int all_photo_text = 2131296334;

    public static int all_photo_unwind = 2131296335;

    public static int allow = 2131296336;

    public static int allow_text = 2131296337;

    public static int app_title = 2131296343;

    /**
     * Not R$drawable.back: this id is 2131296351 and that one is 2131165288.
     */
    public static int back = 2131296351;

    public static int banner_image = 2131296352;

    public static int banner_view = 2131296353;

    public static int banner_view_high_imagine = 2131296354;

    public static int banner_view_imagine = 2131296355;

    public static int banner_view_low_imagine = 2131296356;

    public static int before_generation_image = 2131296359;

    public static int bottom = 2131296364;

    public static int box = 2131296369;

    public static int camera_allow = 2131296374;

    public static int camera_forward = 2131296375;

    /**
     * R$string.cancel is 2131755052, a different resource from this view id 2131296376.
     */
    public static int cancel = 2131296376;

    public static int choose_generation = 2131296395;

    /**
     * R$string.confirm (2131755058) shares the name but has a different value from this view id
     * (2131296407).
     */
    public static int confirm = 2131296407;

    public static int content = 2131296411;

    public static int create = 2131296420;

    public static int credible = 2131296421;

    public static int credible_allow = 2131296422;

    public static int credible_forward = 2131296423;

    public static int crop_area = 2131296424;

    public static int example = 2131296476;

    public static int example_allow = 2131296477;

    public static int example_allow_last = 2131296478;

    public static int example_forward = 2131296479;

    public static int example_forward_last = 2131296480;

    public static int female = 2131296485;

    public static int file = 2131296486;

    public static int file_card = 2131296487;

    public static int file_text = 2131296488;

    public static int first = 2131296493;

    public static int first_all = 2131296494;

    public static int first_list = 2131296495;

    public static int forward = 2131296505;

    public static int forward_step = 2131296506;

    public static int forward_text = 2131296507;

    /**
     * gender_selected and gender_unselected follow as separate ids (2131296512 and 2131296513).
     * R$color.gender_select (2131034211) is a different name and a different value.
     */
    public static int gender = 2131296511;

    public static int gender_selected = 2131296512;

    public static int gender_unselected = 2131296513;

    /**
     * The same name is also used by R$layout.generating (2131492911), R$string.generating
     * (2131755069) and R$mipmap.generating (2131623936). This view id is 2131296514.
     */
    public static int generating = 2131296514;

    public static int generation = 2131296515;

    public static int generation_photo = 2131296516;

    public static int guideline = 2131296526;

    public static int high_before_generation_image = 2131296530;

    public static int high_example = 2131296531;

    public static int high_guideline = 2131296532;

    public static int high_imagine = 2131296533;

    public static int home = 2131296534;

    public static int icon = 2131296539;

    public static int imagine = 2131296550;

    /**
     * R$layout.imagine_value is 2131492918 and this view id is 2131296551, so only the class
     * prefix tells the two apart.
     */
    public static int imagine_value = 2131296551;

    /**
     * R$color.indicator (2131034215) has the same name but a different value.
     */
    public static int indicator = 2131296554;

    public static int indicator_allow = 2131296555;

    public static int indicator_forward = 2131296556;

    public static int info_image = 2131296558;

    public static int info_list = 2131296559;

    public static int info_name = 2131296560;

    public static int init_strength = 2131296561;

    public static int init_strength_text = 2131296562;

    public static int leave = 2131296575;

    /**
     * R$drawable.loading is 2131165333, distinct from this view id 2131296584.
     */
    public static int loading = 2131296584;

    public static int lock = 2131296585;

    public static int logo = 2131296586;

    public static int low_before_generation_image = 2131296587;

    public static int low_example = 2131296588;

    public static int low_guideline = 2131296589;

    public static int low_imagine = 2131296590;

    public static int male = 2131296591;

    /**
     * R$string.not_exist (2131755154) has the same name as this view id (2131296673) but a
     * different value.
     */
    public static int not_exist = 2131296673;

    /**
     * not_network also names a drawable (2131165365), a layout (2131492970) and a string
     * (2131755155). This view id is 2131296674.
     */
    public static int not_network = 2131296674;

    public static int part_album_allow = 2131296690;

    public static int part_album_forward = 2131296691;

    public static int photo = 2131296700;

    public static int pop_allow = 2131296703;

    public static int pop_forward = 2131296704;

    public static int privacy = 2131296709;

    public static int privacy_card = 2131296710;

    public static int privacy_text = 2131296711;

    public static int progress_horizontal = 2131296713;

    public static int raw_photo = 2131296716;

    public static int raw_photo_image = 2131296717;

    public static int redraw = 2131296719;

    public static int refresh = 2131296720;

    /**
     * R$string.retry is 2131755174, a different value from this view id 2131296721.
     */
    public static int retry = 2131296721;

    public static int samples = 2131296732;

    public static int samples_allow = 2131296733;

    public static int samples_foward = 2131296734;

    /**
     * R$drawable.save (2131165394) and R$string.save (2131755176) share this name with different
     * values.
     */
    public static int save = 2131296735;

    /**
     * R$string.save_path (2131755178) is a different id from this view id (2131296738).
     */
    public static int save_path = 2131296738;

    public static int scan_line = 2131296742;

    public static int scroll = 2131296744;

    public static int second = 2131296759;

    public static int second_all = 2131296760;

    public static int second_list = 2131296761;

    public static int select_size = 2131296763;

    public static int select_size_text = 2131296764;

    public static int setting = 2131296767;

    public static int show_example_guideline = 2131296774;

    public static int show_photo = 2131296775;

    public static int show_photo_album = 2131296776;

    public static int show_photo_library_name = 2131296777;

    public static int show_photo_library_number = 2131296778;

    public static int show_photo_library_preview = 2131296779;

    public static int show_raw_photo = 2131296780;

    /**
     * R$layout.size_change (2131492995) is the layout resource, while this is a view id
     * (2131296782).
     */
    public static int size_change = 2131296782;

    public static int size_change_guideline = 2131296783;

    public static int size_change_guideline_image_end = 2131296784;

    public static int size_change_guideline_image_start = 2131296785;

    public static int size_change_icon = 2131296786;

    /**
     * R$layout.size_change_item is 2131492996, distinct from this view id 2131296787.
     */
    public static int size_change_item = 2131296787;

    public static int size_change_text = 2131296788;

    public static int spline_1 = 2131296801;

    public static int spline_2 = 2131296802;

    /**
     * R$string.start (2131755185) shares the name but has a different value from this view id
     * (2131296812).
     */
    public static int start = 2131296812;

    public static int style_info = 2131296824;

    /**
     * R$drawable.style_name is 2131165409 and this view id is 2131296825.
     */
    public static int style_name = 2131296825;

    public static int styles = 2131296826;

    public static int terms = 2131296844;

    public static int terms_card = 2131296845;

    public static int terms_text = 2131296846;

    /**
     * R$attr.text (2130904008) is an attribute id, not this view id.
     */
    public static int text = 2131296851;

    public static int timeout_icon = 2131296871;

    public static int tips = 2131296872;

    public static int tips_allow = 2131296873;

    public static int tips_forward = 2131296874;

    public static int toast_background = 2131296878;

    public static int toast_content = 2131296879;

    /**
     * version also names a drawable (2131165440) and a string (2131755199), each with its own
     * value.
     */
    public static int version = 2131296902;

    public static int version_card = 2131296903;

    public static int version_code = 2131296904;

    public static int version_text = 2131296905;

    public static int what_is_imagine_value = 2131296919;
}
