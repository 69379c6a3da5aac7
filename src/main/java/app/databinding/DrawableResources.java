/*
 * Holds integer identifiers for drawable resources as public static final int fields of a final
 * class, so other code can name a drawable by field instead of by a bare number. Most fields get
 * their value from a literal, so they are compile-time constants that javac copies into each
 * caller's bytecode; a changed value reaches callers only after they are recompiled. Two fields,
 * detault_avatar and wheel_val, have no initializer and are assigned in the static block at the
 * end, so their values come from class initialization. Down the file the values strictly increase,
 * so none repeats, but the sequence skips numbers in several places.
 */
package app.databinding;

/**
 * 可访问DrawableResources.*资源
 */
public final class DrawableResources {
  /**
   * The first run of abc_ prefixed fields takes consecutive values from 2131230728 up to
   * 2131230813 at abc_vector_test, each one above the field before it. Any field added to this run
   * must take an unused value, or two names would stand for the same drawable.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 2131230728;

  public static final int abc_action_bar_item_background_material = 2131230729;

  public static final int abc_btn_borderless_material = 2131230730;

  public static final int abc_btn_check_material = 2131230731;

  public static final int abc_btn_check_material_anim = 2131230732;

  public static final int abc_btn_check_to_on_mtrl_000 = 2131230733;

  public static final int abc_btn_check_to_on_mtrl_015 = 2131230734;

  public static final int abc_btn_colored_material = 2131230735;

  public static final int abc_btn_default_mtrl_shape = 2131230736;

  public static final int abc_btn_radio_material = 2131230737;

  public static final int abc_btn_radio_material_anim = 2131230738;

  public static final int abc_btn_radio_to_on_mtrl_000 = 2131230739;

  public static final int abc_btn_radio_to_on_mtrl_015 = 2131230740;

  public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230741;

  public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230742;

  public static final int abc_cab_background_internal_bg = 2131230743;

  public static final int abc_cab_background_top_material = 2131230744;

  public static final int abc_cab_background_top_mtrl_alpha = 2131230745;

  public static final int abc_control_background_material = 2131230746;

  public static final int abc_dialog_material_background = 2131230747;

  public static final int abc_edit_text_material = 2131230748;

  public static final int abc_ic_ab_back_material = 2131230749;

  public static final int abc_ic_arrow_drop_right_black_24dp = 2131230750;

  public static final int abc_ic_clear_material = 2131230751;

  public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230752;

  public static final int abc_ic_go_search_api_material = 2131230753;

  public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230754;

  public static final int abc_ic_menu_cut_mtrl_alpha = 2131230755;

  public static final int abc_ic_menu_overflow_material = 2131230756;

  public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230757;

  public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230758;

  public static final int abc_ic_menu_share_mtrl_alpha = 2131230759;

  public static final int abc_ic_search_api_material = 2131230760;

  public static final int abc_ic_star_black_16dp = 2131230761;

  public static final int abc_ic_star_black_36dp = 2131230762;

  public static final int abc_ic_star_black_48dp = 2131230763;

  public static final int abc_ic_star_half_black_16dp = 2131230764;

  public static final int abc_ic_star_half_black_36dp = 2131230765;

  public static final int abc_ic_star_half_black_48dp = 2131230766;

  public static final int abc_ic_voice_search_api_material = 2131230767;

  public static final int abc_item_background_holo_dark = 2131230768;

  public static final int abc_item_background_holo_light = 2131230769;

  public static final int abc_list_divider_material = 2131230770;

  public static final int abc_list_divider_mtrl_alpha = 2131230771;

  public static final int abc_list_focused_holo = 2131230772;

  public static final int abc_list_longpressed_holo = 2131230773;

  public static final int abc_list_pressed_holo_dark = 2131230774;

  public static final int abc_list_pressed_holo_light = 2131230775;

  public static final int abc_list_selector_background_transition_holo_dark = 2131230776;

  public static final int abc_list_selector_background_transition_holo_light = 2131230777;

  public static final int abc_list_selector_disabled_holo_dark = 2131230778;

  public static final int abc_list_selector_disabled_holo_light = 2131230779;

  public static final int abc_list_selector_holo_dark = 2131230780;

  public static final int abc_list_selector_holo_light = 2131230781;

  public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230782;

  public static final int abc_popup_background_mtrl_mult = 2131230783;

  public static final int abc_ratingbar_indicator_material = 2131230784;

  public static final int abc_ratingbar_material = 2131230785;

  public static final int abc_ratingbar_small_material = 2131230786;

  public static final int abc_scrubber_control_off_mtrl_alpha = 2131230787;

  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230788;

  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230789;

  public static final int abc_scrubber_primary_mtrl_alpha = 2131230790;

  public static final int abc_scrubber_track_mtrl_alpha = 2131230791;

  public static final int abc_seekbar_thumb_material = 2131230792;

  public static final int abc_seekbar_tick_mark_material = 2131230793;

  public static final int abc_seekbar_track_material = 2131230794;

  public static final int abc_spinner_mtrl_am_alpha = 2131230795;

  public static final int abc_spinner_textfield_background_material = 2131230796;

  public static final int abc_switch_thumb_material = 2131230797;

  public static final int abc_switch_track_mtrl_alpha = 2131230798;

  public static final int abc_tab_indicator_material = 2131230799;

  public static final int abc_tab_indicator_mtrl_alpha = 2131230800;

  public static final int abc_text_cursor_material = 2131230801;

  public static final int abc_text_select_handle_left_mtrl_dark = 2131230802;

  public static final int abc_text_select_handle_left_mtrl_light = 2131230803;

  public static final int abc_text_select_handle_middle_mtrl_dark = 2131230804;

  public static final int abc_text_select_handle_middle_mtrl_light = 2131230805;

  public static final int abc_text_select_handle_right_mtrl_dark = 2131230806;

  public static final int abc_text_select_handle_right_mtrl_light = 2131230807;

  public static final int abc_textfield_activated_mtrl_alpha = 2131230808;

  public static final int abc_textfield_default_mtrl_alpha = 2131230809;

  public static final int abc_textfield_search_activated_mtrl_alpha = 2131230810;

  public static final int abc_textfield_search_default_mtrl_alpha = 2131230811;

  public static final int abc_textfield_search_material = 2131230812;

  public static final int abc_vector_test = 2131230813;

  /**
   * The values jump here from 2131230813 to 2131230815, the first of several gaps. A neighbouring
   * identifier therefore can't be found by adding 1 to a known one; fields should be looked up by
   * name only.
   */
  public static final int actionsheet_bottom_selector = 2131230815;

