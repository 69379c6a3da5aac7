/*
 * Holds one flat table of named int ids as public static final fields, for other code to read.
 * Most fields get their value on the declaration itself and so are compile-time constants. The
 * rest are declared blank and get their values only when the static initializer at the end runs,
 * during class initialization. Nothing here computes or checks a value, so the rules that apply
 * are Java's own: each blank field gets exactly one assignment, and whether a field is inline or
 * blank decides where callers may use it.
 */
package app.drawable;

/**
 * @description: View id常量
 */
public final class ViewIds {

    /**
     * BOTTOM_END and BOTTOM_START hold the adjacent values 2131296257 and 2131296258, but
     * FixedBehind below is 2131296288, a jump of 30. The ids do not form one dense run, so code
     * must name the field it needs here rather than step from a neighbour by arithmetic.
     */
    public static final int BOTTOM_END = 2131296257;

    public static final int BOTTOM_START = 2131296258;

    /**
     * FixedBehind and FixedFront sit one apart (2131296288, 2131296289), as do TOP_END and
     * TOP_START further down. Nothing here ties one value to the other, so changing one field
     * leaves its partner unchanged, and code that treats such a pair as a range has to name both
     * ends.
     */
    public static final int FixedBehind = 2131296288;

    public static final int FixedFront = 2131296289;

    public static final int MatchLayout = 2131296299;

    /**
     * Scale and scale further down are separate identifiers because Java names are case-sensitive.
     * Scale is 2131296314 and scale is 2131297490, so using the wrong case compiles without error
     * and quietly yields a different id.
     */
    public static final int Scale = 2131296314;

    public static final int TOP_END = 2131296317;

    public static final int TOP_START = 2131296318;

    public static final int Translate = 2131296321;

    /**
     * The accessibility_custom_action fields are numbered 0 to 31, but their values follow the
     * text order of the names, not the numeric suffix. _0 is 2131296330, _1 is 2131296331 and _10
     * is 2131296332. Computing the id for index n as _0 + n therefore goes wrong from n = 2 on:
     * 2131296330 + 2 lands on _10, not _2.
     */
    public static final int accessibility_action_clickable_span = 2131296329;

    public static final int accessibility_custom_action_0 = 2131296330;

    public static final int accessibility_custom_action_1 = 2131296331;

    public static final int accessibility_custom_action_10 = 2131296332;

    public static final int accessibility_custom_action_11 = 2131296333;

    public static final int accessibility_custom_action_12 = 2131296334;

    public static final int accessibility_custom_action_13 = 2131296335;

    public static final int accessibility_custom_action_14 = 2131296336;

    public static final int accessibility_custom_action_15 = 2131296337;

    public static final int accessibility_custom_action_16 = 2131296338;

    public static final int accessibility_custom_action_17 = 2131296339;

    public static final int accessibility_custom_action_18 = 2131296340;

    public static final int accessibility_custom_action_19 = 2131296341;

    /**
     * The suffix order comes back to _2 here, at 2131296342, one above _19 (2131296341). Code that
     * needs index 2 must name this field directly, because no formula on the suffix reproduces
     * this placement.
     */
    public static final int accessibility_custom_action_2 = 2131296342;

    public static final int accessibility_custom_action_20 = 2131296343;

    public static final int accessibility_custom_action_21 = 2131296344;

    public static final int accessibility_custom_action_22 = 2131296345;

    public static final int accessibility_custom_action_23 = 2131296346;

    public static final int accessibility_custom_action_24 = 2131296347;

    public static final int accessibility_custom_action_25 = 2131296348;

    public static final int accessibility_custom_action_26 = 2131296349;

    public static final int accessibility_custom_action_27 = 2131296350;

    public static final int accessibility_custom_action_28 = 2131296351;

    public static final int accessibility_custom_action_29 = 2131296352;

    public static final int accessibility_custom_action_3 = 2131296353;

    /**
     * _30 and _31 (2131296354, 2131296355) fall between _3 and _4, again because the values follow
     * the text order of the names. A loop over suffixes 0..31 that builds ids from a base value
     * would place these two wrongly.
     */
    public static final int accessibility_custom_action_30 = 2131296354;

    public static final int accessibility_custom_action_31 = 2131296355;

    public static final int accessibility_custom_action_4 = 2131296356;

    public static final int accessibility_custom_action_5 = 2131296357;

    public static final int accessibility_custom_action_6 = 2131296358;

    public static final int accessibility_custom_action_7 = 2131296359;

    public static final int accessibility_custom_action_8 = 2131296360;

    /**
     * _9 holds the largest value of the 32 custom-action fields, 2131296361, and _0 the smallest,
     * 2131296330. The 32 values fill that interval with no gap and no other field of this class
     * falls inside it, so a check from _0's value to _9's value inclusive matches exactly these
     * fields.
     */
    public static final int accessibility_custom_action_9 = 2131296361;

    /**
     * action0 has no underscore and sorts before action_bar, which is why its value 2131296362
     * follows directly on accessibility_custom_action_9 (2131296361). It is a different field from
     * action_bar and the other action_ names, and it is easy to mistype as one of them.
     */
    public static final int action0 = 2131296362;

