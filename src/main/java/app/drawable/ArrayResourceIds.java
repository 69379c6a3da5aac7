/*
 * Holds seven named int constants with fixed literal values, declared out of numeric order, so
 * code must refer to them by name rather than by position.
 */
package app.drawable;

public final class ArrayResourceIds {

  public static final int dynamic_time_unit = 2130903043;

  public static final int report_reason = 2130903045;

  public static final int account_book_home_measure_type_spinner_list = 2130903040;

  public static final int account_book_home_status_spinner_list = 2130903041;

  public static final int common_work_type = 2130903042;

  public static final int measure_record_tab_list = 2130903044;

  public static final int terminal_measure_type = 2130903047;

}
