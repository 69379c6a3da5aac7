/*
 * Holds one public int constant per color name and nothing else: no methods, no logic and no state
 * that can change. Each field is a static final int set to a literal, so the compiler copies its
 * value into any code that reads it. A changed value therefore reaches only callers that are
 * recompiled, and the fields can serve as case labels in a switch. Values are unique and rise in
 * the same order as the names sorted as text.
 */
package app.databinding;

/**
 * Declared final so no subclass can add or shadow ids; every member is static, so no instance is
 * ever needed to read them.
 */
public final class ColorIds {
  /**
   * Lowest value in the class. From here values climb by exactly one up to abc_tint_switch_track
   * at 0x7f060021, so the first twenty-four fields form an unbroken run.
   */
  public static final int abc_background_cache_hint_selector_material_dark = 0x7f06000a;

  public static final int abc_background_cache_hint_selector_material_light = 0x7f06000b;

  public static final int abc_btn_colored_borderless_text_material = 0x7f06000c;

  public static final int abc_btn_colored_text_material = 0x7f06000d;

  public static final int abc_color_highlight_material = 0x7f06000e;

  public static final int abc_hint_foreground_material_dark = 0x7f06000f;

  public static final int abc_hint_foreground_material_light = 0x7f060010;

  public static final int abc_input_method_navigation_guard = 0x7f060011;

  public static final int abc_primary_text_disable_only_material_dark = 0x7f060012;

  public static final int abc_primary_text_disable_only_material_light = 0x7f060013;

  public static final int abc_primary_text_material_dark = 0x7f060014;

  public static final int abc_primary_text_material_light = 0x7f060015;

  /**
   * abc_search_url_text and its three suffixed forms take four consecutive ids, 0x7f060016 to
   * 0x7f060019, with the bare name first because a shorter prefix sorts before its extensions.
   */
  public static final int abc_search_url_text = 0x7f060016;

  public static final int abc_search_url_text_normal = 0x7f060017;

  public static final int abc_search_url_text_pressed = 0x7f060018;

  public static final int abc_search_url_text_selected = 0x7f060019;

  public static final int abc_secondary_text_material_dark = 0x7f06001a;

  public static final int abc_secondary_text_material_light = 0x7f06001b;

  public static final int abc_tint_btn_checkable = 0x7f06001c;

  public static final int abc_tint_default = 0x7f06001d;

  public static final int abc_tint_edittext = 0x7f06001e;

  public static final int abc_tint_seek_thumb = 0x7f06001f;

  public static final int abc_tint_spinner = 0x7f060020;

  public static final int abc_tint_switch_track = 0x7f060021;

  /**
   * Pairs that differ only by a _dark or _light ending sit side by side, dark first, because 'd'
   * sorts before 'l'; here 0x7f060022 and the next field's 0x7f060023 differ by one.
   */
  public static final int accent_material_dark = 0x7f060022;

  public static final int accent_material_light = 0x7f060023;

  /**
   * The run breaks here: the value jumps from 0x7f060023 to 0x7f06002b. Ids are not contiguous, so
   * code must not reach a neighboring color by adding one to an id; 0x7f060024 belongs to no field
   * in this class.
   */
  public static final int androidx_core_ripple_material_light = 0x7f06002b;

  public static final int androidx_core_secondary_text_default_material_light = 0x7f06002c;

  public static final int background_floating_material_dark = 0x7f060035;

  public static final int background_floating_material_light = 0x7f060036;

  public static final int background_material_dark = 0x7f060037;

  public static final int background_material_light = 0x7f060038;

  /**
   * Six bright_foreground_ fields hold 0x7f060048 to 0x7f06004d, and the disabled and inverse
   * variants sort ahead of the plain bright_foreground_material pair.
   */
  public static final int bright_foreground_disabled_material_dark = 0x7f060048;

  public static final int bright_foreground_disabled_material_light = 0x7f060049;

  public static final int bright_foreground_inverse_material_dark = 0x7f06004a;