    public static final int action_bar = 2131296363;

    public static final int action_bar_activity_content = 2131296364;

    public static final int action_bar_container = 2131296365;

    public static final int action_bar_root = 2131296366;

    public static final int action_bar_spinner = 2131296367;

    public static final int action_bar_subtitle = 2131296368;

    public static final int action_bar_title = 2131296369;

    public static final int action_container = 2131296370;

    public static final int action_context_bar = 2131296371;

    /**
     * action_context_bar is 2131296371 and action_divider is 2131296373. No field here holds
     * 2131296372, and action_text (2131296381) and actions (2131296383) also leave a value unused
     * between them. Code comparing against these ids should not expect every integer in a span to
     * belong to a name.
     */
    public static final int action_divider = 2131296373;

    public static final int action_image = 2131296374;

    public static final int action_menu_divider = 2131296375;

    public static final int action_menu_presenter = 2131296376;

    public static final int action_mode_bar = 2131296377;

    public static final int action_mode_bar_stub = 2131296378;

    public static final int action_mode_close_button = 2131296379;

    public static final int action_text = 2131296381;

    public static final int actions = 2131296383;

    public static final int activity_chooser_view_content = 2131296384;

    public static final int add = 2131296388;

    public static final int alertTitle = 2131296396;

    public static final int async = 2131296414;

    public static final int auto = 2131296415;

    public static final int back = 2131296417;

    public static final int blocking = 2131296454;

    public static final int bottom = 2131296457;

    /**
     * btnLoadMore uses camel case while btn_commit, btn_delete and the others use underscores.
     * Callers must spell it exactly as declared, since no btn_load_more field exists to fall back
     * on.
     */
    public static final int btnLoadMore = 2131296461;

    public static final int btn_commit = 2131296464;

    public static final int btn_create_account_book = 2131296465;

    public static final int btn_delete = 2131296466;

    public static final int btn_divider = 2131296467;

    public static final int btn_operation = 2131296470;

    public static final int btn_remeasure = 2131296472;

    public static final int btn_save = 2131296473;

    public static final int btn_toggle = 2131296474;

    public static final int buttonPanel = 2131296475;

    public static final int cancel_action = 2131296482;

    public static final int cancel_button = 2131296483;

    public static final int center = 2131296502;

    public static final int checkbox = 2131296515;

    public static final int checked = 2131296517;

    public static final int chip = 2131296533;

    public static final int chip_group = 2131296534;

    public static final int chronometer = 2131296545;

    public static final int clear_text = 2131296548;

    public static final int compatible = 2131296567;

    public static final int confirm_button = 2131296571;

    /**
     * container is blank here and gets 2131296572 in the static block, between confirm_button
     * (2131296571) and content (2131296573). Because it is not a constant variable, it cannot
     * appear as a switch case label or an annotation element value. The first read of it also
     * triggers initialization of this class.
     */
    public static final int container;

    /**
     * content is a compile-time constant, so Java copies its value into the class files of code
     * that reads it. If this value is changed, those callers keep the old number until they are
     * recompiled. The blank fields such as container above are read at run time and do not have
     * this lag.
     */
    public static final int content = 2131296573;

    public static final int contentPanel = 2131296574;

    public static final int content_divider = 2131296576;

    public static final int coordinator = 2131296598;

    public static final int custom = 2131296608;

    public static final int customPanel = 2131296609;

    public static final int cut = 2131296610;

    public static final int dataBinding = 2131296616;

    public static final int date_picker_actions = 2131296623;

    public static final int day = 2131296624;

    public static final int decor_content_parent = 2131296633;

    public static final int default_activity_button = 2131296634;

    public static final int design_bottom_sheet = 2131296637;

    public static final int design_menu_item_action_area = 2131296638;

    public static final int design_menu_item_action_area_stub = 2131296639;

    public static final int design_menu_item_text = 2131296640;

    public static final int design_navigation_view = 2131296641;

    public static final int dialog_button = 2131296642;

    public static final int dropdown_menu = 2131296657;

    public static final int edit_query = 2131296662;

    public static final int end = 2131296669;

    public static final int end_padder = 2131296670;

    public static final int et_content = 2131296681;

    public static final int et_mobile = 2131296682;

    public static final int et_name = 2131296683;

    public static final int et_price = 2131296684;

    public static final int et_real_amount = 2131296686;

    public static final int et_remark = 2131296687;

    public static final int et_vehicle_name = 2131296688;

    public static final int et_verification_code = 2131296689;

    public static final int et_work_width = 2131296690;

    public static final int expand_activities_button = 2131296692;

    public static final int expanded_menu = 2131296695;

    public static final int fade = 2131296696;

    public static final int fill = 2131296704;

    public static final int fillCenter = 2131296705;

    public static final int fillEnd = 2131296706;

    public static final int fillStart = 2131296707;

    public static final int filled = 2131296710;

    public static final int filter_chip = 2131296711;

    public static final int fitCenter = 2131296713;

    public static final int fitEnd = 2131296714;

    public static final int fitStart = 2131296715;

    public static final int fixed = 2131296721;

