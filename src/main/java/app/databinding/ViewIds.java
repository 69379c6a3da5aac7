/*
 * Declares one int field per name for other code to read, with no methods and no other state. Most
 * fields are compile-time constants, which the compiler copies into each class that reads them.
 * The rest are blank finals that the static block at the end fills in, so reads of those go
 * through this class at run time and trigger its initialization. Each value is larger than the one
 * declared before it, and the declarations follow the names' character-code order. So a field's
 * position in the listing and its number agree.
 */
package app.databinding;

public final class ViewIds {
  /**
   * Capitalized names come first because uppercase letters have lower character codes than
   * lowercase ones, so BOTTOM_END through Translate take 2131296257 to 2131296321 before
   * accessibility_action_clickable_span at 2131296329.
   */
  public static final int BOTTOM_END = 2131296257;

  public static final int BOTTOM_START = 2131296258;

  public static final int FixedBehind = 2131296288;

  public static final int FixedFront = 2131296289;

  public static final int MatchLayout = 2131296299;

  /**
   * Scale and the lowercase scale field further down are separate members because Java names are
   * case sensitive, and they hold different values: 2131296314 here and 2131297490 there.
   */
  public static final int Scale = 2131296314;

  public static final int TOP_END = 2131296317;

  public static final int TOP_START = 2131296318;

  public static final int Translate = 2131296321;

  public static final int accessibility_action_clickable_span = 2131296329;

  /**
   * The 32 custom-action fields run from _0 to _31, but their values follow the string order of
   * the names rather than numeric order: _1 is 2131296331, _10 is 2131296332 and _2 is 2131296342.
   */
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
   * An index cannot be added to accessibility_custom_action_0 to reach a field: 2131296330 plus 2
   * gives 2131296332, which belongs to _10, not _2. Mapping an index to a value has to go through
   * the named fields.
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

  public static final int accessibility_custom_action_30 = 2131296354;

  public static final int accessibility_custom_action_31 = 2131296355;

  public static final int accessibility_custom_action_4 = 2131296356;

  public static final int accessibility_custom_action_5 = 2131296357;

  public static final int accessibility_custom_action_6 = 2131296358;

  public static final int accessibility_custom_action_7 = 2131296359;

  public static final int accessibility_custom_action_8 = 2131296360;

  public static final int accessibility_custom_action_9 = 2131296361;

  /**
   * action0 sorts before action_bar because the digit 0 has a lower character code than the
   * underscore.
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
   * Values are not contiguous: action_context_bar is 2131296371 and this field is 2131296373.
   * Stepping by one from a known value can therefore land on a number that no field here holds.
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

  public static final int blocking = 2131296454;

  public static final int bottom = 2131296457;

  /**
   * This is a blank final assigned in the static block. Because it is not a constant expression,
   * it cannot be a switch case label or an annotation element value, unlike bottom just above.
   */
  public static final int btnLoadMore;

  public static final int btn_divider = 2131296467;

  /**
   * Its static-block value, 2131296470, still fits the ascending order between btn_divider and
   * buttonPanel, so constants and blank finals share one ordered sequence.
   */
  public static final int btn_operation;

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

  public static final int confirm_button = 2131296571;

  public static final int container = 2131296572;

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

  /**
   * et_content gets 2131296681 in the static block, so other classes read it from this class at
   * run time rather than from a copy compiled into them.
   */
  public static final int et_content;

  public static final int expand_activities_button = 2131296692;

  public static final int expanded_menu = 2131296695;

  public static final int fade = 2131296696;

  public static final int fill = 2131296704;

  public static final int filled = 2131296710;

  public static final int filter_chip = 2131296711;

  public static final int fixed = 2131296721;

  public static final int forever = 2131296730;

  public static final int fragment_container_view_tag = 2131296737;

  public static final int ghost_view = 2131296750;

  public static final int ghost_view_holder = 2131296751;

  public static final int glide_custom_view_target_tag = 2131296752;

  public static final int gone = 2131296754;

  public static final int group_divider = 2131296762;

  public static final int head_container = 2131296766;

  public static final int home = 2131296778;

  public static final int hour = 2131296780;

  public static final int icon = 2131296784;

  public static final int icon_group = 2131296785;

  public static final int image = 2131296826;

  public static final int image_view = 2131296834;

  public static final int img;

  public static final int info = 2131296878;

  public static final int invisible = 2131296882;

  public static final int italic = 2131296883;

  /**
   * item_back, item_right and item_right_text are blank finals, while
   * item_touch_helper_previous_elevation below is a constant. Which kind a field is affects only
   * inlining and switch use, not the number stored.
   */
  public static final int item_back;

  public static final int item_right;

  public static final int item_right_text;

  public static final int item_touch_helper_previous_elevation = 2131296915;