  public static final int bright_foreground_inverse_material_light = 0x7f06004b;

  public static final int bright_foreground_material_dark = 0x7f06004c;

  public static final int bright_foreground_material_light = 0x7f06004d;

  public static final int btn_bg_disable = 0x7f060052;

  public static final int btn_text_disable = 0x7f060053;

  public static final int btn_text_no_bg = 0x7f060054;

  public static final int btn_theme_bg = 0x7f060055;

  public static final int btn_warning = 0x7f060056;

  public static final int button_material_dark = 0x7f060058;

  public static final int button_material_light = 0x7f060059;

  public static final int cardview_dark_background = 0x7f060060;

  public static final int cardview_light_background = 0x7f060061;

  public static final int cardview_shadow_end_color = 0x7f060062;

  public static final int cardview_shadow_start_color = 0x7f060063;

  public static final int checkbox_themeable_attribute_color = 0x7f060065;

  /**
   * The content_ group shows that ordering follows the text, not the meaning: content_in_highlight
   * at 0x7f060072 comes right after content_important at 0x7f060071 because 'im' sorts before
   * 'in'.
   */
  public static final int content_highlight = 0x7f06006e;

  public static final int content_highlight_sub = 0x7f06006f;

  public static final int content_hint = 0x7f060070;

  public static final int content_important = 0x7f060071;

  public static final int content_in_highlight = 0x7f060072;

  public static final int content_in_hint = 0x7f060073;

  public static final int content_in_important = 0x7f060074;

  public static final int content_in_normal = 0x7f060075;

  public static final int content_in_warning = 0x7f060076;

  public static final int content_in_worthless = 0x7f060077;

  public static final int content_input_hint = 0x7f060078;

  public static final int content_normal = 0x7f060079;

  public static final int content_warning = 0x7f06007a;

  public static final int content_worthless = 0x7f06007b;

  /**
   * Widest gap so far: the step from 0x7f06007b to 0x7f0600a9 skips 45 values that no field here
   * uses.
   */
  public static final int default_dark_bg = 0x7f0600a9;

  public static final int design_bottom_navigation_shadow_color = 0x7f0600aa;

  public static final int design_box_stroke_color = 0x7f0600ab;

  /**
   * design_dark_default_ names come before design_default_ because 'da' sorts before 'de', so the
   * dark set takes the lower values 0x7f0600ac through 0x7f0600b8.
   */
  public static final int design_dark_default_color_background = 0x7f0600ac;

  public static final int design_dark_default_color_error = 0x7f0600ad;

  public static final int design_dark_default_color_on_background = 0x7f0600ae;

  public static final int design_dark_default_color_on_error = 0x7f0600af;

  public static final int design_dark_default_color_on_primary = 0x7f0600b0;

  public static final int design_dark_default_color_on_secondary = 0x7f0600b1;

  public static final int design_dark_default_color_on_surface = 0x7f0600b2;

  public static final int design_dark_default_color_primary = 0x7f0600b3;

  public static final int design_dark_default_color_primary_dark = 0x7f0600b4;

  public static final int design_dark_default_color_primary_variant = 0x7f0600b5;

  public static final int design_dark_default_color_secondary = 0x7f0600b6;

  public static final int design_dark_default_color_secondary_variant = 0x7f0600b7;

  public static final int design_dark_default_color_surface = 0x7f0600b8;

  /**
   * Thirteen design_default_color_ fields follow, 0x7f0600b9 through 0x7f0600c5. They match the
   * thirteen dark ones name for name, and each is exactly 13 above its dark counterpart; for
   * example, 0x7f0600ac plus 13 gives 0x7f0600b9.
   */
  public static final int design_default_color_background = 0x7f0600b9;

  public static final int design_default_color_error = 0x7f0600ba;

  public static final int design_default_color_on_background = 0x7f0600bb;

  public static final int design_default_color_on_error = 0x7f0600bc;