    public static final int forever = 2131296730;

    public static final int fragment_container_view_tag = 2131296737;

    public static final int front = 2131296741;

    public static final int ghost_view = 2131296750;

    public static final int ghost_view_holder = 2131296751;

    public static final int glide_custom_view_target_tag = 2131296752;

    public static final int gone = 2131296754;

    public static final int grid = 2131296759;

    public static final int group_divider = 2131296762;

    public static final int head_container = 2131296766;

    public static final int home = 2131296778;

    public static final int hour = 2131296780;

    public static final int icon = 2131296784;

    public static final int icon_group = 2131296785;

    public static final int image = 2131296826;

    public static final int image_view = 2131296834;

    public static final int img = 2131296836;

    public static final int include_account_book = 2131296874;

    public static final int info = 2131296878;

    public static final int invisible = 2131296882;

    public static final int italic = 2131296883;

    public static final int item_account_book = 2131296884;

    public static final int item_account_book_layout = 2131296885;

    public static final int item_add_vehicle = 2131296886;

    /**
     * item_area is blank and gets 2131296887 in the static block, which places it between
     * item_add_vehicle (2131296886) and item_around_area_measure (2131296888). Being blank does
     * not move a field out of the numeric sequence its inline neighbours form.
     */
    public static final int item_area;

    public static final int item_around_area_measure = 2131296888;

    public static final int item_back = 2131296889;

    /**
     * item_bottom, item_content and item_empty get 2131296890, 2131296893 and 2131296894 in the
     * static block. item_back (2131296889) and item_measure (2131296897) nearby keep their values
     * inline. Whether one name is inline or blank says nothing about the name next to it.
     */
    public static final int item_bottom;

    public static final int item_content;

    public static final int item_empty;

    public static final int item_hectare;

    /**
     * item_measure (2131296897) is inline and can be a switch case label. item_measure_info two
     * fields down (2131296899) is blank and cannot, so a switch that must handle both needs a
     * separate if test for the blank one.
     */
    public static final int item_measure = 2131296897;

    public static final int item_measure_info;

    public static final int item_measure_type = 2131296901;

    public static final int item_measuring_task_tips = 2131296902;

    public static final int item_perimeter;

    public static final int item_price = 2131296904;

    public static final int item_price_section;

    public static final int item_realtime_info;

    public static final int item_remark_section;

    public static final int item_result;

    public static final int item_right = 2131296909;

    public static final int item_right_text = 2131296910;

    public static final int item_square_meter;

    public static final int item_status = 2131296913;

    public static final int item_terminal_measure = 2131296914;

    public static final int item_touch_helper_previous_elevation = 2131296915;

    public static final int item_uncollected_amount;

    public static final int item_work_area;

    public static final int item_work_equipment;

    public static final int item_work_perimeter;

    public static final int item_work_type;

    public static final int item_work_width;

    /**
     * ivFlashlight uses camel case among the iv_ names that follow. Its value 2131296924 sits
     * directly below iv_add (2131296925), so the spelling, not the prefix, is what keeps it apart
     * from them.
     */
    public static final int ivFlashlight = 2131296924;

    public static final int iv_add = 2131296925;

    /**
     * iv_add_vehicle is blank and set to 2131296926 in the static block, between iv_add
     * (2131296925) and iv_arrow (2131296928). Code using iv_add in a switch cannot list
     * iv_add_vehicle next to it as another case.
     */
    public static final int iv_add_vehicle;

    public static final int iv_arrow = 2131296928;

    public static final int iv_back = 2131296929;

    public static final int iv_car_owner_sign;

    public static final int iv_checked = 2131296933;

    public static final int iv_location;

    public static final int iv_minus = 2131296945;

    public static final int iv_pause = 2131296947;

    public static final int iv_qr_code = 2131296949;

    public static final int iv_qr_code_big = 2131296950;

    public static final int iv_reset_location = 2131296952;

    public static final int iv_restart;

    public static final int iv_right = 2131296954;

    public static final int iv_rollback;

    public static final int iv_selected = 2131296956;

    public static final int iv_stop = 2131296958;

    public static final int iv_thumb = 2131296960;

    public static final int iv_toggle;

    public static final int iv_zoom_in = 2131296962;

    public static final int iv_zoom_out = 2131296963;

    public static final int lLayout_content = 2131297006;

    public static final int labeled = 2131297007;

    public static final int largeLabel = 2131297008;

    public static final int left = 2131297021;

    public static final int line = 2131297026;

    public static final int line1 = 2131297027;

    public static final int line3 = 2131297031;

    public static final int listMode = 2131297048;

    public static final int list_item = 2131297049;

    public static final int ll_tclTimeToTime = 2131297086;

    /**
     * map_view gets 2131297117 only once this class is initialized. Because it is not a constant
     * variable, a read of map_view triggers that initialization. A read of masked (2131297119)
     * below does not, since its value is already copied into the reading code.
     */
    public static final int map_view;

    public static final int masked = 2131297119;

    public static final int media_actions = 2131297121;

    public static final int message = 2131297123;

    public static final int mini = 2131297127;

    public static final int minute = 2131297128;

