/*
 * Holds int ids for string resources as public static final fields, one per name, with no methods.
 * Most fields get their value from an inline literal, but eleven blank finals get theirs from the
 * static block at the end, and the compiler treats the two kinds differently. Across all fields
 * the values rise strictly in declaration order, so no two names share a value.
 */
package app.databinding;

/**
 * 字符串资源的常量定义
 */
public final class ResourceIds {

    /**
     * A field initialized with a literal, like this one, is a compile-time constant: javac copies
     * its value into every class that reads it, so a changed value here reaches those classes only
     * after they are recompiled. Friday through Wednesday take the first eleven values, 2131820544
     * to 2131820554, each one above the one before.
     */
    public static final int Friday = 2131820544;

    public static final int Live_Message_022 = 2131820545;

    public static final int Live_Message_023 = 2131820546;

    public static final int Live_Message_024 = 2131820547;

    public static final int Live_Message_025 = 2131820548;

    public static final int Monday = 2131820549;

    public static final int Saturday = 2131820550;

    public static final int Sunday = 2131820551;

    public static final int Thursday = 2131820552;

    public static final int Tuesday = 2131820553;

    public static final int Wednesday = 2131820554;

    /**
     * The 27 abc_ names run without a gap from 2131820555 to 2131820581.
     */
    public static final int abc_action_bar_home_description = 2131820555;

    public static final int abc_action_bar_up_description = 2131820556;

    public static final int abc_action_menu_overflow_description = 2131820557;

    public static final int abc_action_mode_done = 2131820558;

    public static final int abc_activity_chooser_view_see_all = 2131820559;

    public static final int abc_activitychooserview_choose_application = 2131820560;

    public static final int abc_capital_off = 2131820561;

    public static final int abc_capital_on = 2131820562;

    public static final int abc_menu_alt_shortcut_label = 2131820563;

    public static final int abc_menu_ctrl_shortcut_label = 2131820564;

    public static final int abc_menu_delete_shortcut_label = 2131820565;

    public static final int abc_menu_enter_shortcut_label = 2131820566;

    public static final int abc_menu_function_shortcut_label = 2131820567;

    public static final int abc_menu_meta_shortcut_label = 2131820568;

    public static final int abc_menu_shift_shortcut_label = 2131820569;

    public static final int abc_menu_space_shortcut_label = 2131820570;

    public static final int abc_menu_sym_shortcut_label = 2131820571;

    public static final int abc_prepend_shortcut_label = 2131820572;

    public static final int abc_search_hint = 2131820573;

    public static final int abc_searchview_description_clear = 2131820574;

    public static final int abc_searchview_description_query = 2131820575;

    public static final int abc_searchview_description_search = 2131820576;

    public static final int abc_searchview_description_submit = 2131820577;

    public static final int abc_searchview_description_voice = 2131820578;

    public static final int abc_shareactionprovider_share_with = 2131820579;

    public static final int abc_shareactionprovider_share_with_application = 2131820580;

    public static final int abc_toolbar_collapse_description = 2131820581;

    /**
     * The sequence jumps here from 2131820581 to 2131820627, so an id can't be worked out by
     * adding an offset to a neighbour's id; always use the named field.
     */
    public static final int appbar_scrolling_view_behavior = 2131820627;

    public static final int before_Yesterday = 2131820632;

    public static final int begin_at = 2131820633;

    public static final int bottom_sheet_behavior = 2131820635;

    /**
     * Blank final with no value here, so it is not a compile-time constant: Java requires the
     * static block to assign it exactly once, readers fetch it at run time, and it can't serve as
     * a switch case label or an annotation value.
     */
    public static final int btn_cancel;

    public static final int btn_ok;

    public static final int btn_tips_ok;

    public static final int character_counter_content_description = 2131820664;

    public static final int character_counter_overflowed_content_description = 2131820665;

    public static final int character_counter_pattern = 2131820666;

    public static final int chip_text = 2131820669;

    public static final int clear_text_end_icon_content_description = 2131820671;

    public static final int dialog_single_btn = 2131820706;

    /**
     * Blank final like btn_cancel; its value 2131820707 sits directly after dialog_single_btn's
     * 2131820706, so the static-block values keep the same rising order as the literals.
     */
    public static final int dialog_title_prompt;

    public static final int empty_page_common_tips;

    /**
     * end_at's literal 2131820715 directly follows the static-block value 2131820714 of
     * empty_page_common_tips.
     */
    public static final int end_at = 2131820715;

    public static final int error_icon_content_description = 2131820717;

    public static final int exposed_dropdown_menu_content_description = 2131820720;

    public static final int fab_transformation_scrim_behavior = 2131820721;

    public static final int fab_transformation_sheet_behavior = 2131820722;

    public static final int hide_bottom_view_on_scroll_behavior = 2131820737;

    public static final int icon_content_description = 2131820740;

    public static final int list_empty_tips = 2131820760;

    /**
     * Blank final whose value 2131820766 falls between list_empty_tips (2131820760) and the start
     * of the mtrl_ run (2131820901).
     */
    public static final int loading;

    /**
     * The 34 mtrl_ names are consecutive, 2131820901 to 2131820934.
     */
    public static final int mtrl_badge_numberless_content_description = 2131820901;

    public static final int mtrl_chip_close_icon_content_description = 2131820902;

    public static final int mtrl_exceed_max_badge_number_suffix = 2131820903;

    public static final int mtrl_picker_a11y_next_month = 2131820904;

    public static final int mtrl_picker_a11y_prev_month = 2131820905;

    public static final int mtrl_picker_announce_current_selection = 2131820906;