  public static final int design_default_color_on_primary = 0x7f0600bd;

  public static final int design_default_color_on_secondary = 0x7f0600be;

  public static final int design_default_color_on_surface = 0x7f0600bf;

  public static final int design_default_color_primary = 0x7f0600c0;

  public static final int design_default_color_primary_dark = 0x7f0600c1;

  public static final int design_default_color_primary_variant = 0x7f0600c2;

  public static final int design_default_color_secondary = 0x7f0600c3;

  public static final int design_default_color_secondary_variant = 0x7f0600c4;

  public static final int design_default_color_surface = 0x7f0600c5;

  public static final int design_error = 0x7f0600c6;

  public static final int design_fab_shadow_end_color = 0x7f0600c7;

  public static final int design_fab_shadow_mid_color = 0x7f0600c8;

  public static final int design_fab_shadow_start_color = 0x7f0600c9;

  public static final int design_fab_stroke_end_inner_color = 0x7f0600ca;

  public static final int design_fab_stroke_end_outer_color = 0x7f0600cb;

  public static final int design_fab_stroke_top_inner_color = 0x7f0600cc;

  public static final int design_fab_stroke_top_outer_color = 0x7f0600cd;

  public static final int design_icon_tint = 0x7f0600ce;

  public static final int design_snackbar_background_color = 0x7f0600cf;

  public static final int dialog_transparent = 0x7f0600d0;

  public static final int dim_foreground_disabled_material_dark = 0x7f0600d1;

  public static final int dim_foreground_disabled_material_light = 0x7f0600d2;

  public static final int dim_foreground_material_dark = 0x7f0600d3;

  public static final int dim_foreground_material_light = 0x7f0600d4;

  public static final int disable = 0x7f0600d7;

  public static final int divider = 0x7f0600d8;

  public static final int editor_item_img_un_select_stroke = 0x7f0600db;

  public static final int editor_item_un_select_stroke = 0x7f0600dc;

  public static final int error_color_material_dark = 0x7f0600de;

  public static final int error_color_material_light = 0x7f0600df;

  public static final int foreground_material_dark = 0x7f0600e7;

  public static final int foreground_material_light = 0x7f0600e8;

  public static final int highlighted_text_material_dark = 0x7f0600fc;

  public static final int highlighted_text_material_light = 0x7f0600fd;

  /**
   * First value above 0x7f0600ff, so the lowest byte alone no longer tells these ids apart;
   * compare the whole int.
   */
  public static final int img_load_error = 0x7f060103;

  public static final int indicator_color_bg = 0x7f060106;

  public static final int material_blue_grey_800 = 0x7f060131;

  public static final int material_blue_grey_900 = 0x7f060132;

  public static final int material_blue_grey_950 = 0x7f060133;

  public static final int material_deep_teal_200 = 0x7f060134;

  public static final int material_deep_teal_500 = 0x7f060135;

  public static final int material_grey_100 = 0x7f060136;

  public static final int material_grey_300 = 0x7f060137;

  /**
   * Because names sort as text, material_grey_50 lands after material_grey_300 and before
   * material_grey_600. The number inside a name therefore does not predict where its id falls.
   */
  public static final int material_grey_50 = 0x7f060138;

  public static final int material_grey_600 = 0x7f060139;

  public static final int material_grey_800 = 0x7f06013a;

  public static final int material_grey_850 = 0x7f06013b;

  public static final int material_grey_900 = 0x7f06013c;

  public static final int material_on_background_disabled = 0x7f06013d;

  public static final int material_on_background_emphasis_high_type = 0x7f06013e;

  public static final int material_on_background_emphasis_medium = 0x7f06013f;

  public static final int material_on_primary_disabled = 0x7f060140;

  public static final int material_on_primary_emphasis_high_type = 0x7f060141;

  public static final int material_on_primary_emphasis_medium = 0x7f060142;

  public static final int material_on_surface_disabled = 0x7f060143;

  public static final int material_on_surface_emphasis_high_type = 0x7f060144;