    public static final int mixed = 2131297131;

    public static final int month = 2131297140;

    public static final int month_grid = 2131297143;

    public static final int month_navigation_bar = 2131297144;

    public static final int month_navigation_fragment_toggle = 2131297145;

    public static final int month_navigation_next = 2131297146;

    public static final int month_navigation_previous = 2131297147;

    public static final int month_title = 2131297149;

    public static final int mtrl_calendar_day_selector_frame = 2131297153;

    public static final int mtrl_calendar_days_of_week = 2131297154;

    public static final int mtrl_calendar_frame = 2131297155;

    public static final int mtrl_calendar_main_pane = 2131297156;

    public static final int mtrl_calendar_months = 2131297157;

    public static final int mtrl_calendar_selection_frame = 2131297158;

    public static final int mtrl_calendar_text_input_frame = 2131297159;

    public static final int mtrl_calendar_year_selector_frame = 2131297160;

    public static final int mtrl_card_checked_layer_id = 2131297161;

    public static final int mtrl_child_content_container = 2131297162;

    public static final int mtrl_internal_children_alpha_tag = 2131297163;

    public static final int mtrl_picker_fullscreen = 2131297164;

    public static final int mtrl_picker_header = 2131297165;

    public static final int mtrl_picker_header_selection_text = 2131297166;

    public static final int mtrl_picker_header_title_and_selection = 2131297167;

    public static final int mtrl_picker_header_toggle = 2131297168;

    public static final int mtrl_picker_text_input_date = 2131297169;

    public static final int mtrl_picker_text_input_range_end = 2131297170;

    public static final int mtrl_picker_text_input_range_start = 2131297171;

    public static final int mtrl_picker_title_text = 2131297172;

    public static final int multiply = 2131297181;

    public static final int nav_controller_view_tag = 2131297201;

    public static final int nav_host_fragment_container = 2131297202;

    public static final int navigation_header_container = 2131297204;

    public static final int none = 2131297215;

    public static final int normal = 2131297216;

    public static final int notification_background = 2131297217;

    public static final int notification_main_column = 2131297218;

    public static final int notification_main_column_container = 2131297219;

    public static final int off = 2131297228;

    public static final int on = 2131297232;

    public static final int onAttachStateChangeListener = 2131297233;

    public static final int onDateChanged = 2131297234;

    public static final int outline = 2131297254;

    public static final int packed = 2131297256;

    public static final int parallax = 2131297261;

    public static final int parent = 2131297262;

    public static final int parentPanel = 2131297263;

    public static final int parent_matrix = 2131297264;

    public static final int password_toggle = 2131297267;

    public static final int pb_view = 2131297279;

    public static final int percent = 2131297282;

    public static final int performance = 2131297283;

    public static final int pin = 2131297289;

    public static final int previewView = 2131297295;

    public static final int progress = 2131297297;

    public static final int progress_circular = 2131297298;

    public static final int progress_horizontal = 2131297299;

    public static final int radio = 2131297365;

    /**
     * rc_account_book and rc_app_measure_record are blank (2131297367, 2131297368), rc_image and
     * rc_options are inline (2131297369, 2131297372), and rc_terminal_measure_record is blank
     * again (2131297373). Code grouping the rc_ ids therefore mixes both kinds of field.
     */
    public static final int rc_account_book;

    public static final int rc_app_measure_record;

    public static final int rc_image = 2131297369;

    public static final int rc_options = 2131297372;

    public static final int rc_terminal_measure_record;

    public static final int refresh_layout = 2131297381;

    public static final int right = 2131297395;

    public static final int right_icon = 2131297396;

    public static final int right_side = 2131297398;

    public static final int root = 2131297411;

    public static final int rounded = 2131297414;

    public static final int sLayout_content = 2131297484;

    public static final int save_non_transition_alpha = 2131297487;

    public static final int save_overlay_view = 2131297488;

    public static final int sb_response_speed = 2131297489;

    public static final int scale = 2131297490;

    public static final int screen = 2131297492;

    public static final int scrollIndicatorDown = 2131297494;

    public static final int scrollIndicatorUp = 2131297495;

    public static final int scrollView = 2131297496;

    public static final int scrollable = 2131297498;

    public static final int search_badge = 2131297500;

    public static final int search_bar = 2131297501;

    public static final int search_button = 2131297504;

    public static final int search_close_btn = 2131297505;

    public static final int search_edit_frame = 2131297506;

    public static final int search_go_btn = 2131297507;

    public static final int search_mag_icon = 2131297508;

    public static final int search_plate = 2131297509;

    public static final int search_src_text = 2131297510;

    public static final int search_voice_btn = 2131297511;

    /**
     * section_measure and section_top are blank and set to 2131297514 and 2131297515.
     * select_dialog_listview directly after is inline at 2131297516, so these three consecutive
     * values span both kinds of field.
     */
    public static final int section_measure;

    public static final int section_top;

    public static final int select_dialog_listview = 2131297516;

    public static final int selected = 2131297517;

    public static final int shortcut = 2131297545;

    public static final int slide = 2131297562;

    public static final int smallLabel = 2131297563;