  /**
   * Among the iv_ fields, iv_toggle is the only compile-time constant. iv_arrow through iv_thumb
   * are read from this class once the static block has run.
   */
  public static final int iv_arrow;

  public static final int iv_back;

  public static final int iv_right;

  public static final int iv_selected;

  public static final int iv_thumb;

  public static final int iv_toggle = 2131296961;

  /**
   * lLayout_content sorts before labeled because the uppercase L in its second position has a
   * lower character code than a.
   */
  public static final int lLayout_content = 2131297006;

  public static final int labeled = 2131297007;

  public static final int largeLabel = 2131297008;

  public static final int left = 2131297021;

  public static final int line1 = 2131297027;

  public static final int line3 = 2131297031;

  public static final int listMode = 2131297048;

  public static final int list_item = 2131297049;

  /**
   * ll_tclTimeToTime and the four tv_tcl fields further down share the tcl part of their names,
   * but their values are far apart (2131297086 against 2131297931 to 2131297934), because
   * placement follows the full name.
   */
  public static final int ll_tclTimeToTime = 2131297086;

  public static final int masked = 2131297119;

  public static final int media_actions = 2131297121;

  public static final int message = 2131297123;

  public static final int mini = 2131297127;

  public static final int minute = 2131297128;

  public static final int month = 2131297140;

  public static final int month_grid = 2131297143;

  public static final int month_navigation_bar = 2131297144;

  public static final int month_navigation_fragment_toggle = 2131297145;

  public static final int month_navigation_next = 2131297146;

  public static final int month_navigation_previous = 2131297147;

  public static final int month_title = 2131297149;

  /**
   * The twenty mtrl_ fields take the consecutive values 2131297153 through 2131297172, and
   * multiply at 2131297181 follows after a gap.
   */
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

  /**
   * on (2131297232) and this field (2131297233) are adjacent because a name sorts immediately
   * before any longer name that begins with it.
   */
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

  public static final int pin = 2131297289;

  /**
   * progress is a blank final set to 2131297297, one below progress_circular. The shorter name
   * sorts first, and the static block keeps the order a constant would have had.
   */
  public static final int progress;

  public static final int progress_circular = 2131297298;

  public static final int progress_horizontal = 2131297299;

  public static final int radio = 2131297365;

  public static final int rc_image;

  public static final int rc_options;

  public static final int right = 2131297395;

  public static final int right_icon = 2131297396;

  public static final int right_side = 2131297398;

  public static final int root = 2131297411;

  public static final int rounded = 2131297414;

  /**
   * sLayout_content (2131297484) precedes save_non_transition_alpha (2131297487) because uppercase
   * L sorts before lowercase a.
   */
  public static final int sLayout_content = 2131297484;

  public static final int save_non_transition_alpha = 2131297487;

  public static final int save_overlay_view = 2131297488;

  /**
   * sb_response_speed and tv_response_speed_label are both assigned only in the static block, so
   * neither can appear as a switch case label.
   */
  public static final int sb_response_speed;

  public static final int scale = 2131297490;

  public static final int screen = 2131297492;

  public static final int scrollIndicatorDown = 2131297494;

  public static final int scrollIndicatorUp = 2131297495;

  public static final int scrollView = 2131297496;

  public static final int scrollable = 2131297498;

  /**
   * The ten search_ fields span 2131297500 to 2131297511, and no field holds 2131297502 or
   * 2131297503.
   */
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

  public static final int select_dialog_listview = 2131297516;

  public static final int selected = 2131297517;

  public static final int shortcut = 2131297545;

  public static final int slide = 2131297562;

  public static final int smallLabel = 2131297563;

  public static final int snackbar_action = 2131297566;

  public static final int snackbar_text = 2131297567;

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
   * The eight tag_ fields hold the consecutive values 2131297627 to 2131297634, so each differs
   * from the others.
   */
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

  /**
   * textSpacerNoButtons and textWatcher sort before text_input_end_icon because S and W have lower
   * character codes than the underscore.
   */
  public static final int textSpacerNoButtons = 2131297640;

  public static final int textSpacerNoTitle = 2131297641;

  public static final int textWatcher = 2131297653;

  public static final int text_input_end_icon = 2131297654;

  public static final int text_input_start_icon = 2131297655;

  public static final int text_view = 2131297658;

  /**
   * textinput_counter sorts after the text_input_ fields because the underscore comes before the
   * letter i.
   */
  public static final int textinput_counter = 2131297662;

  public static final int textinput_error = 2131297663;

  public static final int textinput_helper_text = 2131297664;

  public static final int time = 2131297672;

  public static final int title = 2131297700;

  public static final int titleDividerNoCustom = 2131297701;