    public static final int mtrl_picker_cancel = 2131820907;

    public static final int mtrl_picker_confirm = 2131820908;

    public static final int mtrl_picker_date_header_selected = 2131820909;

    public static final int mtrl_picker_date_header_title = 2131820910;

    public static final int mtrl_picker_date_header_unselected = 2131820911;

    public static final int mtrl_picker_day_of_week_column_header = 2131820912;

    public static final int mtrl_picker_invalid_format = 2131820913;

    public static final int mtrl_picker_invalid_format_example = 2131820914;

    public static final int mtrl_picker_invalid_format_use = 2131820915;

    public static final int mtrl_picker_invalid_range = 2131820916;

    public static final int mtrl_picker_navigate_to_year_description = 2131820917;

    public static final int mtrl_picker_out_of_range = 2131820918;

    public static final int mtrl_picker_range_header_only_end_selected = 2131820919;

    public static final int mtrl_picker_range_header_only_start_selected = 2131820920;

    public static final int mtrl_picker_range_header_selected = 2131820921;

    public static final int mtrl_picker_range_header_title = 2131820922;

    public static final int mtrl_picker_range_header_unselected = 2131820923;

    public static final int mtrl_picker_save = 2131820924;

    public static final int mtrl_picker_text_input_date_hint = 2131820925;

    public static final int mtrl_picker_text_input_date_range_end_hint = 2131820926;

    public static final int mtrl_picker_text_input_date_range_start_hint = 2131820927;

    public static final int mtrl_picker_text_input_day_abbr = 2131820928;

    public static final int mtrl_picker_text_input_month_abbr = 2131820929;

    public static final int mtrl_picker_text_input_year_abbr = 2131820930;

    public static final int mtrl_picker_toggle_to_calendar_input_mode = 2131820931;

    public static final int mtrl_picker_toggle_to_day_selection = 2131820932;

    public static final int mtrl_picker_toggle_to_text_input_mode = 2131820933;

    public static final int mtrl_picker_toggle_to_year_selection = 2131820934;

    public static final int nav_app_bar_navigate_up_description = 2131820947;

    public static final int nav_app_bar_open_drawer_description = 2131820948;

    public static final int no_more;

    /**
     * password_toggle_content_description and the four path_ names are consecutive, 2131820970 to
     * 2131820974.
     */
    public static final int password_toggle_content_description = 2131820970;

    public static final int path_password_eye = 2131820971;

    public static final int path_password_eye_mask_strike_through = 2131820972;

    public static final int path_password_eye_mask_visible = 2131820973;

    public static final int path_password_strike_through = 2131820974;

    public static final int pull_down = 2131821002;

    public static final int pull_refreshing = 2131821003;

    public static final int query_time_select_title = 2131821005;

    public static final int refresh_success = 2131821009;

    public static final int release_refresh = 2131821017;

    public static final int search_menu_title = 2131821030;

    /**
     * The 17 srl_ names are consecutive, 2131821039 to 2131821055.
     */
    public static final int srl_component_falsify = 2131821039;

    public static final int srl_content_empty = 2131821040;

    public static final int srl_footer_failed = 2131821041;

    public static final int srl_footer_finish = 2131821042;

    public static final int srl_footer_loading = 2131821043;

    public static final int srl_footer_nothing = 2131821044;

    public static final int srl_footer_pulling = 2131821045;

    public static final int srl_footer_refreshing = 2131821046;

    public static final int srl_footer_release = 2131821047;

    public static final int srl_header_failed = 2131821048;

    public static final int srl_header_finish = 2131821049;

    public static final int srl_header_loading = 2131821050;

    public static final int srl_header_pulling = 2131821051;

    public static final int srl_header_refreshing = 2131821052;

    public static final int srl_header_release = 2131821053;

    public static final int srl_header_secondary = 2131821054;

    public static final int srl_header_update = 2131821055;

    public static final int status_bar_notification_info_overflow = 2131821057;

    public static final int time_start_larger_end_not_allowed = 2131821069;

    public static final int title_bar_back = 2131821078;

    /**
     * toggle_start_btn and toggle_stop_btn are blank finals with adjacent values, 2131821081 and
     * 2131821082, set in the static block.
     */
    public static final int toggle_start_btn;

    public static final int toggle_stop_btn;

    public static final int txt_cancel = 2131821087;

    public static final int txt_choose = 2131821088;

    public static final int txt_confirm = 2131821089;

    public static final int txt_copy = 2131821090;

    /**
     * unlock_text_end_tips gets 2131821098 and unlock_text_start_tips gets 2131821099, both from
     * the static block.
     */
    public static final int unlock_text_end_tips;

    public static final int unlock_text_start_tips;

    /**
     * yesterday holds the largest value in the class, 2131821113.
     */
    public static final int yesterday = 2131821113;

    static {
        // Runs once when the class is initialized and assigns each of the eleven blank finals; the
        // order of the assignments doesn't matter, but dropping one or assigning one twice is a
        // compile error. Reading any of these fields from another class runs this block first if
        // ResourceIds isn't yet initialized, which reading a literal constant does not do.
        btn_cancel = 2131820636;
        btn_ok = 2131820637;
        btn_tips_ok = 2131820638;
        dialog_title_prompt = 2131820707;
        empty_page_common_tips = 2131820714;
        loading = 2131820766;
        no_more = 2131820954;
        toggle_start_btn = 2131821081;
        toggle_stop_btn = 2131821082;
        unlock_text_end_tips = 2131821098;
        unlock_text_start_tips = 2131821099;
    }
}