    public static final int snackbar_action = 2131297566;

    public static final int snackbar_text = 2131297567;

    public static final int sp_brand = 2131297570;

    /**
     * sp_measure_type through sp_work_type, five blank fields, get the consecutive values
     * 2131297571 to 2131297575 in the static block. sp_brand before them is inline at 2131297570.
     * Only sp_brand of this group can serve as a switch case label.
     */
    public static final int sp_measure_type;

    public static final int sp_status;

    public static final int sp_vehicle_code;

    public static final int sp_work_equipment;

    public static final int sp_work_type;

    public static final int spacer = 2131297578;

    public static final int split_action_bar = 2131297583;

    public static final int spread = 2131297584;

    public static final int spread_inside = 2131297585;

    public static final int src_atop = 2131297586;

    public static final int src_in = 2131297587;

    public static final int src_over = 2131297588;

    public static final int srl_classics_arrow = 2131297589;

    public static final int srl_classics_center = 2131297590;

    public static final int srl_classics_progress = 2131297591;

    public static final int srl_classics_title = 2131297592;

    public static final int srl_classics_update = 2131297593;

    public static final int start = 2131297597;

    public static final int status_bar_latest_event_content = 2131297608;

    public static final int stretch = 2131297612;

    public static final int submenuarrow = 2131297613;

    public static final int submit_area = 2131297615;

    public static final int tabMode = 2131297625;

    /**
     * tab_layout (blank, 2131297626) and tabMode (inline, 2131297625) differ by one in value and
     * by spelling. Because of that spelling difference, Java does not flag a mix-up between them.
     */
    public static final int tab_layout;

    public static final int tag_accessibility_actions = 2131297627;

    public static final int tag_accessibility_clickable_spans = 2131297628;

    public static final int tag_accessibility_heading = 2131297629;

    public static final int tag_accessibility_pane_title = 2131297630;

    public static final int tag_screen_reader_focusable = 2131297631;

    public static final int tag_transition_group = 2131297632;

    public static final int tag_unhandled_key_event_manager = 2131297633;

    public static final int tag_unhandled_key_listeners = 2131297634;

    public static final int test_checkbox_android_button_tint = 2131297635;

    public static final int test_checkbox_app_button_tint = 2131297636;

    public static final int text = 2131297637;

    public static final int text2 = 2131297638;

    public static final int textSpacerNoButtons = 2131297640;

    public static final int textSpacerNoTitle = 2131297641;

    public static final int textWatcher = 2131297653;

    public static final int text_input_end_icon = 2131297654;

    public static final int text_input_start_icon = 2131297655;

    public static final int text_view = 2131297658;

    public static final int textinput_counter = 2131297662;

    public static final int textinput_error = 2131297663;

    public static final int textinput_helper_text = 2131297664;

    public static final int time = 2131297672;

    public static final int title = 2131297700;

    public static final int titleDividerNoCustom = 2131297701;

    /**
     * title_bar is blank and set to 2131297703 in the static block. It lies between
     * titleDividerNoCustom (2131297701) and title_template (2131297712), which are both inline, so
     * the three title fields do not share one kind.
     */
    public static final int title_bar;

    public static final int title_template = 2131297712;

    public static final int top = 2131297740;

    public static final int topPanel = 2131297741;

    public static final int touch_outside = 2131297748;

    public static final int transition_current_scene = 2131297749;

    public static final int transition_layout_save = 2131297750;

    public static final int transition_position = 2131297751;

    public static final int transition_scene_layoutid_cache = 2131297752;

    public static final int transition_transform = 2131297753;

    /**
     * The blank/inline split runs through closely related names. tv_account_book_sub_title
     * (2131297771), tv_add (2131297773) and tv_address (2131297774) are blank, while
     * tv_address_label right after is inline at 2131297775.
     */
    public static final int tv_account_book_sub_title;

    public static final int tv_add;

    public static final int tv_address;

    public static final int tv_address_label = 2131297775;

    public static final int tv_amount;

    public static final int tv_amount_sign;

    public static final int tv_amount_unit;

    /**
     * tv_area (2131297780), tv_area_hectare (2131297781) and tv_area_square_meter (2131297783) are
     * inline. tv_area_label (2131297782), tv_area_square_meter_label (2131297784) and tv_area_unit
     * (2131297785) are set in the static block. So a value field and its _label field can differ
     * in kind.
     */
    public static final int tv_area = 2131297780;

    public static final int tv_area_hectare = 2131297781;

    public static final int tv_area_label;

    public static final int tv_area_square_meter = 2131297783;

    public static final int tv_area_square_meter_label;

    public static final int tv_area_unit;

    public static final int tv_around_measure;

    public static final int tv_back = 2131297788;

    public static final int tv_bind = 2131297789;

    public static final int tv_brand = 2131297790;

    public static final int tv_brand_label;

    public static final int tv_browse_record = 2131297792;

    public static final int tv_cancel = 2131297794;

    public static final int tv_confirm = 2131297804;

    public static final int tv_content = 2131297805;

    public static final int tv_dayUnit = 2131297810;

    public static final int tv_delete = 2131297811;

    public static final int tv_edit = 2131297820;

