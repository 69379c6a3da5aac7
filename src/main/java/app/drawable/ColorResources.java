/*
 * Holds a fixed table of int constants, one per named color entry, for callers to read by field
 * name. Most fields are static final ints set from a literal where they are declared. Seven are
 * blank finals that get their values in the static initializer at the end of the class. The two
 * kinds behave differently: the compiler copies an inline constant into any class that names it,
 * whereas reading a blank final loads this class and runs the static block first. Values rise
 * strictly in the same order as the field names, with gaps between some neighbours, so no two
 * fields share a value.
 */
package app.drawable;

/**
 * Declared final so it cannot be subclassed. It has no methods and no declared constructor, so the
 * compiler supplies a public no-argument one. Every value lives in a static field, so all readers
 * share the same numbers no matter how many instances exist.
 */
public final class ColorResources {
    /**
     * A field with a literal initializer like this is a constant variable. The compiler inlines
     * 2131099658 into any class that refers to it, so a changed value here reaches that class only
     * after it is recompiled too. Such fields can also serve as case labels in a switch, which the
     * blank finals below cannot.
     */
    public static final int abc_background_cache_hint_selector_material_dark = 2131099658;
    public static final int abc_background_cache_hint_selector_material_light = 2131099659;
    public static final int abc_btn_colored_borderless_text_material = 2131099660;
    public static final int abc_btn_colored_text_material = 2131099661;
    public static final int abc_color_highlight_material = 2131099662;
    public static final int abc_hint_foreground_material_dark = 2131099663;
    public static final int abc_hint_foreground_material_light = 2131099664;
    public static final int abc_input_method_navigation_guard = 2131099665;
    public static final int abc_primary_text_disable_only_material_dark = 2131099666;
    public static final int abc_primary_text_disable_only_material_light = 2131099667;
    public static final int abc_primary_text_material_dark = 2131099668;
    public static final int abc_primary_text_material_light = 2131099669;
    public static final int abc_search_url_text = 2131099670;
    public static final int abc_search_url_text_normal = 2131099671;
    public static final int abc_search_url_text_pressed = 2131099672;
    public static final int abc_search_url_text_selected = 2131099673;
    public static final int abc_secondary_text_material_dark = 2131099674;
    public static final int abc_secondary_text_material_light = 2131099675;
    public static final int abc_tint_btn_checkable = 2131099676;
    public static final int abc_tint_default = 2131099677;
    public static final int abc_tint_edittext = 2131099678;
    public static final int abc_tint_seek_thumb = 2131099679;
    public static final int abc_tint_spinner = 2131099680;
    public static final int abc_tint_switch_track = 2131099681;
    public static final int accent_material_dark = 2131099682;
    public static final int accent_material_light = 2131099683;
    /**
     * No initializer here, so this is a blank final and not a constant variable. Its value,
     * 2131099684, is assigned in the static block. That places it just above accent_material_light
     * (2131099683) and keeps the rising order. Each read from another class goes through this
     * class's initialization instead of an inlined copy.
     */
    public static final int account_book_collected_amount;
    /**
     * Assigned 2131099685 in the static block, one above the collected amount. The numbers from
     * 2131099686 to 2131099690 belong to no field in this class, so the next inline value jumps to
     * 2131099691.
     */
    public static final int account_book_uncollected_amount;
    public static final int androidx_core_ripple_material_light = 2131099691;
    public static final int androidx_core_secondary_text_default_material_light = 2131099692;
    /**
     * Eight numbers, 2131099693 to 2131099700, lie between the previous field (2131099692) and
     * this one (2131099701) with no field of their own. The values are therefore not a dense
     * index, and a field's value cannot be found by adding an offset to its neighbour's.
     */
    public static final int background_floating_material_dark = 2131099701;
    public static final int background_floating_material_light = 2131099702;
    public static final int background_material_dark = 2131099703;
    public static final int background_material_light = 2131099704;
    /**
     * The gap before this value runs from 2131099705 to 2131099711. Callers have to name the field
     * they want rather than step through the sequence, because stepping by one from
     * background_material_light (2131099704) lands on no field.
     */
    public static final int black = 2131099712;
    public static final int bright_foreground_disabled_material_dark = 2131099720;
    public static final int bright_foreground_disabled_material_light = 2131099721;
    public static final int bright_foreground_inverse_material_dark = 2131099722;
    public static final int bright_foreground_inverse_material_light = 2131099723;
    public static final int bright_foreground_material_dark = 2131099724;
    public static final int bright_foreground_material_light = 2131099725;
    public static final int btn_bg_disable = 2131099730;
    public static final int btn_text_disable = 2131099731;
    public static final int btn_text_no_bg = 2131099732;
    public static final int btn_theme_bg = 2131099733;
    public static final int btn_warning = 2131099734;
    public static final int button_material_dark = 2131099736;
    public static final int button_material_light = 2131099737;
    public static final int cardview_dark_background = 2131099744;
    public static final int cardview_light_background = 2131099745;
    public static final int cardview_shadow_end_color = 2131099746;
    public static final int cardview_shadow_start_color = 2131099747;
    public static final int checkbox_themeable_attribute_color = 2131099749;
    /**
     * Blank final set to 2131099758 in the static block. Together with content_highlight_sub
     * (2131099759), it sits just below content_hint (2131099760). Because content_normal and
     * content_warning fill 2131099769 and 2131099770, the content_ group covers every number from
     * 2131099758 to 2131099771 without a hole.
     */
    public static final int content_highlight;
    public static final int content_highlight_sub;
    public static final int content_hint = 2131099760;
    public static final int content_important = 2131099761;
    public static final int content_in_highlight = 2131099762;
    public static final int content_in_hint = 2131099763;
    public static final int content_in_important = 2131099764;
    public static final int content_in_normal = 2131099765;
    public static final int content_in_warning = 2131099766;
    public static final int content_in_worthless = 2131099767;
    public static final int content_input_hint = 2131099768;
    /**
     * Set to 2131099769 in the static block, and content_warning gets 2131099770. Those are the
     * two slots between content_input_hint (2131099768) and content_worthless (2131099771), so the
     * inline fields on either side already bound them.
     */
    public static final int content_normal;
    public static final int content_warning;
    public static final int content_worthless = 2131099771;
    /**
     * The value jumps from 2131099771 to 2131099817, a gap of 46 numbers that no field in this
     * class uses. It is the widest gap in the table.
     */
    public static final int default_dark_bg = 2131099817;
    public static final int design_bottom_navigation_shadow_color = 2131099818;
    public static final int design_box_stroke_color = 2131099819;
    public static final int design_dark_default_color_background = 2131099820;
    public static final int design_dark_default_color_error = 2131099821;
    public static final int design_dark_default_color_on_background = 2131099822;
    public static final int design_dark_default_color_on_error = 2131099823;
    public static final int design_dark_default_color_on_primary = 2131099824;
    public static final int design_dark_default_color_on_secondary = 2131099825;
    public static final int design_dark_default_color_on_surface = 2131099826;
    public static final int design_dark_default_color_primary = 2131099827;
    public static final int design_dark_default_color_primary_dark = 2131099828;
    public static final int design_dark_default_color_primary_variant = 2131099829;
    public static final int design_dark_default_color_secondary = 2131099830;
    public static final int design_dark_default_color_secondary_variant = 2131099831;
    public static final int design_dark_default_color_surface = 2131099832;
    public static final int design_default_color_background = 2131099833;
    public static final int design_default_color_error = 2131099834;
    public static final int design_default_color_on_background = 2131099835;
    public static final int design_default_color_on_error = 2131099836;
    public static final int design_default_color_on_primary = 2131099837;
    public static final int design_default_color_on_secondary = 2131099838;
    public static final int design_default_color_on_surface = 2131099839;
    public static final int design_default_color_primary = 2131099840;
    public static final int design_default_color_primary_dark = 2131099841;
    public static final int design_default_color_primary_variant = 2131099842;
    public static final int design_default_color_secondary = 2131099843;
    public static final int design_default_color_secondary_variant = 2131099844;
    public static final int design_default_color_surface = 2131099845;
    public static final int design_error = 2131099846;
    public static final int design_fab_shadow_end_color = 2131099847;
    public static final int design_fab_shadow_mid_color = 2131099848;
    public static final int design_fab_shadow_start_color = 2131099849;
    public static final int design_fab_stroke_end_inner_color = 2131099850;
    public static final int design_fab_stroke_end_outer_color = 2131099851;
    public static final int design_fab_stroke_top_inner_color = 2131099852;
    public static final int design_fab_stroke_top_outer_color = 2131099853;
    public static final int design_icon_tint = 2131099854;
    public static final int design_snackbar_background_color = 2131099855;
    public static final int dialog_transparent = 2131099856;
    public static final int dim_foreground_disabled_material_dark = 2131099857;
    public static final int dim_foreground_disabled_material_light = 2131099858;
    public static final int dim_foreground_material_dark = 2131099859;
    public static final int dim_foreground_material_light = 2131099860;
    public static final int disable = 2131099863;
    public static final int divider = 2131099864;
    public static final int editor_item_img_un_select_stroke = 2131099867;
    public static final int editor_item_un_select_stroke = 2131099868;
    public static final int error_color_material_dark = 2131099870;
    public static final int error_color_material_light = 2131099871;
    public static final int foreground_material_dark = 2131099879;
    public static final int foreground_material_light = 2131099880;
    public static final int highlighted_text_material_dark = 2131099900;
    public static final int highlighted_text_material_light = 2131099901;
    public static final int img_load_error = 2131099907;
    public static final int indicator_color_bg = 2131099910;
    public static final int map_normal_fill = 2131099950;
    public static final int map_normal_stroke = 2131099951;
    public static final int material_blue_grey_800 = 2131099953;
    public static final int material_blue_grey_900 = 2131099954;
    public static final int material_blue_grey_950 = 2131099955;
    public static final int material_deep_teal_200 = 2131099956;
    public static final int material_deep_teal_500 = 2131099957;
    public static final int material_grey_100 = 2131099958;
    public static final int material_grey_300 = 2131099959;
    public static final int material_grey_50 = 2131099960;
    public static final int material_grey_600 = 2131099961;
    public static final int material_grey_800 = 2131099962;
    public static final int material_grey_850 = 2131099963;
    public static final int material_grey_900 = 2131099964;
    public static final int material_on_background_disabled = 2131099965;
    public static final int material_on_background_emphasis_high_type = 2131099966;
    public static final int material_on_background_emphasis_medium = 2131099967;
    public static final int material_on_primary_disabled = 2131099968;
    public static final int material_on_primary_emphasis_high_type = 2131099969;
    public static final int material_on_primary_emphasis_medium = 2131099970;
    public static final int material_on_surface_disabled = 2131099971;
    public static final int material_on_surface_emphasis_high_type = 2131099972;
    public static final int material_on_surface_emphasis_medium = 2131099973;
    public static final int measure_app_measure_area_border = 2131099974;
    public static final int measure_app_measure_area_fill_color = 2131099975;
    public static final int measure_map_save_btn_text_selector = 2131099976;
    public static final int mtrl_bottom_nav_colored_item_tint = 2131099996;
    public static final int mtrl_bottom_nav_colored_ripple_color = 2131099997;
    public static final int mtrl_bottom_nav_item_tint = 2131099998;
    public static final int mtrl_bottom_nav_ripple_color = 2131099999;
    /**
     * Values cross 2131100000 here but stay well below Integer.MAX_VALUE (2147483647), so each one
     * fits in an int. Adding any two of them does not fit: 2131099658 + 2131099659 exceeds the int
     * range and wraps to a negative number. Sums or averages of these fields are therefore
     * meaningless, while comparisons and plain passing of a single value are unaffected.
     */
    public static final int mtrl_btn_bg_color_selector = 2131100000;
    public static final int mtrl_btn_ripple_color = 2131100001;
    public static final int mtrl_btn_stroke_color_selector = 2131100002;
    public static final int mtrl_btn_text_btn_bg_color_selector = 2131100003;
    public static final int mtrl_btn_text_btn_ripple_color = 2131100004;
    public static final int mtrl_btn_text_color_disabled = 2131100005;
    public static final int mtrl_btn_text_color_selector = 2131100006;
    public static final int mtrl_btn_transparent_bg_color = 2131100007;
    public static final int mtrl_calendar_item_stroke_color = 2131100008;
    public static final int mtrl_calendar_selected_range = 2131100009;
    public static final int mtrl_card_view_foreground = 2131100010;
    public static final int mtrl_card_view_ripple = 2131100011;
    public static final int mtrl_chip_background_color = 2131100012;
    public static final int mtrl_chip_close_icon_tint = 2131100013;
    public static final int mtrl_chip_ripple_color = 2131100014;
    public static final int mtrl_chip_surface_color = 2131100015;
    public static final int mtrl_chip_text_color = 2131100016;
    public static final int mtrl_choice_chip_background_color = 2131100017;
    public static final int mtrl_choice_chip_ripple_color = 2131100018;
    public static final int mtrl_choice_chip_text_color = 2131100019;
    public static final int mtrl_error = 2131100020;
    public static final int mtrl_extended_fab_bg_color_selector = 2131100021;
    public static final int mtrl_extended_fab_ripple_color = 2131100022;
    public static final int mtrl_extended_fab_text_color_selector = 2131100023;
    public static final int mtrl_fab_ripple_color = 2131100024;
    public static final int mtrl_filled_background_color = 2131100025;
    public static final int mtrl_filled_icon_tint = 2131100026;
    public static final int mtrl_filled_stroke_color = 2131100027;
    public static final int mtrl_indicator_text_color = 2131100028;
    public static final int mtrl_navigation_item_background_color = 2131100029;
    public static final int mtrl_navigation_item_icon_tint = 2131100030;
    public static final int mtrl_navigation_item_text_color = 2131100031;
    public static final int mtrl_on_primary_text_btn_text_color_selector = 2131100032;
    public static final int mtrl_outlined_icon_tint = 2131100033;
    public static final int mtrl_outlined_stroke_color = 2131100034;
    public static final int mtrl_popupmenu_overlay_color = 2131100035;
    public static final int mtrl_scrim_color = 2131100036;
    public static final int mtrl_tabs_colored_ripple_color = 2131100037;
    public static final int mtrl_tabs_icon_color_selector = 2131100038;
    public static final int mtrl_tabs_icon_color_selector_colored = 2131100039;
    public static final int mtrl_tabs_legacy_text_color_selector = 2131100040;
    public static final int mtrl_tabs_ripple_color = 2131100041;
    public static final int mtrl_text_btn_text_color_selector = 2131100042;
    public static final int mtrl_textinput_default_box_stroke_color = 2131100043;
    public static final int mtrl_textinput_disabled_color = 2131100044;
    public static final int mtrl_textinput_filled_box_default_background_color = 2131100045;
    public static final int mtrl_textinput_focused_box_stroke_color = 2131100046;
    public static final int mtrl_textinput_hovered_box_stroke_color = 2131100047;
    public static final int notification_action_color_filter = 2131100055;
    public static final int notification_icon_bg_color = 2131100056;
    public static final int notification_material_background_media_default_color = 2131100057;
    /**
     * The run from 2131100058 to 2131100086, 29 numbers, has no field here. The values still
     * climb, from 2131100057 on the last notification field to 2131100087 on this one.
     */
    public static final int primary_dark_material_dark = 2131100087;
    public static final int primary_dark_material_light = 2131100088;
    public static final int primary_material_dark = 2131100089;
    public static final int primary_material_light = 2131100090;
    public static final int primary_text_default_material_dark = 2131100091;
    public static final int primary_text_default_material_light = 2131100092;
    public static final int primary_text_disabled_material_dark = 2131100093;
    public static final int primary_text_disabled_material_light = 2131100094;
    public static final int purple_200 = 2131100096;
    public static final int purple_500 = 2131100097;
    public static final int purple_700 = 2131100098;
    public static final int redColor = 2131100102;
    public static final int ripple_material_dark = 2131100110;
    public static final int ripple_material_light = 2131100111;
    public static final int secondary_text_default_material_dark = 2131100122;
    public static final int secondary_text_default_material_light = 2131100123;
    public static final int secondary_text_disabled_material_dark = 2131100124;
    public static final int secondary_text_disabled_material_light = 2131100125;
    public static final int section = 2131100126;
    public static final int switch_thumb_disabled_material_dark = 2131100145;
    public static final int switch_thumb_disabled_material_light = 2131100146;
    public static final int switch_thumb_material_dark = 2131100147;
    public static final int switch_thumb_material_light = 2131100148;
    public static final int switch_thumb_normal_material_dark = 2131100149;
    public static final int switch_thumb_normal_material_light = 2131100150;
    public static final int tab_indicator_color_in_normal = 2131100152;
    public static final int tab_item_text_color = 2131100153;
    public static final int tab_item_text_color_in_normal = 2131100154;
    public static final int tab_item_text_selected_color = 2131100155;
    public static final int tab_item_text_selected_color_in_normal = 2131100156;
    public static final int teal_200 = 2131100159;
    public static final int teal_700 = 2131100160;
    public static final int test_mtrl_calendar_day = 2131100161;
    public static final int test_mtrl_calendar_day_selected = 2131100162;
    public static final int theme_color_bg = 2131100164;
    public static final int theme_color_bg_dark = 2131100165;
    public static final int theme_color_highlight = 2131100166;
    public static final int theme_color_highlight_disable = 2131100167;
    /**
     * Blank final assigned 2131100168 in the static block. That value comes directly after
     * theme_color_highlight_disable (2131100167), and 2131100169 to 2131100171 stay empty before
     * title_bar_back (2131100172).
     */
    public static final int theme_color_highlight_sub;
    public static final int title_bar_back = 2131100172;
    public static final int title_bar_bg = 2131100173;
    public static final int title_bar_operation = 2131100174;
    public static final int title_bar_title = 2131100175;
    public static final int tooltip_background_dark = 2131100181;
    public static final int tooltip_background_light = 2131100182;
    public static final int transparent = 2131100184;
    public static final int unread_color = 2131100189;
    public static final int viewfinder_corner = 2131100191;
    public static final int viewfinder_frame = 2131100192;
    public static final int viewfinder_laser = 2131100193;
    public static final int viewfinder_mask = 2131100194;
    public static final int viewfinder_text_color = 2131100195;
    public static final int wheel_bg = 2131100198;
    public static final int white = 2131100199;
    /**
     * These last two fields hold the largest values in the class, 2131100211 and 2131100212. A
     * field added after them in name order would need a value above 2131100212 to keep the
     * strictly rising sequence the rest of the table follows.
     */
    public static final int zxl_capture_navigation_bar_color = 2131100211;
    public static final int zxl_capture_status_bar_color = 2131100212;

    static {
        // The static block runs once, when the class is initialized, after every inline field
        // initializer above it in textual order. Java requires each blank final to be assigned
        // exactly once here. Leaving one out, or assigning one twice, stops the class from
        // compiling. The first read of any of these seven fields from another class triggers this
        // initialization.
        account_book_collected_amount = 2131099684;
        account_book_uncollected_amount = 2131099685;
        // The order of these assignments does not change any value, because each writes a
        // different field and none reads another. Moving a field from this block to an inline
        // initializer would make it a constant variable, and callers would then get an inlined
        // copy.
        content_highlight = 2131099758;
        content_highlight_sub = 2131099759;
        content_normal = 2131099769;
        content_warning = 2131099770;
        // This is the last assignment. When the block finishes, all seven blank finals hold their
        // values and stay fixed for as long as this class remains loaded. No code in this class
        // ever writes to them again.
        theme_color_highlight_sub = 2131100168;
    }
}