  /**
   * title_bar is set to 2131297703 in the static block and falls between titleDividerNoCustom and
   * title_template by value, just as it does by name.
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
   * Among the tv_ fields, thirteen are blank finals filled by the static block, such as this one.
   * The twelve others, such as tv_dayUnit, are compile-time constants inlined into callers.
   */
  public static final int tv_back;

  public static final int tv_cancel;

  public static final int tv_confirm;

  public static final int tv_content;

  public static final int tv_dayUnit = 2131297810;

  public static final int tv_empty;

  /**
   * tv_high (2131297835) and tv_low (2131297847) are not adjacent: tv_hourUnit, tv_item and
   * tv_left fall between them in name order.
   */
  public static final int tv_high;

  public static final int tv_hourUnit = 2131297836;

  public static final int tv_item;

  public static final int tv_left = 2131297844;

  public static final int tv_low;

  public static final int tv_minuteUnit = 2131297868;

  public static final int tv_monthUnit = 2131297871;

  public static final int tv_name = 2131297876;

  public static final int tv_ok;

  public static final int tv_response_speed_label;

  public static final int tv_right;

  /**
   * The four tv_tcl fields hold the consecutive values 2131297931 through 2131297934.
   */
  public static final int tv_tclBeginTime = 2131297931;

  public static final int tv_tclCancel = 2131297932;

  public static final int tv_tclEndTime = 2131297933;

  public static final int tv_tclOk = 2131297934;

  public static final int tv_tips;

  public static final int tv_title;

  public static final int tv_toggle = 2131297947;

  public static final int tv_yearUnit = 2131297997;

  /**
   * txt_cancel and txt_title come after tv_yearUnit because x sorts after v.
   */
  public static final int txt_cancel = 2131298006;

  public static final int txt_title = 2131298008;

  public static final int unchecked = 2131298009;

  public static final int uniform = 2131298010;

  public static final int unlabeled = 2131298012;

  public static final int up = 2131298013;

  public static final int v_dayAndHour = 2131298031;

  public static final int v_dayAndMinute = 2131298032;

  /**
   * v_divider is set to 2131298033 in the static block, one above v_dayAndMinute and four below
   * v_monthAndDay.
   */
  public static final int v_divider;

  public static final int v_monthAndDay = 2131298037;

  public static final int view_dataSelect = 2131298064;

  public static final int view_offset_helper = 2131298065;

  public static final int visible = 2131298068;

  public static final int visible_removing_fragment_view_tag = 2131298069;

  /**
   * web_view is the last field left blank at its declaration. The static block gives it
   * 2131298076, between visible_removing_fragment_view_tag and wrap.
   */
  public static final int web_view;

  public static final int wrap = 2131298092;

  public static final int wrap_content = 2131298093;

  /**
   * year holds the largest value here, 2131298115. That is still below the smallest value in
   * DrawableIds, 2131623938, so the two classes share no value.
   */
  public static final int year = 2131298115;

  // Assigned at class init so these are not compile-time constants.
  static {
    // Runs once, when the class is initialized, such as on the first read of one of these blank
    // finals from other code. Reading a compile-time constant field does not trigger it, because
    // that value is already copied into the reader.
    btnLoadMore = 2131296461;
    // Each of the 32 blank finals declared above has exactly one assignment here. Dropping one or
    // assigning one twice is a compile error.
    btn_operation = 2131296470;
    et_content = 2131296681;
    img = 2131296836;
    item_back = 2131296889;
    item_right = 2131296909;
    item_right_text = 2131296910;
    iv_arrow = 2131296928;
    iv_back = 2131296929;
    iv_right = 2131296954;
    iv_selected = 2131296956;
    iv_thumb = 2131296960;
    // No assignment reads another field, so the order of these lines changes no result; they
    // follow the declaration order.
    progress = 2131297297;
    rc_image = 2131297369;
    rc_options = 2131297372;
    sb_response_speed = 2131297489;
    title_bar = 2131297703;
    tv_back = 2131297788;
    tv_cancel = 2131297794;
    tv_confirm = 2131297804;
    tv_content = 2131297805;
    // A changed number here reaches callers without recompiling them. A changed compile-time
    // constant above stays at its old value in any class compiled against it until that class is
    // rebuilt.
    tv_empty = 2131297822;
    tv_high = 2131297835;
    tv_item = 2131297838;
    tv_low = 2131297847;
    tv_ok = 2131297882;
    tv_response_speed_label = 2131297916;
    tv_right = 2131297917;
    tv_tips = 2131297944;
    tv_title = 2131297945;
    v_divider = 2131298033;
    // Until this block finishes, code run during class initialization would see 0 in any blank
    // final not yet assigned. Nothing here reads fields, because the block only stores literals.
    web_view = 2131298076;
  }
}
