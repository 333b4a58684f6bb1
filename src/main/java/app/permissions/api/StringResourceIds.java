/*
 * Holds integer identifiers, one per named string, as public constants; nothing here reads or
 * resolves them, and the class exists only to carry these static fields.
 */
package app.permissions.api;

public final class StringResourceIds {

    /**
     * Fields initialized with a literal are compile-time constants, so any class that reads them
     * gets the number copied in when it is compiled; changing a value here takes effect there only
     * after those callers are recompiled too.
     */
    public static final int abc_action_bar_home_description = 2132017164;

    public static final int abc_action_bar_up_description = 2132017165;

    public static final int abc_action_menu_overflow_description = 2132017166;

    public static final int abc_action_mode_done = 2132017167;

    public static final int abc_activity_chooser_view_see_all = 2132017168;

    public static final int abc_activitychooserview_choose_application = 2132017169;

    public static final int abc_capital_off = 2132017170;

    public static final int abc_capital_on = 2132017171;

    public static final int abc_menu_alt_shortcut_label = 2132017172;

    public static final int abc_menu_ctrl_shortcut_label = 2132017173;

    public static final int abc_menu_delete_shortcut_label = 2132017174;

    public static final int abc_menu_enter_shortcut_label = 2132017175;

    public static final int abc_menu_function_shortcut_label = 2132017176;

    public static final int abc_menu_meta_shortcut_label = 2132017177;

    public static final int abc_menu_shift_shortcut_label = 2132017178;

    public static final int abc_menu_space_shortcut_label = 2132017179;

    public static final int abc_menu_sym_shortcut_label = 2132017180;

    public static final int abc_prepend_shortcut_label = 2132017181;

    public static final int abc_search_hint = 2132017182;

    public static final int abc_searchview_description_clear = 2132017183;

    public static final int abc_searchview_description_query = 2132017184;

    public static final int abc_searchview_description_search = 2132017185;

    public static final int abc_searchview_description_submit = 2132017186;

    public static final int abc_searchview_description_voice = 2132017187;

    public static final int abc_shareactionprovider_share_with = 2132017188;

    public static final int abc_shareactionprovider_share_with_application = 2132017189;

    public static final int abc_toolbar_collapse_description = 2132017190;

    /**
     * Values across the whole class ascend in the order the fields are declared, including the two
     * that are set in the static block.
     */
    public static final int app_name = 2132017222;

    public static final int common_google_play_services_enable_button = 2132017342;

    public static final int common_google_play_services_enable_text = 2132017343;

    public static final int common_google_play_services_enable_title = 2132017344;

    public static final int common_google_play_services_install_button = 2132017345;

    public static final int common_google_play_services_install_text = 2132017346;

    public static final int common_google_play_services_install_title = 2132017347;

    public static final int common_google_play_services_notification_channel_name = 2132017348;

    public static final int common_google_play_services_notification_ticker = 2132017349;

    public static final int common_google_play_services_unknown_issue = 2132017350;

    public static final int common_google_play_services_unsupported_text = 2132017351;

    public static final int common_google_play_services_update_button = 2132017352;

    public static final int common_google_play_services_update_text = 2132017353;

    public static final int common_google_play_services_update_title = 2132017354;

    public static final int common_google_play_services_updating_text = 2132017355;

    public static final int common_google_play_services_wear_update_text = 2132017356;

    public static final int common_open_on_phone = 2132017357;

    public static final int common_signin_button_text = 2132017358;

    public static final int common_signin_button_text_long = 2132017359;

    /**
     * Declared without an initializer, so this field is not a compile-time constant; it gets its
     * value only when the static block runs, and callers read it at runtime, which triggers class
     * initialization on first access.
     */
    public static final int location_permission_name_for_title;

    /**
     * Like the field above, it is assigned in the static block rather than here; a static final
     * field must be assigned exactly once, so it cannot also get an initializer.
     */
    public static final int location_permission_settings_message;

    public static final int permission_not_available_message = 2132017723;

    public static final int permission_not_available_open_settings_option = 2132017724;

    public static final int permission_not_available_title = 2132017725;

    public static final int search_menu_title = 2132017792;

    public static final int status_bar_notification_info_overflow = 2132017827;

    static {
        // The block must assign both blank final fields exactly once, or compilation fails; a
        // value changed here reaches callers without recompiling them, unlike the
        // literal-initialized fields.
        location_permission_name_for_title = 2132017559;
        location_permission_settings_message = 2132017560;
    }

    /**
     * Private and empty, so no instance of the class can be made from outside it.
     */
    private StringResourceIds() {
    }
}
