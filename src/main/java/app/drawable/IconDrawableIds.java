/*
 * Holds named int constants, which its Javadoc calls mipmap resource ids. They follow the same
 * rules as DrawableIds: each is a compile-time constant inlined into the classes that use it, and
 * nothing here computes or changes them. The values run from 2131623936 to 2131624002. All of them
 * lie above the largest DrawableIds value, 2131231308, so no id here equals one there.
 */
package app.drawable;

/** Mipmap resource ids. */
public final class IconDrawableIds {
    /**
     * app_icon_live is declared first, but its value, 2131623938, falls between
     * account_book_spinner_arrow_unselected (2131623937) and back (2131623942). Declaration order
     * has no effect on the values; only the literal matters.
     */
    public static final int app_icon_live = 2131623938;
    public static final int account_book_spinner_arrow_selected = 2131623936;
    public static final int account_book_spinner_arrow_unselected = 2131623937;
    public static final int back = 2131623942;
    public static final int begin_time_bg = 2131623943;
    public static final int car_follower_sign = 2131623946;
    public static final int car_owner_sign = 2131623947;
    public static final int custom_spinner_arrow = 2131623948;
    public static final int down_arrow = 2131623951;
    public static final int end_time_bg = 2131623952;
    public static final int ic_launcher = 2131623963;
    public static final int ic_launcher_round = 2131623964;
    public static final int login_privacy_checked = 2131623966;
    public static final int login_privacy_uncheck = 2131623967;
    public static final int measure_app_rollback = 2131623968;
    public static final int measure_area_measuring_next = 2131623969;
    public static final int measure_around_perimeter_item_bg = 2131623970;
    public static final int measure_location_icon = 2131623971;
    public static final int measure_map_item_bg = 2131623972;
    public static final int measure_restart_icon = 2131623973;
    public static final int measure_terminal_add_vehicle_icon = 2131623974;
    public static final int measure_terminal_item_bg = 2131623975;
    public static final int relocation = 2131623977;
    public static final int spinner_item_selected = 2131623978;
    public static final int stop_measure_end_arrow = 2131623982;
    public static final int stop_measure_start_arrow = 2131623983;
    public static final int terminal_width_add = 2131623990;
    public static final int terminal_width_minus = 2131623991;
    public static final int toggle_continue = 2131623994;
    public static final int toggle_off = 2131623995;
    public static final int toggle_on = 2131623996;
    public static final int toggle_pause = 2131623997;
    public static final int toggle_start_btn = 2131623998;
    public static final int toggle_stop = 2131623999;
    public static final int toggle_stop_btn = 2131624000;
    public static final int zoom_in = 2131624001;
    /**
     * This is the highest value here, 2131624002, which sits 15859645 below Integer.MAX_VALUE, so
     * it fits as a positive int.
     */
    public static final int zoom_out = 2131624002;
}