  public static final int material_on_surface_emphasis_medium = 0x7f060145;

  /**
   * Starts the longest unbroken run in the class: 52 fields from 0x7f06015c to 0x7f06018f, each
   * one above the last.
   */
  public static final int mtrl_bottom_nav_colored_item_tint = 0x7f06015c;

  public static final int mtrl_bottom_nav_colored_ripple_color = 0x7f06015d;

  public static final int mtrl_bottom_nav_item_tint = 0x7f06015e;

  public static final int mtrl_bottom_nav_ripple_color = 0x7f06015f;

  public static final int mtrl_btn_bg_color_selector = 0x7f060160;

  public static final int mtrl_btn_ripple_color = 0x7f060161;

  public static final int mtrl_btn_stroke_color_selector = 0x7f060162;

  public static final int mtrl_btn_text_btn_bg_color_selector = 0x7f060163;

  public static final int mtrl_btn_text_btn_ripple_color = 0x7f060164;

  public static final int mtrl_btn_text_color_disabled = 0x7f060165;

  public static final int mtrl_btn_text_color_selector = 0x7f060166;

  public static final int mtrl_btn_transparent_bg_color = 0x7f060167;

  public static final int mtrl_calendar_item_stroke_color = 0x7f060168;

  public static final int mtrl_calendar_selected_range = 0x7f060169;

  public static final int mtrl_card_view_foreground = 0x7f06016a;

  public static final int mtrl_card_view_ripple = 0x7f06016b;

  public static final int mtrl_chip_background_color = 0x7f06016c;

  public static final int mtrl_chip_close_icon_tint = 0x7f06016d;

  public static final int mtrl_chip_ripple_color = 0x7f06016e;

  public static final int mtrl_chip_surface_color = 0x7f06016f;

  public static final int mtrl_chip_text_color = 0x7f060170;

  public static final int mtrl_choice_chip_background_color = 0x7f060171;

  public static final int mtrl_choice_chip_ripple_color = 0x7f060172;

  public static final int mtrl_choice_chip_text_color = 0x7f060173;

  public static final int mtrl_error = 0x7f060174;

  public static final int mtrl_extended_fab_bg_color_selector = 0x7f060175;

  public static final int mtrl_extended_fab_ripple_color = 0x7f060176;

  public static final int mtrl_extended_fab_text_color_selector = 0x7f060177;

  public static final int mtrl_fab_ripple_color = 0x7f060178;

  public static final int mtrl_filled_background_color = 0x7f060179;

  public static final int mtrl_filled_icon_tint = 0x7f06017a;

  public static final int mtrl_filled_stroke_color = 0x7f06017b;

  public static final int mtrl_indicator_text_color = 0x7f06017c;

  public static final int mtrl_navigation_item_background_color = 0x7f06017d;

  public static final int mtrl_navigation_item_icon_tint = 0x7f06017e;

  public static final int mtrl_navigation_item_text_color = 0x7f06017f;

  public static final int mtrl_on_primary_text_btn_text_color_selector = 0x7f060180;

  public static final int mtrl_outlined_icon_tint = 0x7f060181;

  public static final int mtrl_outlined_stroke_color = 0x7f060182;

  public static final int mtrl_popupmenu_overlay_color = 0x7f060183;

  public static final int mtrl_scrim_color = 0x7f060184;

  public static final int mtrl_tabs_colored_ripple_color = 0x7f060185;

  public static final int mtrl_tabs_icon_color_selector = 0x7f060186;

  public static final int mtrl_tabs_icon_color_selector_colored = 0x7f060187;

  public static final int mtrl_tabs_legacy_text_color_selector = 0x7f060188;

  public static final int mtrl_tabs_ripple_color = 0x7f060189;

  public static final int mtrl_text_btn_text_color_selector = 0x7f06018a;

  public static final int mtrl_textinput_default_box_stroke_color = 0x7f06018b;