    public static final int tv_empty = 2131297822;

    /**
     * tv_hectare is inline at 2131297833 and tv_hectare_label is blank at 2131297834. Adding 1 to
     * tv_hectare happens to give the label's value today, but nothing in this class keeps that
     * spacing.
     */
    public static final int tv_hectare = 2131297833;

    public static final int tv_hectare_label;

    public static final int tv_high = 2131297835;

    public static final int tv_hourUnit = 2131297836;

    public static final int tv_item = 2131297838;

    public static final int tv_keep_on_screen_tips;

    public static final int tv_last_report = 2131297842;

    public static final int tv_last_report_label;

    public static final int tv_left = 2131297844;

    public static final int tv_login = 2131297846;

    public static final int tv_low = 2131297847;

    public static final int tv_map_measure;

    public static final int tv_measure_address = 2131297850;

    public static final int tv_measure_address_label;

    public static final int tv_measure_area_label;

    public static final int tv_measure_info_sub_title;

    /**
     * tv_measure_mu (inline, 2131297856) and tv_measure_mu_unit (blank, 2131297857) are adjacent.
     * Changing the inline one means recompiling the code that reads it, whereas the blank one is
     * picked up at run time.
     */
    public static final int tv_measure_mu = 2131297856;

    public static final int tv_measure_mu_unit;

    public static final int tv_measure_perimeter = 2131297858;

    public static final int tv_measure_perimeter_label;

    public static final int tv_measure_perimeter_unit;

    public static final int tv_measure_status;

    public static final int tv_measure_sub_title;

    public static final int tv_measure_time = 2131297863;

    public static final int tv_measure_time_label;

    public static final int tv_measure_type;

    public static final int tv_measure_type_label;

    public static final int tv_minuteUnit = 2131297868;

    public static final int tv_monthUnit = 2131297871;

    public static final int tv_name = 2131297876;

    public static final int tv_name_label;

    public static final int tv_ok = 2131297882;

    public static final int tv_operation_tips;

    public static final int tv_perimeter = 2131297886;

    public static final int tv_perimeter_label;

    public static final int tv_perimeter_unit;

    public static final int tv_price = 2131297891;

    public static final int tv_price_label;

    public static final int tv_price_unit;

    public static final int tv_privacy = 2131297894;

    public static final int tv_privacy_label;

    public static final int tv_real_amount = 2131297900;

    public static final int tv_real_amount_label;

    public static final int tv_real_amount_unit;

    /**
     * tv_realtime_area, tv_realtime_area_label and tv_realtime_area_unit hold 2131297903,
     * 2131297904 and 2131297905. Only the first is inline, so the three cannot all be case labels
     * in one switch. The distance and duration triples below follow the same split with
     * 2131297906–908 and 2131297909–911.
     */
    public static final int tv_realtime_area = 2131297903;

    public static final int tv_realtime_area_label;

    public static final int tv_realtime_area_unit;

    public static final int tv_realtime_distance = 2131297906;

    public static final int tv_realtime_distance_label;

    public static final int tv_realtime_distance_unit;

    public static final int tv_realtime_duration = 2131297909;

    public static final int tv_realtime_duration_label;

    public static final int tv_realtime_duration_unit;

    /**
     * tv_remark is inline at 2131297912, tv_remark_label is blank at 2131297913, and tv_remeasure
     * is blank at 2131297914. tv_remeasure differs from tv_remark by a few letters, which makes
     * the two easy to confuse.
     */
    public static final int tv_remark = 2131297912;

    public static final int tv_remark_label;

    public static final int tv_remeasure;

    public static final int tv_response_speed_label = 2131297916;

    public static final int tv_right = 2131297917;

    public static final int tv_rollback;

    public static final int tv_start_time = 2131297924;

    public static final int tv_start_time_label;

    public static final int tv_status;

    public static final int tv_sub_title;

    /**
     * tv_tclBeginTime, tv_tclCancel, tv_tclEndTime and tv_tclOk are inline with the consecutive
     * values 2131297931 to 2131297934. All four can be switch case labels.
     */
    public static final int tv_tclBeginTime = 2131297931;

    public static final int tv_tclCancel = 2131297932;

    public static final int tv_tclEndTime = 2131297933;

    public static final int tv_tclOk = 2131297934;

    public static final int tv_terminal_code = 2131297936;

    public static final int tv_terminal_code_label;

    public static final int tv_terminal_measure;

    public static final int tv_time = 2131297941;

    public static final int tv_time_label = 2131297943;

    public static final int tv_tips;

    public static final int tv_title;

    public static final int tv_toggle = 2131297947;

    public static final int tv_toggle_label;

    public static final int tv_total_amount = 2131297950;

    public static final int tv_total_amount_label;

    public static final int tv_total_amount_unit;

    public static final int tv_type;

    public static final int tv_unbind = 2131297957;

    public static final int tv_uncollected_amount = 2131297958;

    public static final int tv_uncollected_amount_label;

    /**
     * tv_vehicle_code is inline at 2131297962, while tv_vehicle_code_divider (2131297963) and
     * tv_vehicle_code_label (2131297964) are blank. tv_vehicle_name follows at 2131297966, and no
     * field here holds 2131297965.
     */
    public static final int tv_vehicle_code = 2131297962;