  public static final int actionsheet_middle_selector = 2131230816;

  public static final int actionsheet_single_selector = 2131230817;

  public static final int actionsheet_top_selector = 2131230818;

  public static final int actionsheet_up_top_normal = 2131230819;

  /**
   * Another gap: actionsheet_up_top_normal is 2131230819 and this field is 2131230834, so fifteen
   * numbers between them belong to no field in this class.
   */
  public static final int avd_hide_password = 2131230834;

  public static final int avd_show_password = 2131230835;

  public static final int btn_checkbox_checked_mtrl = 2131230842;

  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230843;

  public static final int btn_checkbox_unchecked_mtrl = 2131230844;

  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230845;

  public static final int btn_common_bg_selector = 2131230846;

  public static final int btn_light_bg_selector = 2131230847;

  public static final int btn_radio_off_mtrl = 2131230848;

  public static final int btn_radio_off_to_on_mtrl_animation = 2131230849;

  public static final int btn_radio_on_mtrl = 2131230850;

  public static final int btn_radio_on_to_off_mtrl_animation = 2131230851;

  public static final int btn_warning_bg_selector = 2131230852;

  /**
   * The values jump from 2131230852 at btn_warning_bg_selector to 2131230891 here. Code that walks
   * a range of identifiers would meet many numbers with no matching field.
   */
  public static final int common_list_item_card_bg = 2131230891;

  public static final int cycling_lock_screen_seek_bar_progress_layer = 2131230892;

  public static final int cycling_lock_screen_seekbar_thumb_layer = 2131230893;

  public static final int design_bottom_navigation_item_background = 2131230900;

  public static final int design_fab_background = 2131230901;

  public static final int design_ic_visibility = 2131230902;

  public static final int design_ic_visibility_off = 2131230903;

  public static final int design_password_eye = 2131230904;

  public static final int design_snackbar_background = 2131230905;

  /**
   * Blank final: there is no initializer, so this is not a constant expression. Java requires the
   * static block to assign it exactly once before class initialization ends. Because it is not a
   * constant, it can't be used as a switch case label or as an annotation element value, unlike
   * the literal-initialized fields around it. Its value is read at run time from this class, not
   * inlined into callers.
   */
  public static final int detault_avatar;

  public static final int dialog_bg = 2131230907;

  public static final int dialog_btn_left_bg = 2131230908;

  public static final int dialog_btn_right_bg = 2131230909;

  /**
   * The ic_ fields step unevenly: 2131230944, 2131230946 and 2131230948 rise by two, then
   * 2131230951 and 2131230952 are adjacent. Only the exact value held by each field is meaningful;
   * the spacing between values carries no information.
   */
  public static final int ic_calendar_black_24dp = 2131230944;

