/*
 * Holds integer IDs for named strings as public static final int fields of a final class that has
 * no methods. Most fields are set where they are declared, so javac treats them as compile-time
 * constants and copies their values into any class that reads them. The rest are blank finals,
 * each assigned once in the static initializer at the end, so reads of those go through the field
 * at run time and the first such read runs that block. Across both kinds, the values rise in the
 * same order as the field names sort, from 2131820544 up to 2131821113.
 */
package app.drawable;

/**
 * 字符串资源 ID
 */
public final class StringResources {
    /**
     * Lowest value in the class. Fields are declared in character order of their names, with
     * uppercase initials before lowercase (Friday, Live_..., Monday ... Wednesday, then abc_...),
     * and values rise along that order: Friday is 2131820544 and Live_Message_022 is 2131820545.
     * Placing a new field by that order makes a misplaced or repeated value stand out.
     */
    public final static int Friday = 2131820544;
    /**
     * The digits in these names do not appear in the values: Live_Message_022 is 2131820545 and
     * Live_Message_025 is 2131820548. No ID should be built from a name's numeric suffix.
     */
    public final static int Live_Message_022 = 2131820545;
    public final static int Live_Message_023 = 2131820546;
    public final static int Live_Message_024 = 2131820547;
    public final static int Live_Message_025 = 2131820548;
    /**
     * Weekday fields follow name order, not week order. Monday is 2131820549, and Monday + 1 is
     * 2131820550, which is Saturday, not Tuesday. Code must read each day's field rather than
     * stepping from one day's ID to the next.
     */
    public final static int Monday = 2131820549;
    public final static int Saturday = 2131820550;
    public final static int Sunday = 2131820551;
    public final static int Thursday = 2131820552;
    public final static int Tuesday = 2131820553;
    public final static int Wednesday = 2131820554;
    /**
     * The abc_ run steps by one from 2131820555 to 2131820581, but the following field jumps to
     * 2131820584. The values are not a dense sequence, so an ID must always be taken from its own
     * field, never computed as an offset from a neighbour.
     */
    public final static int abc_action_bar_home_description = 2131820555;
    public final static int abc_action_bar_up_description = 2131820556;
    public final static int abc_action_menu_overflow_description = 2131820557;
    public final static int abc_action_mode_done = 2131820558;
    public final static int abc_activity_chooser_view_see_all = 2131820559;
    public final static int abc_activitychooserview_choose_application = 2131820560;
    public final static int abc_capital_off = 2131820561;
    public final static int abc_capital_on = 2131820562;
    public final static int abc_menu_alt_shortcut_label = 2131820563;
    public final static int abc_menu_ctrl_shortcut_label = 2131820564;
    public final static int abc_menu_delete_shortcut_label = 2131820565;
    public final static int abc_menu_enter_shortcut_label = 2131820566;
    public final static int abc_menu_function_shortcut_label = 2131820567;
    public final static int abc_menu_meta_shortcut_label = 2131820568;
    public final static int abc_menu_shift_shortcut_label = 2131820569;
    public final static int abc_menu_space_shortcut_label = 2131820570;
    public final static int abc_menu_sym_shortcut_label = 2131820571;
    public final static int abc_prepend_shortcut_label = 2131820572;
    public final static int abc_search_hint = 2131820573;
    public final static int abc_searchview_description_clear = 2131820574;
    public final static int abc_searchview_description_query = 2131820575;
    public final static int abc_searchview_description_search = 2131820576;
    public final static int abc_searchview_description_submit = 2131820577;
    public final static int abc_searchview_description_voice = 2131820578;
    public final static int abc_shareactionprovider_share_with = 2131820579;
    public final static int abc_shareactionprovider_share_with_application = 2131820580;
    public final static int abc_toolbar_collapse_description = 2131820581;
    /**
     * The inline values in this account_book_ group skip 2131820593 and 2131820597, which belong
     * to the blank finals below. Inline and static-block fields share one number line, so a new
     * value has to be checked against both the initializers here and the assignments in the static
     * block.
     */
    public final static int account_book_create_btn = 2131820584;
    public final static int account_book_create_commit_btn = 2131820585;
    public final static int account_book_create_name_label = 2131820586;
    public final static int account_book_create_price_label = 2131820587;
    public final static int account_book_create_price_unit = 2131820588;
    public final static int account_book_create_real_amount_empty_tips = 2131820589;
    public final static int account_book_create_real_amount_label = 2131820590;
    public final static int account_book_create_real_amount_unit = 2131820591;
    public final static int account_book_create_remark_label = 2131820592;
    /**
     * Blank final with no initializer. Java requires exactly one assignment to it in the static
     * block, and compilation fails on zero or two. Because it is not a constant variable, it
     * cannot be a switch case label or an annotation element value. Other classes load its value,
     * 2131820593, at run time instead of compiling it in.
     */
    public final static int account_book_create_title;
    public final static int account_book_create_toggle_label = 2131820594;
    public final static int account_book_create_total_amount_label = 2131820595;
    public final static int account_book_create_work_type_label = 2131820596;
    /**
     * Assigned 2131820597 in the static block. This sits between
     * account_book_create_work_type_label (2131820596) and
     * account_book_edit_account_book_sub_title (2131820598), matching where its name sorts.
     */
    public final static int account_book_detail_title;
    public final static int account_book_edit_account_book_sub_title = 2131820598;
    public final static int account_book_edit_btn = 2131820599;
    public final static int account_book_edit_measure_address_label = 2131820600;
    public final static int account_book_edit_measure_area_label = 2131820601;
    public final static int account_book_edit_measure_perimeter_label = 2131820602;
    public final static int account_book_edit_measure_sub_title = 2131820603;
    public final static int account_book_edit_measure_time_label = 2131820604;
    public final static int account_book_edit_save_btn = 2131820605;
    /**
     * Five blank finals in a row, assigned 2131820606 through 2131820610 in the static block. They
     * fill the values between account_book_edit_save_btn (2131820605) and
     * account_book_home_uncollected_amount_label (2131820611).
     */
    public final static int account_book_edit_title;
    public final static int account_book_home_measure_type_spinner_label;
    public final static int account_book_home_status_spinner_label;
    public final static int account_book_home_title;
    public final static int account_book_home_title_operation;
    /**
     * Inline constants resume here. 2131820611 directly follows 2131820610, the value that
     * account_book_home_title_operation receives in the static block.
     */
    public final static int account_book_home_uncollected_amount_label = 2131820611;
    public final static int account_book_item_area_label = 2131820612;
    public final static int account_book_item_price_label = 2131820613;
    public final static int account_book_item_remark_label = 2131820614;
    public final static int account_book_terminal_measure_create_account_book_sub_title = 2131820615;
    public final static int account_book_terminal_measure_create_btn = 2131820616;
    public final static int account_book_terminal_measure_create_terminal_measure_address_label = 2131820617;
    public final static int account_book_terminal_measure_create_terminal_measure_sub_title = 2131820618;
    public final static int account_book_terminal_measure_create_terminal_measure_time_label = 2131820619;
    /**
     * Assigned 2131820620 in the static block. The next field,
     * androidx_camera_default_config_provider, is 2131820625, so the sequence jumps by five here.
     */
    public final static int account_book_type_terminal;
    public final static int androidx_camera_default_config_provider = 2131820625;
    public final static int app_name = 2131820626;
    /**
     * After 2131820627 the next value is 2131820632. Nothing in this class relies on neighbouring
     * fields differing by one.
     */
    public final static int appbar_scrolling_view_behavior = 2131820627;
    public final static int before_Yesterday = 2131820632;
    public final static int begin_at = 2131820633;
    public final static int bottom_sheet_behavior = 2131820635;
    /**
     * Only btn_ok is a constant variable. A switch over button IDs could use case btn_ok, but case
     * btn_cancel would not compile. btn_cancel gets 2131820636 in the static block, one below
     * btn_ok's 2131820637.
     */
    public final static int btn_cancel;
    public final static int btn_ok = 2131820637;
    public final static int btn_tips_ok = 2131820638;
    public final static int capture_tips = 2131820642;
    public final static int capture_title = 2131820643;
    public final static int cars_bind_terminal_brand_hint = 2131820647;
    public final static int cars_bind_terminal_button = 2131820648;
    /**
     * In the cars_bind_terminal_ group, the _empty fields and the title are blank finals, while
     * the _hint, _button and _label fields are inline. The static block assigns 2131820649 through
     * 2131820657 to the blank ones, in the same order as they are declared here.
     */
    public final static int cars_bind_terminal_code_empty;
    public final static int cars_bind_terminal_equipment_empty;
    public final static int cars_bind_terminal_name_empty;
    public final static int cars_bind_terminal_terminal_code_empty;
    public final static int cars_bind_terminal_title;
    public final static int cars_bind_terminal_vehicle_name_hint = 2131820654;
    public final static int cars_bind_terminal_verification_code_empty;
    public final static int cars_bind_terminal_verification_code_label = 2131820656;
    public final static int cars_bind_terminal_work_type_empty;
    public final static int cars_edit_terminal_button = 2131820658;
    /**
     * Assigned 2131820659 in the static block, between cars_edit_terminal_button (2131820658) and
     * cars_terminal_info_edit_button (2131820660).
     */
    public final static int cars_info_dialog_unbind_content;
    public final static int cars_terminal_info_edit_button = 2131820660;
    public final static int cars_terminal_info_unbind_button = 2131820661;
    public final static int character_counter_content_description = 2131820664;
    public final static int character_counter_overflowed_content_description = 2131820665;
    public final static int character_counter_pattern = 2131820666;
    public final static int chip_text = 2131820669;
    public final static int clear_text_end_icon_content_description = 2131820671;
    public final static int common_area_unit_hectare = 2131820681;
    /**
     * The three area-unit fields hold 2131820681, 2131820682 and 2131820683. The middle one,
     * common_area_unit_mu, is a blank final, so code that switches over these three units can only
     * name hectare and square_meter as case labels.
     */
    public final static int common_area_unit_mu;
    public final static int common_area_unit_square_meter = 2131820683;
    public final static int common_distance_unit_kilometer = 2131820684;
    public final static int common_distance_unit_kilometer_en = 2131820685;
    public final static int common_distance_unit_meter = 2131820686;
    public final static int common_duration_minute = 2131820687;
    public final static int common_price_mu_unit = 2131820688;
    public final static int common_price_unit = 2131820689;
    /**
     * dialog_single_btn is 2131820706 and dialog_title_prompt gets 2131820707 in the static block.
     * Only the first is inlined into reading classes.
     */
    public final static int dialog_single_btn = 2131820706;
    public final static int dialog_title_prompt;
    public final static int empty_page_common_tips = 2131820714;
    public final static int end_at = 2131820715;
    public final static int error_icon_content_description = 2131820717;
    public final static int exposed_dropdown_menu_content_description = 2131820720;
    public final static int fab_transformation_scrim_behavior = 2131820721;
    public final static int fab_transformation_sheet_behavior = 2131820722;
    public final static int hide_bottom_view_on_scroll_behavior = 2131820737;
    public final static int icon_content_description = 2131820740;
    public final static int list_empty_tips = 2131820760;
    public final static int loading = 2131820766;
    public final static int location_gps_not_opened = 2131820768;
    public final static int location_gps_not_opened_tips = 2131820769;
    /**
     * Both login_btn_ fields are blank finals (2131820771 and 2131820772). The next inline value,
     * login_login_btn, is 2131820774.
     */
    public final static int login_btn_verification_code;
    public final static int login_btn_verification_code_countdown_formatter;
    public final static int login_login_btn = 2131820774;
    public final static int login_login_tips = 2131820775;
    public final static int login_mobile_hint = 2131820776;
    public final static int login_privacy = 2131820777;
    public final static int login_privacy_label = 2131820778;
    /**
     * Assigned 2131820779 in the static block, between login_privacy_label (2131820778) and
     * login_title (2131820780).
     */
    public final static int login_tips_mobile_formatter_error;
    public final static int login_title = 2131820780;
    public final static int login_verification_hint = 2131820781;
    /**
     * The measure_app_measure_ fields cover 2131820784 through 2131820791 without a break. The
     * delete dialog content, no_permission and save_title entries are blank finals among them.
     */
    public final static int measure_app_measure_create_account_book_btn = 2131820784;
    public final static int measure_app_measure_delete_btn = 2131820785;
    public final static int measure_app_measure_delete_dialog_content;
    public final static int measure_app_measure_delete_dialog_title = 2131820787;
    public final static int measure_app_measure_no_permission;
    public final static int measure_app_measure_save_land_name_hint = 2131820789;
    public final static int measure_app_measure_save_remark_hint = 2131820790;
    public final static int measure_app_measure_save_title;
    public final static int measure_area_home_around_area_item_description = 2131820792;
    public final static int measure_area_home_around_area_item_name = 2131820793;
    public final static int measure_area_home_dialog_history_info_content = 2131820794;
    public final static int measure_area_home_map_item_description = 2131820795;
    public final static int measure_area_home_map_item_name = 2131820796;
    public final static int measure_area_home_terminal_item_description = 2131820797;
    public final static int measure_area_home_terminal_item_name = 2131820798;
    /**
     * These three blank finals take 2131820799, 2131820800 and 2131820801.
     * measure_area_result_tips_measuring, a few fields down, takes 2131820804.
     */
    public final static int measure_area_home_tips_measuring;
    public final static int measure_area_home_title;
    public final static int measure_area_home_title_operation;
    public final static int measure_area_home_warning_measuring_task_operation = 2131820802;
    public final static int measure_area_home_warning_measuring_task_tips = 2131820803;
    public final static int measure_area_result_tips_measuring;
    public final static int measure_around_perimeter_measure_area_formatter = 2131820805;
    public final static int measure_around_perimeter_measure_area_label = 2131820806;
    public final static int measure_around_perimeter_measure_end_status = 2131820807;
    /**
     * In the around_perimeter group, blank finals and inline constants alternate. The group runs
     * from 2131820805 to 2131820826 with each field one above the previous, whichever kind it is.
     */
    public final static int measure_around_perimeter_measure_perimeter_formatter;
    public final static int measure_around_perimeter_measure_perimeter_label = 2131820809;
    public final static int measure_around_perimeter_measure_remeasure_btn = 2131820810;
    public final static int measure_around_perimeter_measure_remeasure_tips_dialog_content;
    public final static int measure_around_perimeter_measure_remeasure_tips_no_data;
    public final static int measure_around_perimeter_measure_rollback = 2131820813;
    public final static int measure_around_perimeter_measure_save_btn = 2131820814;
    public final static int measure_around_perimeter_measure_square_meter_formatter;
    public final static int measure_around_perimeter_measure_stop_tips_dialog_content = 2131820816;
    public final static int measure_around_perimeter_measure_tips_dialog_btn = 2131820817;
    public final static int measure_around_perimeter_measure_tips_dialog_content;
    public final static int measure_around_perimeter_measure_tips_dialog_title;
    public final static int measure_around_perimeter_measure_tips_keep_on_screen = 2131820820;
    public final static int measure_around_perimeter_measure_tips_operation = 2131820821;
    public final static int measure_around_perimeter_measure_title;
    public final static int measure_around_perimeter_measuring_tips_dialog_content;
    public final static int measure_around_perimeter_realtime_measure_area_label = 2131820824;
    public final static int measure_around_perimeter_realtime_measure_distance_label = 2131820825;
    public final static int measure_around_perimeter_realtime_measure_duration_label = 2131820826;
    /**
     * measure_map_measure_hectare_formatter and measure_map_measure_title are blank finals
     * (2131820827 and 2131820829). The perimeter label between them is inline at 2131820828.
     */
    public final static int measure_map_measure_hectare_formatter;
    public final static int measure_map_measure_perimeter_label = 2131820828;
    public final static int measure_map_measure_title;
    /**
     * The measure_record_ fields run 2131820830 through 2131820835. measure_record_type_terminal
     * is the only inline one among the three type fields, so a switch on record type could label
     * only that case with these fields.
     */
    public final static int measure_record_list_title;
    public final static int measure_record_list_title_operation;
    public final static int measure_record_time_formatter;
    public final static int measure_record_type_around_perimeter;
    public final static int measure_record_type_map;
    public final static int measure_record_type_terminal = 2131820835;
    /**
     * The measure_terminal_ group is the longest run here. It covers every value from 2131820836
     * to 2131820891, one per field, and roughly half of those fields are blank finals.
     */
    public final static int measure_terminal_measure_add_vehicle_btn = 2131820836;
    public final static int measure_terminal_measure_address_label = 2131820837;
    public final static int measure_terminal_measure_area_label = 2131820838;
    public final static int measure_terminal_measure_car_offline;
    public final static int measure_terminal_measure_detail_create_account_book_btn = 2131820840;
    public final static int measure_terminal_measure_detail_title;
    public final static int measure_terminal_measure_detail_title_close = 2131820842;
    public final static int measure_terminal_measure_detail_title_operation;
    public final static int measure_terminal_measure_duration_error_dialog_content;
    public final static int measure_terminal_measure_duration_error_dialog_title;
    public final static int measure_terminal_measure_info_title;
    public final static int measure_terminal_measure_info_title_close;
    public final static int measure_terminal_measure_last_report_time_label = 2131820848;
    public final static int measure_terminal_measure_location_info_not_enough = 2131820849;
    public final static int measure_terminal_measure_no_car;
    public final static int measure_terminal_measure_no_car_dialog_btn;
    public final static int measure_terminal_measure_no_car_online;
    public final static int measure_terminal_measure_record_area_label = 2131820853;
    public final static int measure_terminal_measure_record_area_measuring;
    public final static int measure_terminal_measure_record_area_measuring_tips = 2131820855;
    public final static int measure_terminal_measure_record_equipment_label = 2131820856;
    public final static int measure_terminal_measure_record_work_type_label = 2131820857;
    public final static int measure_terminal_measure_record_work_width_label = 2131820858;
    public final static int measure_terminal_measure_result_measuring;
    public final static int measure_terminal_measure_result_title;
    public final static int measure_terminal_measure_start_btn = 2131820861;
    public final static int measure_terminal_measure_start_network_error;
    public final static int measure_terminal_measure_start_time_label = 2131820863;
    public final static int measure_terminal_measure_start_tips_dialog_btn = 2131820864;
    public final static int measure_terminal_measure_start_tips_dialog_content;
    public final static int measure_terminal_measure_start_tips_dialog_title = 2131820866;
    public final static int measure_terminal_measure_stop_btn = 2131820867;
    public final static int measure_terminal_measure_stop_network_error;
    public final static int measure_terminal_measure_stop_time_label = 2131820869;
    /**
     * Four stop_tips_dialog blank finals in a row, assigned 2131820870 through 2131820873.
     * terminal_code_label continues inline at 2131820874.
     */
    public final static int measure_terminal_measure_stop_tips_dialog_btn_cancel;
    public final static int measure_terminal_measure_stop_tips_dialog_btn_ok;
    public final static int measure_terminal_measure_stop_tips_dialog_content;
    public final static int measure_terminal_measure_stop_tips_dialog_title;
    public final static int measure_terminal_measure_terminal_code_label = 2131820874;
    public final static int measure_terminal_measure_time_label = 2131820875;
    public final static int measure_terminal_measure_title;
    public final static int measure_terminal_measure_type_label = 2131820877;
    public final static int measure_terminal_measure_vehicle_brand_label = 2131820878;
    public final static int measure_terminal_measure_vehicle_code_label = 2131820879;
    public final static int measure_terminal_measure_vehicle_empty;
    public final static int measure_terminal_measure_width_empty = 2131820881;
    public final static int measure_terminal_measure_work_area_label = 2131820882;
    public final static int measure_terminal_measure_work_duration_label = 2131820883;
    public final static int measure_terminal_measure_work_equipment_label = 2131820884;
    public final static int measure_terminal_measure_work_total_duration_label = 2131820885;
    public final static int measure_terminal_measure_work_type_label = 2131820886;
    public final static int measure_terminal_measure_work_width_hint = 2131820887;
    public final static int measure_terminal_measure_work_width_label = 2131820888;
    public final static int measure_terminal_measure_working_status = 2131820889;
    /**
     * The last two measure_ fields are blank finals, assigned 2131820890 and 2131820891.
     */
    public final static int measure_terminal_measuring_title;
    public final static int measure_terminal_remeasure_frequently;
    /**
     * mobile_invalid gets 2131820892 in the static block. The following inline field starts at
     * 2131820901.
     */
    public final static int mobile_invalid;
    /**
     * The mtrl_ fields run without a break from 2131820901 to 2131820934, one step per field
     * across all 34 of them.
     */
    public final static int mtrl_badge_numberless_content_description = 2131820901;
    public final static int mtrl_chip_close_icon_content_description = 2131820902;
    public final static int mtrl_exceed_max_badge_number_suffix = 2131820903;
    public final static int mtrl_picker_a11y_next_month = 2131820904;
    public final static int mtrl_picker_a11y_prev_month = 2131820905;
    public final static int mtrl_picker_announce_current_selection = 2131820906;
    public final static int mtrl_picker_cancel = 2131820907;
    public final static int mtrl_picker_confirm = 2131820908;
    public final static int mtrl_picker_date_header_selected = 2131820909;
    public final static int mtrl_picker_date_header_title = 2131820910;
    public final static int mtrl_picker_date_header_unselected = 2131820911;
    public final static int mtrl_picker_day_of_week_column_header = 2131820912;
    public final static int mtrl_picker_invalid_format = 2131820913;
    public final static int mtrl_picker_invalid_format_example = 2131820914;
    public final static int mtrl_picker_invalid_format_use = 2131820915;
    public final static int mtrl_picker_invalid_range = 2131820916;
    public final static int mtrl_picker_navigate_to_year_description = 2131820917;
    public final static int mtrl_picker_out_of_range = 2131820918;
    public final static int mtrl_picker_range_header_only_end_selected = 2131820919;
    public final static int mtrl_picker_range_header_only_start_selected = 2131820920;
    public final static int mtrl_picker_range_header_selected = 2131820921;
    public final static int mtrl_picker_range_header_title = 2131820922;
    public final static int mtrl_picker_range_header_unselected = 2131820923;
    public final static int mtrl_picker_save = 2131820924;
    public final static int mtrl_picker_text_input_date_hint = 2131820925;
    public final static int mtrl_picker_text_input_date_range_end_hint = 2131820926;
    public final static int mtrl_picker_text_input_date_range_start_hint = 2131820927;
    public final static int mtrl_picker_text_input_day_abbr = 2131820928;
    public final static int mtrl_picker_text_input_month_abbr = 2131820929;
    public final static int mtrl_picker_text_input_year_abbr = 2131820930;
    public final static int mtrl_picker_toggle_to_calendar_input_mode = 2131820931;
    public final static int mtrl_picker_toggle_to_day_selection = 2131820932;
    public final static int mtrl_picker_toggle_to_text_input_mode = 2131820933;
    public final static int mtrl_picker_toggle_to_year_selection = 2131820934;
    /**
     * The two nav_app_bar_ fields hold 2131820947 and 2131820948. no_more, two fields later, is
     * 2131820954.
     */
    public final static int nav_app_bar_navigate_up_description = 2131820947;
    public final static int nav_app_bar_open_drawer_description = 2131820948;
    public final static int no_more = 2131820954;
    public final static int password_toggle_content_description = 2131820970;
    public final static int path_password_eye = 2131820971;
    public final static int path_password_eye_mask_strike_through = 2131820972;
    public final static int path_password_eye_mask_visible = 2131820973;
    public final static int path_password_strike_through = 2131820974;
    public final static int permission_lost_tips = 2131820976;
    /**
     * pull_down and pull_refreshing are adjacent, at 2131821002 and 2131821003. The values around
     * them are spaced irregularly.
     */
    public final static int pull_down = 2131821002;
    public final static int pull_refreshing = 2131821003;
    public final static int query_time_select_title = 2131821005;
    public final static int refresh_success = 2131821009;
    public final static int release_refresh = 2131821017;
    public final static int search_menu_title = 2131821030;
    /**
     * Blank final assigned 2131821032, two above search_menu_title (2131821030) and seven below
     * srl_component_falsify (2131821039).
     */
    public final static int send_verification_code_success;
    /**
     * The srl_ fields form an unbroken run from 2131821039 to 2131821055.
     */
    public final static int srl_component_falsify = 2131821039;
    public final static int srl_content_empty = 2131821040;
    public final static int srl_footer_failed = 2131821041;
    public final static int srl_footer_finish = 2131821042;
    public final static int srl_footer_loading = 2131821043;
    public final static int srl_footer_nothing = 2131821044;
    public final static int srl_footer_pulling = 2131821045;
    public final static int srl_footer_refreshing = 2131821046;
    public final static int srl_footer_release = 2131821047;
    public final static int srl_header_failed = 2131821048;
    public final static int srl_header_finish = 2131821049;
    public final static int srl_header_loading = 2131821050;
    public final static int srl_header_pulling = 2131821051;
    public final static int srl_header_refreshing = 2131821052;
    public final static int srl_header_release = 2131821053;
    public final static int srl_header_secondary = 2131821054;
    public final static int srl_header_update = 2131821055;
    public final static int status_bar_notification_info_overflow = 2131821057;
    public final static int time_start_larger_end_not_allowed = 2131821069;
    /**
     * The three tips_ blank finals receive 2131821074, 2131821075 and 2131821077. title_bar_back
     * follows inline at 2131821078.
     */
    public final static int tips_error_login_verification_code;
    public final static int tips_error_register_verification_code_empty;
    public final static int tips_need_read_privacy;
    public final static int title_bar_back = 2131821078;
    public final static int toggle_start_btn = 2131821081;
    public final static int toggle_stop_btn = 2131821082;
    public final static int txt_cancel = 2131821087;
    public final static int txt_choose = 2131821088;
    public final static int txt_confirm = 2131821089;
    public final static int txt_copy = 2131821090;
    public final static int unlock_text_end_tips = 2131821098;
    public final static int unlock_text_start_tips = 2131821099;
    /**
     * Highest value in the class. yesterday sorts last because of its lowercase initial, apart
     * from before_Yesterday (2131820632), whose capital Y does not affect where it sorts.
     */
    public final static int yesterday = 2131821113;