  public static final int mtrl_textinput_disabled_color = 0x7f06018c;

  public static final int mtrl_textinput_filled_box_default_background_color = 0x7f06018d;

  public static final int mtrl_textinput_focused_box_stroke_color = 0x7f06018e;

  public static final int mtrl_textinput_hovered_box_stroke_color = 0x7f06018f;

  public static final int notification_action_color_filter = 0x7f060197;

  public static final int notification_icon_bg_color = 0x7f060198;

  public static final int notification_material_background_media_default_color = 0x7f060199;

  public static final int primary_dark_material_dark = 0x7f0601b7;

  public static final int primary_dark_material_light = 0x7f0601b8;

  public static final int primary_material_dark = 0x7f0601b9;

  public static final int primary_material_light = 0x7f0601ba;

  public static final int primary_text_default_material_dark = 0x7f0601bb;

  public static final int primary_text_default_material_light = 0x7f0601bc;

  public static final int primary_text_disabled_material_dark = 0x7f0601bd;

  public static final int primary_text_disabled_material_light = 0x7f0601be;

  /**
   * Only name here with a capital letter, yet it still sorts between the primary_ and ripple_
   * names, since 're' is compared against 'ri' before the capital is reached.
   */
  public static final int redColor = 0x7f0601c6;

  public static final int ripple_material_dark = 0x7f0601ce;

  public static final int ripple_material_light = 0x7f0601cf;

  public static final int secondary_text_default_material_dark = 0x7f0601da;

  public static final int secondary_text_default_material_light = 0x7f0601db;

  public static final int secondary_text_disabled_material_dark = 0x7f0601dc;

  public static final int secondary_text_disabled_material_light = 0x7f0601dd;

  /**
   * Comes after the secondary_ names because 'o' sorts before 't' at the fourth letter, which
   * gives it 0x7f0601de, one above 0x7f0601dd.
   */
  public static final int section = 0x7f0601de;

  public static final int switch_thumb_disabled_material_dark = 0x7f0601f1;

  public static final int switch_thumb_disabled_material_light = 0x7f0601f2;

  public static final int switch_thumb_material_dark = 0x7f0601f3;

  public static final int switch_thumb_material_light = 0x7f0601f4;

  public static final int switch_thumb_normal_material_dark = 0x7f0601f5;

  public static final int switch_thumb_normal_material_light = 0x7f0601f6;

  /**
   * Skips 0x7f0601f7, one more sign that neighboring ids are not guaranteed to exist.
   */
  public static final int tab_indicator_color_in_normal = 0x7f0601f8;

  public static final int tab_item_text_color = 0x7f0601f9;

  public static final int tab_item_text_color_in_normal = 0x7f0601fa;

  public static final int tab_item_text_selected_color = 0x7f0601fb;

  public static final int tab_item_text_selected_color_in_normal = 0x7f0601fc;

  public static final int test_mtrl_calendar_day = 0x7f060201;

  public static final int test_mtrl_calendar_day_selected = 0x7f060202;

  public static final int theme_color_bg = 0x7f060204;

  public static final int theme_color_bg_dark = 0x7f060205;

  public static final int theme_color_highlight = 0x7f060206;

  public static final int theme_color_highlight_disable = 0x7f060207;

  public static final int theme_color_highlight_sub = 0x7f060208;

  public static final int title_bar_back = 0x7f06020c;

  public static final int title_bar_bg = 0x7f06020d;

  public static final int title_bar_operation = 0x7f06020e;

  public static final int title_bar_title = 0x7f06020f;

  public static final int tooltip_background_dark = 0x7f060215;

  public static final int tooltip_background_light = 0x7f060216;

  public static final int transparent = 0x7f060218;

  public static final int unread_color = 0x7f06021d;

  /**
   * Highest value in the class. The span from 0x7f06000a to 0x7f060226 covers 541 possible values,
   * while only the 239 fields declared here are assigned.
   */
  public static final int wheel_bg = 0x7f060226;
}
