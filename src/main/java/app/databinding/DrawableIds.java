/*
 * Holds named int values with no methods; most fields are compile-time constants, while the two
 * stop_measure arrow fields get their values in the static block instead.
 */
package app.databinding;

public final class DrawableIds {
  public static final int app_icon_live = 2131623938;

  public static final int back = 2131623942;

  public static final int begin_time_bg = 2131623943;

  public static final int custom_spinner_arrow = 2131623948;

  public static final int down_arrow = 2131623951;

  public static final int end_time_bg = 2131623952;

  public static final int spinner_item_selected = 2131623978;

  /**
   * A blank final like this must be assigned exactly once before class initialization ends, or
   * compilation fails.
   */
  public static final int stop_measure_end_arrow;

  public static final int stop_measure_start_arrow;

  public static final int toggle_off = 2131623995;

  public static final int toggle_on = 2131623996;

  public static final int toggle_start_btn = 2131623998;

  public static final int toggle_stop_btn = 2131624000;

  // Assigned at class init so these are not compile-time constants.
  static {
    stop_measure_end_arrow = 2131623982;
    stop_measure_start_arrow = 2131623983;
  }
}