    // 以下 ID 在静态块中赋值，不作为编译期常量
    static {
        // Runs once, during class initialization, and assigns every blank final declared above, in
        // declaration order. A read of any inline constant from another class uses the compiled-in
        // value and does not trigger this block. The first read of any field assigned here does
        // trigger it.
        account_book_create_title = 2131820593;
        account_book_detail_title = 2131820597;
        account_book_edit_title = 2131820606;
        account_book_home_measure_type_spinner_label = 2131820607;
        account_book_home_status_spinner_label = 2131820608;
        account_book_home_title = 2131820609;
        account_book_home_title_operation = 2131820610;
        account_book_type_terminal = 2131820620;
        // Gives btn_cancel 2131820636. A new blank final added above needs its own line in this
        // block, or the class will not compile.
        btn_cancel = 2131820636;
        cars_bind_terminal_code_empty = 2131820649;
        cars_bind_terminal_equipment_empty = 2131820650;
        cars_bind_terminal_name_empty = 2131820651;
        cars_bind_terminal_terminal_code_empty = 2131820652;
        cars_bind_terminal_title = 2131820653;
        cars_bind_terminal_verification_code_empty = 2131820655;
        cars_bind_terminal_work_type_empty = 2131820657;
        cars_info_dialog_unbind_content = 2131820659;
        // Assigns 2131820682, placing common_area_unit_mu between common_area_unit_hectare and
        // common_area_unit_square_meter.
        common_area_unit_mu = 2131820682;
        dialog_title_prompt = 2131820707;
        // The two login_btn_ values are consecutive (2131820771 and 2131820772). 2131820773 is not
        // assigned anywhere in this class.
        login_btn_verification_code = 2131820771;
        login_btn_verification_code_countdown_formatter = 2131820772;
        login_tips_mobile_formatter_error = 2131820779;
        // The measure_ assignments from here to measure_terminal_remeasure_frequently follow the
        // same order as the declarations. Keeping that order makes it easy to see that each blank
        // final is assigned exactly once.
        measure_app_measure_delete_dialog_content = 2131820786;
        measure_app_measure_no_permission = 2131820788;
        measure_app_measure_save_title = 2131820791;
        measure_area_home_tips_measuring = 2131820799;
        measure_area_home_title = 2131820800;
        measure_area_home_title_operation = 2131820801;
        measure_area_result_tips_measuring = 2131820804;
        measure_around_perimeter_measure_perimeter_formatter = 2131820808;
        measure_around_perimeter_measure_remeasure_tips_dialog_content = 2131820811;
        measure_around_perimeter_measure_remeasure_tips_no_data = 2131820812;
        measure_around_perimeter_measure_square_meter_formatter = 2131820815;
        measure_around_perimeter_measure_tips_dialog_content = 2131820818;
        measure_around_perimeter_measure_tips_dialog_title = 2131820819;
        measure_around_perimeter_measure_title = 2131820822;
        measure_around_perimeter_measuring_tips_dialog_content = 2131820823;
        measure_map_measure_hectare_formatter = 2131820827;
        measure_map_measure_title = 2131820829;
        measure_record_list_title = 2131820830;
        measure_record_list_title_operation = 2131820831;
        measure_record_time_formatter = 2131820832;
        measure_record_type_around_perimeter = 2131820833;
        measure_record_type_map = 2131820834;
        // The measure_terminal_ assignments start at 2131820839. Each value must not collide with
        // the inline constants of the same group, which occupy the values in between, such as
        // 2131820840 and 2131820842.
        measure_terminal_measure_car_offline = 2131820839;
        measure_terminal_measure_detail_title = 2131820841;
        measure_terminal_measure_detail_title_operation = 2131820843;
        measure_terminal_measure_duration_error_dialog_content = 2131820844;
        measure_terminal_measure_duration_error_dialog_title = 2131820845;
        measure_terminal_measure_info_title = 2131820846;
        measure_terminal_measure_info_title_close = 2131820847;
        measure_terminal_measure_no_car = 2131820850;
        measure_terminal_measure_no_car_dialog_btn = 2131820851;
        measure_terminal_measure_no_car_online = 2131820852;
        measure_terminal_measure_record_area_measuring = 2131820854;
        measure_terminal_measure_result_measuring = 2131820859;
        measure_terminal_measure_result_title = 2131820860;
        measure_terminal_measure_start_network_error = 2131820862;
        measure_terminal_measure_start_tips_dialog_content = 2131820865;
        measure_terminal_measure_stop_network_error = 2131820868;
        measure_terminal_measure_stop_tips_dialog_btn_cancel = 2131820870;
        measure_terminal_measure_stop_tips_dialog_btn_ok = 2131820871;
        measure_terminal_measure_stop_tips_dialog_content = 2131820872;
        measure_terminal_measure_stop_tips_dialog_title = 2131820873;
        measure_terminal_measure_title = 2131820876;
        measure_terminal_measure_vehicle_empty = 2131820880;
        measure_terminal_measuring_title = 2131820890;
        measure_terminal_remeasure_frequently = 2131820891;
        // Gives mobile_invalid 2131820892, the last value before the mtrl_ run that starts at
        // 2131820901.
        mobile_invalid = 2131820892;
        send_verification_code_success = 2131821032;
        tips_error_login_verification_code = 2131821074;
        tips_error_register_verification_code_empty = 2131821075;
        // Final assignment, 2131821077. Once this block completes, every blank final in the class
        // holds its value.
        tips_need_read_privacy = 2131821077;
    }
}