    public static final int tv_vehicle_code_divider;

    public static final int tv_vehicle_code_label;

    public static final int tv_vehicle_name = 2131297966;

    public static final int tv_vehicle_name_label;

    public static final int tv_verification_code = 2131297969;

    public static final int tv_verification_code_label;

    public static final int tv_work_area;

    public static final int tv_work_area_label;

    public static final int tv_work_area_unit;

    public static final int tv_work_duration = 2131297978;

    public static final int tv_work_duration_label;

    public static final int tv_work_equipment = 2131297980;

    public static final int tv_work_equipment_label;

    public static final int tv_work_type = 2131297983;

    public static final int tv_work_type_divider;

    public static final int tv_work_type_label;

    public static final int tv_work_width = 2131297987;

    public static final int tv_work_width_label;

    public static final int tv_work_width_unit;

    /**
     * tv_work_width_warning is inline at 2131297990, right after tv_work_width_unit (blank,
     * 2131297989). Code that reads the tv_work_width group spans both kinds of field.
     */
    public static final int tv_work_width_warning = 2131297990;

    public static final int tv_yearUnit = 2131297997;

    public static final int txt_cancel = 2131298006;

    public static final int txt_title = 2131298008;

    public static final int unchecked = 2131298009;

    public static final int uniform = 2131298010;

    public static final int unlabeled = 2131298012;

    public static final int up = 2131298013;

    /**
     * v_area_divider (2131298028) and v_bottom_divider (2131298030) are blank. v_dayAndHour and
     * v_dayAndMinute (2131298031, 2131298032) are inline and use camel case after the v_ prefix.
     */
    public static final int v_area_divider;

    public static final int v_bottom_divider;

    public static final int v_dayAndHour = 2131298031;

    public static final int v_dayAndMinute = 2131298032;

    public static final int v_divider;

    public static final int v_last_report_section;

    public static final int v_measure_type_section;

    public static final int v_monthAndDay = 2131298037;

    public static final int v_name_divider;

    public static final int v_perimeter_divider;

    public static final int v_price_divider;

    public static final int v_start_time_section;

    /**
     * v_stop is blank and set to 2131298042 in the static block. It is a different field from
     * iv_stop (inline, 2131296958), so the two prefixes must not be swapped when a stop id is
     * looked up.
     */
    public static final int v_stop;

    public static final int v_terminal_code_divider;

    public static final int v_terminal_code_section;

    public static final int v_time_divider;

    public static final int v_top_section;

    public static final int v_vehicle_brand_section;

    public static final int v_vehicle_name_section;

    public static final int v_verification_code_section;

    public static final int v_work_area_section;

    public static final int v_work_duration_section;

    public static final int v_work_equipment_divider;

    public static final int v_work_equipment_section;

    public static final int v_work_type_divider;

    public static final int v_work_type_section;

    public static final int v_work_width_divider;

    /**
     * video (2131298063) through visible_removing_fragment_view_tag (2131298069) are inline. Code
     * in other classes that reads them keeps its copied values until it is recompiled.
     */
    public static final int video = 2131298063;

    public static final int view_dataSelect = 2131298064;

    public static final int view_offset_helper = 2131298065;

    public static final int viewfinderView = 2131298066;

    public static final int visible = 2131298068;

    public static final int visible_removing_fragment_view_tag = 2131298069;

    /**
     * vp_record is blank and set to 2131298072 in the static block. web_view below is also blank,
     * at 2131298076, the largest value the block assigns.
     */
    public static final int vp_record;

    public static final int web_view;

    public static final int wrap = 2131298092;

    public static final int wrap_content = 2131298093;

    /**
     * year is the largest value in the class, 2131298115. That is 16,185,532 below
     * Integer.MAX_VALUE (2147483647), so adding 16,185,533 or more to it wraps to a negative int.
     * Code that derives numbers from these ids by addition has little room.
     */
    public static final int year = 2131298115;

