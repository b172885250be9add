/*
 * Holds the int ids of the string resources, one public static non-final field each. Code looks up
 * the text itself through these ids, so a field here only names a string and never holds its text.
 * Several names repeat in R$id with different values.
 */
package com.lanvatec;

public final class R$string {
    private R$string() {
    }

    public static int all = 2131755035;

    public static int all_photo = 2131755036;

    public static int all_style = 2131755037;

    public static int allow = 2131755038;

    public static int app_name = 2131755040;

    public static int app_title = 2131755041;

    public static int cancel = 2131755052;

    /**
     * Not R$id.confirm: this value is 2131755058 and that one is 2131296407.
     */
    public static int confirm = 2131755058;

    public static int confirm_leave = 2131755059;

    public static int create = 2131755060;

    public static int damaged = 2131755061;

    public static int encryption = 2131755062;

    public static int failed = 2131755067;

    public static int featured = 2131755068;

    public static int generating = 2131755069;

    public static int generating_tips = 2131755070;

    public static int go_setting = 2131755071;

    public static int high_imagine = 2131755073;

    public static int imagine = 2131755075;

    public static int imagine_value = 2131755076;

    public static int leave = 2131755079;

    public static int lost = 2131755081;

    public static int low_imagine = 2131755082;

    public static int not_exist = 2131755154;

    public static int not_network = 2131755155;

    public static int ok = 2131755156;

    public static int open_setting = 2131755157;

    public static int original = 2131755158;

    public static int privacy_policy = 2131755171;

    public static int redraw = 2131755172;

    public static int refresh = 2131755173;

    /**
     * R$id.retry (2131296721) has the same name but a different value.
     */
    public static int retry = 2131755174;

    public static int samples = 2131755175;

    public static int save = 2131755176;

    public static int save_failed = 2131755177;

    public static int save_path = 2131755178;

    public static int save_success = 2131755179;

    public static int select_size = 2131755181;

    public static int setting = 2131755182;

    /**
     * show_grant_permission and show_grant_permission_forward_setting are two separate strings
     * with consecutive ids, 2131755183 and 2131755184.
     */
    public static int show_grant_permission = 2131755183;

    public static int show_grant_permission_forward_setting = 2131755184;

    public static int start = 2131755185;

    public static int styles = 2131755187;

    public static int terms_services = 2131755188;

    public static int try_text = 2131755189;

    public static int unsupported = 2131755198;

    public static int version = 2131755199;
}