  public static final int ic_clear_black_24dp = 2131230946;

  public static final int ic_edit_black_24dp = 2131230948;

  public static final int ic_keyboard_arrow_left_black_24dp = 2131230951;

  public static final int ic_keyboard_arrow_right_black_24dp = 2131230952;

  public static final int ic_menu_arrow_down_black_24dp = 2131230959;

  public static final int ic_menu_arrow_up_black_24dp = 2131230960;

  public static final int ic_mtrl_checked_circle = 2131230961;

  public static final int ic_mtrl_chip_checked_black = 2131230962;

  public static final int ic_mtrl_chip_checked_circle = 2131230963;

  public static final int ic_mtrl_chip_close_circle = 2131230964;

  /**
   * The values jump from 2131230964 at ic_mtrl_chip_close_circle to 2131231038 here, then to
   * 2131231057 at the next field. Each measure_ and mtrl_ entry below keeps the increasing order.
   */
  public static final int load_avatar_error = 2131231038;

  public static final int measure_pause_toggle_shape = 2131231057;

  public static final int measure_start_stop_toggle_btn_selector = 2131231062;

  public static final int measure_start_stop_toggle_widget = 2131231063;

  public static final int measure_stop_toggle_shape = 2131231064;

  public static final int mtrl_dialog_background = 2131231071;

  public static final int mtrl_dropdown_arrow = 2131231072;

  public static final int mtrl_ic_arrow_drop_down = 2131231073;

  public static final int mtrl_ic_arrow_drop_up = 2131231074;

  public static final int mtrl_ic_cancel = 2131231075;

  public static final int mtrl_ic_error = 2131231076;

  public static final int mtrl_popupmenu_background = 2131231077;

  public static final int mtrl_popupmenu_background_dark = 2131231078;

  public static final int mtrl_tabs_default_indicator = 2131231079;

  public static final int navigation_empty_icon = 2131231085;

  /**
   * The twelve notification_ and notify_ fields take consecutive values from 2131231090 to
   * 2131231101. Inserting a field inside this run would need a value that no other field already
   * uses.
   */
  public static final int notification_action_background = 2131231090;

  public static final int notification_bg = 2131231091;

  public static final int notification_bg_low = 2131231092;

  public static final int notification_bg_low_normal = 2131231093;

  public static final int notification_bg_low_pressed = 2131231094;

  public static final int notification_bg_normal = 2131231095;

  public static final int notification_bg_normal_pressed = 2131231096;

  public static final int notification_icon_background = 2131231097;

  public static final int notification_template_icon_bg = 2131231098;

  public static final int notification_template_icon_low_bg = 2131231099;

  public static final int notification_tile_bg = 2131231100;

  public static final int notify_panel_notification_icon_bg = 2131231101;

  /**
   * The eight shape_toast_actionsheet_ fields take consecutive values 2131231169 to 2131231176, in
   * normal and press pairs for bottome, middle, single and top.
   */
  public static final int shape_toast_actionsheet_bottome_normal = 2131231169;

  public static final int shape_toast_actionsheet_bottome_press = 2131231170;

  public static final int shape_toast_actionsheet_middle_normal = 2131231171;

  public static final int shape_toast_actionsheet_middle_press = 2131231172;

  public static final int shape_toast_actionsheet_single_normal = 2131231173;

  public static final int shape_toast_actionsheet_single_press = 2131231174;

  public static final int shape_toast_actionsheet_top_normal = 2131231175;

  public static final int shape_toast_actionsheet_top_press = 2131231176;

  public static final int test_custom_background = 2131231207;

  public static final int text_cursor = 2131231208;

  public static final int toggle_on_off_selector = 2131231221;

  public static final int tooltip_frame_dark = 2131231235;

  public static final int tooltip_frame_light = 2131231236;

  public static final int wheel_bg = 2131231255;

  /**
   * Second blank final, handled like detault_avatar. It has no initializer here and is assigned
   * 2131231257 in the static block, two above wheel_bg's 2131231255, so the increasing order still
   * holds.
   */
  public static final int wheel_val;

  static {
    // The static block runs once, when the class is initialized, and it is the only place these
    // two fields are assigned. Removing either line fails compilation, because a blank static
    // final must be definitely assigned. Adding a second assignment to either field also fails to
    // compile. The value 2131230906 falls between design_snackbar_background at 2131230905 and
    // dialog_bg at 2131230907.
    detault_avatar = 2131230906;
    // Gives the largest value in the class. Any new field declared after wheel_val that keeps the
    // order must use a value above 2131231257.
    wheel_val = 2131231257;
  }
}