    static {
        // Java requires each blank field above to be assigned exactly once in this block,
        // otherwise the class does not compile. Assigning a field that already has an inline value
        // is also rejected. The statements run in written order during class initialization, but
        // none reads another field, so reordering them has no effect.
        container = 2131296572;
        item_area = 2131296887;
        item_bottom = 2131296890;
        item_content = 2131296893;
        item_empty = 2131296894;
        item_hectare = 2131296895;
        item_measure_info = 2131296899;
        item_perimeter = 2131296903;
        item_price_section = 2131296905;
        item_realtime_info = 2131296906;
        item_remark_section = 2131296907;
        item_result = 2131296908;
        item_square_meter = 2131296912;
        item_uncollected_amount = 2131296916;
        item_work_area = 2131296919;
        item_work_equipment = 2131296920;
        item_work_perimeter = 2131296921;
        item_work_type = 2131296922;
        item_work_width = 2131296923;
        iv_add_vehicle = 2131296926;
        iv_car_owner_sign = 2131296932;
        iv_location = 2131296941;
        iv_restart = 2131296953;
        iv_rollback = 2131296955;
        iv_toggle = 2131296961;
        // This assignment is what gives map_view its value. Until this block has run, as happens
        // in a cyclic initialization, a read of map_view sees 0 instead of 2131297117.
        map_view = 2131297117;
        rc_account_book = 2131297367;
        rc_app_measure_record = 2131297368;
        rc_terminal_measure_record = 2131297373;
        section_measure = 2131297514;
        section_top = 2131297515;
        sp_measure_type = 2131297571;
        sp_status = 2131297572;
        sp_vehicle_code = 2131297573;
        sp_work_equipment = 2131297574;
        sp_work_type = 2131297575;
        tab_layout = 2131297626;
        title_bar = 2131297703;
        // The tv_ assignments follow the same name order as the declarations above. Java does not
        // compare these values with the inline ones, so a value here that duplicates an inline
        // field's value would compile without any warning.
        tv_account_book_sub_title = 2131297771;
        tv_add = 2131297773;
        tv_address = 2131297774;
        tv_amount = 2131297777;
        tv_amount_sign = 2131297778;
        tv_amount_unit = 2131297779;
        tv_area_label = 2131297782;
        tv_area_square_meter_label = 2131297784;
        tv_area_unit = 2131297785;
        tv_around_measure = 2131297787;
        tv_brand_label = 2131297791;
        tv_hectare_label = 2131297834;
        tv_keep_on_screen_tips = 2131297841;
        tv_last_report_label = 2131297843;
        tv_map_measure = 2131297849;
        tv_measure_address_label = 2131297851;
        tv_measure_area_label = 2131297853;
        tv_measure_info_sub_title = 2131297855;
        tv_measure_mu_unit = 2131297857;
        tv_measure_perimeter_label = 2131297859;
        tv_measure_perimeter_unit = 2131297860;
        tv_measure_status = 2131297861;
        tv_measure_sub_title = 2131297862;
        tv_measure_time_label = 2131297864;
        tv_measure_type = 2131297865;
        tv_measure_type_label = 2131297866;
        tv_name_label = 2131297877;
        tv_operation_tips = 2131297884;
        tv_perimeter_label = 2131297887;
        tv_perimeter_unit = 2131297888;
        tv_price_label = 2131297892;
        tv_price_unit = 2131297893;
        tv_privacy_label = 2131297895;
        tv_real_amount_label = 2131297901;
        tv_real_amount_unit = 2131297902;
        tv_realtime_area_label = 2131297904;
        tv_realtime_area_unit = 2131297905;
        tv_realtime_distance_label = 2131297907;
        tv_realtime_distance_unit = 2131297908;
        tv_realtime_duration_label = 2131297910;
        tv_realtime_duration_unit = 2131297911;
        tv_remark_label = 2131297913;
        tv_remeasure = 2131297914;
        tv_rollback = 2131297918;
        tv_start_time_label = 2131297925;
        tv_status = 2131297926;
        tv_sub_title = 2131297929;
        tv_terminal_code_label = 2131297937;
        tv_terminal_measure = 2131297938;
        tv_tips = 2131297944;
        tv_title = 2131297945;
        tv_toggle_label = 2131297948;
        tv_total_amount_label = 2131297951;
        tv_total_amount_unit = 2131297952;
        tv_type = 2131297956;
        tv_uncollected_amount_label = 2131297959;
        tv_vehicle_code_divider = 2131297963;
        tv_vehicle_code_label = 2131297964;
        tv_vehicle_name_label = 2131297967;
        tv_verification_code_label = 2131297970;
        tv_work_area = 2131297975;
        tv_work_area_label = 2131297976;
        tv_work_area_unit = 2131297977;
        tv_work_duration_label = 2131297979;
        tv_work_equipment_label = 2131297981;
        tv_work_type_divider = 2131297984;
        tv_work_type_label = 2131297985;
        tv_work_width_label = 2131297988;
        tv_work_width_unit = 2131297989;
        v_area_divider = 2131298028;
        v_bottom_divider = 2131298030;
        v_divider = 2131298033;
        v_last_report_section = 2131298034;
        v_measure_type_section = 2131298036;
        v_name_divider = 2131298038;
        v_perimeter_divider = 2131298039;
        v_price_divider = 2131298040;
        v_start_time_section = 2131298041;
        v_stop = 2131298042;
        v_terminal_code_divider = 2131298043;
        v_terminal_code_section = 2131298044;
        v_time_divider = 2131298045;
        v_top_section = 2131298048;
        v_vehicle_brand_section = 2131298049;
        v_vehicle_name_section = 2131298050;
        v_verification_code_section = 2131298051;
        v_work_area_section = 2131298052;
        v_work_duration_section = 2131298054;
        v_work_equipment_divider = 2131298055;
        v_work_equipment_section = 2131298056;
        v_work_type_divider = 2131298057;
        v_work_type_section = 2131298058;
        v_work_width_divider = 2131298059;
        vp_record = 2131298072;
        // This is the last statement in the block. Once it completes, every blank field declared
        // above holds its value, and readers that triggered initialization see the finished table.
        web_view = 2131298076;
    }
}
