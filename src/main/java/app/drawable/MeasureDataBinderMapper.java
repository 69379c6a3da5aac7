/*
 * Turns layout resource ids and view tags into generated data-binding objects for thirty-one
 * layouts, through the androidx DataBinderMapper contract. A layout id first becomes a dense
 * internal index through INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder then switches on that index,
 * checks the root view's tag against one exact string and builds the matching binding class.
 * InnerLayoutIdLookup runs the other way, from tag string back to layout id, and InnerBrLookup
 * maps binding-variable ids to names. collectDependencies returns further mappers for the
 * framework to consult alongside this one.
 */
package app.drawable;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talsalia.measure.R;

import app.measure.databinding.AccountBookAppEditBindingImpl;
import app.measure.databinding.AccountBookDetailBinding2;
import app.measure.databinding.AccountBookDetailBindingImpl;
import app.measure.databinding.AccountBookHomeBinding2;
import app.measure.databinding.AccountBookItemBinding;
import app.measure.databinding.AccountBookItemBinding2;
import app.measure.databinding.AccountBookFormBinding;
import app.measure.databinding.AccountBookTerminalDetailBinding;
import app.measure.databinding.AccountBookTerminalEditBinding;
import app.measure.databinding.AppMeasureRecordDetailBinding;
import app.measure.databinding.AppMeasureRecordListBinding;
import app.measure.databinding.AroundPerimeterMeasureBindingImpl;
import app.measure.databinding.BindTerminalBinding2;
import app.measure.databinding.EditTerminalBinding;
import app.measure.databinding.LoginBindingImpl;
import app.measure.databinding.MapMeasureBinding;
import app.measure.databinding.MeasureAreaHomeBinding;
import app.measure.databinding.MeasureAreaTitleBinding;
import app.measure.databinding.MeasureRecordItemBindingImpl;
import app.measure.databinding.MeasureRecordListBinding;
import app.measure.databinding.MeasuringTerminalBinding;
import app.measure.databinding.SaveAppMeasureBindingImpl;
import app.measure.databinding.TerminalInfoBinding2;
import app.measure.databinding.TerminalMeasureBinding;
import app.measure.databinding.TerminalMeasureBinding2;
import app.measure.databinding.TerminalMeasureDetailBinding;
import app.measure.databinding.TerminalMeasureInfoBinding;
import app.measure.databinding.TerminalMeasureRecordBindingImpl;
import app.measure.databinding.TerminalMeasureResultBinding2;
import app.measure.databinding.VehicleInfoBinding;
import app.measure.databinding.WorkRecordBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * All state is static and filled in static initialisers, and this class only reads those tables
 * afterwards; instances have no fields of their own. Adding a layout means changing three places
 * in step: a new index constant with its put into INTERNAL_LAYOUT_ID_LOOKUP, a switch case with
 * its tag string, and a tag entry in InnerLayoutIdLookup.
 */
public class MeasureDataBinderMapper extends DataBinderMapper {
  /**
   * Indexes run densely from 1 to 31 and none is 0, because SparseIntArray.get returns 0 for a
   * missing key and getDataBinder reads 0 as "not one of these layouts". A new constant needs the
   * next unused positive value, 32. A reused value would give the switch a duplicate case label,
   * which does not compile.
   */
  private static final int LAYOUT_ACCOUNTBOOKACTIVITYAPPMEASUREDETAILLAYOUT = 1;

  private static final int LAYOUT_ACCOUNTBOOKACTIVITYAPPMEASUREEDITLAYOUT = 2;

  private static final int LAYOUT_ACCOUNTBOOKACTIVITYHOMEITEM = 3;

  private static final int LAYOUT_ACCOUNTBOOKACTIVITYHOMELAYOUT = 4;

  private static final int LAYOUT_ACCOUNTBOOKACTIVITYTERMINALMEASURECREATELAYOUT = 5;

  private static final int LAYOUT_ACCOUNTBOOKACTIVITYTERMINALMEASUREDETAILLAYOUT = 6;

  private static final int LAYOUT_ACCOUNTBOOKAPPINPUTINCLUDE = 7;

  private static final int LAYOUT_ACCOUNTBOOKCOMMONDETAILINCLUDE = 8;

  private static final int LAYOUT_ACCOUNTBOOKCOMMONINPUTINCLUDE = 9;

  private static final int LAYOUT_CARSACTIVITYBINDTERNIMALLAYOUT = 10;

  private static final int LAYOUT_CARSFRAGMENTEDITTERNIMALLAYOUT = 11;

  private static final int LAYOUT_CARSFRAGMENTTERNIMALINFOLAYOUT = 12;

  private static final int LAYOUT_CARSFRAGMENTVEHICLEINFOLAYOUT = 13;

  private static final int LAYOUT_LOGINACTIVITYLOGINLAYOUT = 14;

  private static final int LAYOUT_MEASUREACTIVITYAPPMEASURESAVELAYOUT = 15;

  private static final int LAYOUT_MEASUREACTIVITYAROUNDPERIMETERMEASURELAYOUT = 16;

  private static final int LAYOUT_MEASUREACTIVITYMAPMEASURELAYOUT = 17;

  private static final int LAYOUT_MEASUREACTIVITYMEASUREAREALAYOUT = 18;

  private static final int LAYOUT_MEASUREACTIVITYRECORDLISTLAYOUT = 19;

  private static final int LAYOUT_MEASUREACTIVITYTERMINALMEASUREDETAILLAYOUT = 20;

  private static final int LAYOUT_MEASUREACTIVITYTERMINALMEASUREINFOLAYOUT = 21;

  private static final int LAYOUT_MEASUREACTIVITYTERMINALMEASURELAYOUT = 22;

  private static final int LAYOUT_MEASUREACTIVITYTERMINALMEASURERESULTLAYOUT = 23;

  private static final int LAYOUT_MEASUREACTIVITYTERMINALMEASURINGLAYOUT = 24;

  private static final int LAYOUT_MEASUREFRAGMENTAPPMEASURERECORDITEM = 25;

  private static final int LAYOUT_MEASUREFRAGMENTAPPMEASURERECORDLAYOUT = 26;

  private static final int LAYOUT_MEASUREFRAGMENTTERMINALMEASURERECORDITEM = 27;

  private static final int LAYOUT_MEASUREFRAGMENTTERMINALMEASURERECORDLAYOUT = 28;

  private static final int LAYOUT_MEASURETERMINALMEASURECOMMONINFOINCLUDE = 29;

  private static final int LAYOUT_MEASURETERMINALMEASUREINFOSECTIONINCLUDE = 30;

  /**
   * The highest index, 31, equals the number of layouts and the initial capacity given to both
   * lookup tables.
   */
  private static final int LAYOUT_ZZZSAMPLEMODULEACTIVITYDESCRIPTIONLAYOUT = 31;

  /**
   * Keyed by R.layout resource id, with an index constant as the value. The capacity of 31 matches
   * the puts below, so the array need not grow while they run.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(31);

  static {
    // Runs once when the class loads, before any getDataBinder call can read the table. Each
    // R.layout id must be distinct; a repeated id would overwrite the earlier put and leave one
    // index unreachable from the switch.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.account_book_activity_app_measure_detail_layout, LAYOUT_ACCOUNTBOOKACTIVITYAPPMEASUREDETAILLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.account_book_activity_app_measure_edit_layout, LAYOUT_ACCOUNTBOOKACTIVITYAPPMEASUREEDITLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.account_book_activity_home_item, LAYOUT_ACCOUNTBOOKACTIVITYHOMEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.account_book_activity_home_layout, LAYOUT_ACCOUNTBOOKACTIVITYHOMELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.account_book_activity_terminal_measure_create_layout, LAYOUT_ACCOUNTBOOKACTIVITYTERMINALMEASURECREATELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.account_book_activity_terminal_measure_detail_layout, LAYOUT_ACCOUNTBOOKACTIVITYTERMINALMEASUREDETAILLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.account_book_app_input_include, LAYOUT_ACCOUNTBOOKAPPINPUTINCLUDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.account_book_common_detail_include, LAYOUT_ACCOUNTBOOKCOMMONDETAILINCLUDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.account_book_common_input_include, LAYOUT_ACCOUNTBOOKCOMMONINPUTINCLUDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cars_activity_bind_ternimal_layout, LAYOUT_CARSACTIVITYBINDTERNIMALLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cars_fragment_edit_ternimal_layout, LAYOUT_CARSFRAGMENTEDITTERNIMALLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cars_fragment_ternimal_info_layout, LAYOUT_CARSFRAGMENTTERNIMALINFOLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cars_fragment_vehicle_info_layout, LAYOUT_CARSFRAGMENTVEHICLEINFOLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_activity_login_layout, LAYOUT_LOGINACTIVITYLOGINLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.measure_activity_app_measure_save_layout, LAYOUT_MEASUREACTIVITYAPPMEASURESAVELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.measure_activity_around_perimeter_measure_layout, LAYOUT_MEASUREACTIVITYAROUNDPERIMETERMEASURELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.measure_activity_map_measure_layout, LAYOUT_MEASUREACTIVITYMAPMEASURELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.measure_activity_measure_area_layout, LAYOUT_MEASUREACTIVITYMEASUREAREALAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.measure_activity_record_list_layout, LAYOUT_MEASUREACTIVITYRECORDLISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.measure_activity_terminal_measure_detail_layout, LAYOUT_MEASUREACTIVITYTERMINALMEASUREDETAILLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.measure_activity_terminal_measure_info_layout, LAYOUT_MEASUREACTIVITYTERMINALMEASUREINFOLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.measure_activity_terminal_measure_layout, LAYOUT_MEASUREACTIVITYTERMINALMEASURELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.measure_activity_terminal_measure_result_layout, LAYOUT_MEASUREACTIVITYTERMINALMEASURERESULTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.measure_activity_terminal_measuring_layout, LAYOUT_MEASUREACTIVITYTERMINALMEASURINGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.measure_fragment_app_measure_record_item, LAYOUT_MEASUREFRAGMENTAPPMEASURERECORDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.measure_fragment_app_measure_record_layout, LAYOUT_MEASUREFRAGMENTAPPMEASURERECORDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.measure_fragment_terminal_measure_record_item, LAYOUT_MEASUREFRAGMENTTERMINALMEASURERECORDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.measure_fragment_terminal_measure_record_layout, LAYOUT_MEASUREFRAGMENTTERMINALMEASURERECORDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.measure_terminal_measure_common_info_include, LAYOUT_MEASURETERMINALMEASURECOMMONINFOINCLUDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.measure_terminal_measure_info_section_include, LAYOUT_MEASURETERMINALMEASUREINFOSECTIONINCLUDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.zzz_sample_module_activity_description_layout, LAYOUT_ZZZSAMPLEMODULEACTIVITYDESCRIPTIONLAYOUT);
  }

  /**
   * Returns null when intId is not a listed layout, leaving the id to other mappers; for a listed
   * layout it either returns a new binding or throws. Example: intId =
   * R.layout.login_activity_login_layout looks up 14, the root view's tag must equal
   * layout/login_activity_login_layout_0, and a LoginBindingImpl is built on that view with the
   * given component.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int intId) {
    // SparseIntArray.get yields 0 when intId has no entry, and the next test reads that as an
    // unknown layout.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(intId);
    // Only positive indexes go on to the tag check; any other id skips straight to the final null
    // without reading the tag.
    if(localizedLayoutId > 0) {
      // The tag is read only once the layout is known to belong here, so views of layouts handled
      // by other mappers may lack a tag without triggering the exception below.
      final Object tag = view.getTag();
      // A known layout whose root view has no tag is a hard error rather than a miss: it throws
      // RuntimeException instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case calls equals on a constant string, so a tag of another type, such as a
      // non-String object, simply fails to match and ends in that case's IllegalArgumentException
      // rather than a ClassCastException. The pairing between each layout and its binding class is
      // set only by this switch.
      switch(localizedLayoutId) {
        // The expected tag is the layout path plus the exact suffix _0; a root tagged with any
        // other path or suffix is rejected here even though the layout id matched.
        case  LAYOUT_ACCOUNTBOOKACTIVITYAPPMEASUREDETAILLAYOUT: {
          if ("layout/account_book_activity_app_measure_detail_layout_0".equals(tag)) {
            // A new binding object is created on every call; this method keeps no cache per view.
            return new AccountBookDetailBindingImpl(component, view);
          }
          // The message includes the received tag, so a mismatch between the inflated view and the
          // requested layout can be traced from the exception text.
          throw new IllegalArgumentException("The tag for account_book_activity_app_measure_detail_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACCOUNTBOOKACTIVITYAPPMEASUREEDITLAYOUT: {
          if ("layout/account_book_activity_app_measure_edit_layout_0".equals(tag)) {
            return new AccountBookAppEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for account_book_activity_app_measure_edit_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACCOUNTBOOKACTIVITYHOMEITEM: {
          if ("layout/account_book_activity_home_item_0".equals(tag)) {
            return new AccountBookItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for account_book_activity_home_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ACCOUNTBOOKACTIVITYHOMELAYOUT: {
          if ("layout/account_book_activity_home_layout_0".equals(tag)) {
            return new AccountBookHomeBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for account_book_activity_home_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACCOUNTBOOKACTIVITYTERMINALMEASURECREATELAYOUT: {
          if ("layout/account_book_activity_terminal_measure_create_layout_0".equals(tag)) {
            return new AccountBookTerminalEditBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for account_book_activity_terminal_measure_create_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACCOUNTBOOKACTIVITYTERMINALMEASUREDETAILLAYOUT: {
          if ("layout/account_book_activity_terminal_measure_detail_layout_0".equals(tag)) {
            return new AccountBookTerminalDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for account_book_activity_terminal_measure_detail_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACCOUNTBOOKAPPINPUTINCLUDE: {
          if ("layout/account_book_app_input_include_0".equals(tag)) {
            return new AccountBookFormBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for account_book_app_input_include is invalid. Received: " + tag);
        }
        case  LAYOUT_ACCOUNTBOOKCOMMONDETAILINCLUDE: {
          if ("layout/account_book_common_detail_include_0".equals(tag)) {
            return new AccountBookItemBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for account_book_common_detail_include is invalid. Received: " + tag);
        }
        case  LAYOUT_ACCOUNTBOOKCOMMONINPUTINCLUDE: {
          if ("layout/account_book_common_input_include_0".equals(tag)) {
            return new AccountBookDetailBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for account_book_common_input_include is invalid. Received: " + tag);
        }
        // Indexes 10 to 13 cover the four cars_ layouts; their tag strings use the spelling
        // ternimal from the layout names, and a tag must match that spelling exactly.
        case  LAYOUT_CARSACTIVITYBINDTERNIMALLAYOUT: {
          if ("layout/cars_activity_bind_ternimal_layout_0".equals(tag)) {
            return new BindTerminalBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for cars_activity_bind_ternimal_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_CARSFRAGMENTEDITTERNIMALLAYOUT: {
          if ("layout/cars_fragment_edit_ternimal_layout_0".equals(tag)) {
            return new EditTerminalBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for cars_fragment_edit_ternimal_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_CARSFRAGMENTTERNIMALINFOLAYOUT: {
          if ("layout/cars_fragment_ternimal_info_layout_0".equals(tag)) {
            return new TerminalInfoBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for cars_fragment_ternimal_info_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_CARSFRAGMENTVEHICLEINFOLAYOUT: {
          if ("layout/cars_fragment_vehicle_info_layout_0".equals(tag)) {
            return new VehicleInfoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for cars_fragment_vehicle_info_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINACTIVITYLOGINLAYOUT: {
          if ("layout/login_activity_login_layout_0".equals(tag)) {
            return new LoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_activity_login_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_MEASUREACTIVITYAPPMEASURESAVELAYOUT: {
          if ("layout/measure_activity_app_measure_save_layout_0".equals(tag)) {
            return new SaveAppMeasureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for measure_activity_app_measure_save_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_MEASUREACTIVITYAROUNDPERIMETERMEASURELAYOUT: {
          if ("layout/measure_activity_around_perimeter_measure_layout_0".equals(tag)) {
            return new AroundPerimeterMeasureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for measure_activity_around_perimeter_measure_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_MEASUREACTIVITYMAPMEASURELAYOUT: {
          if ("layout/measure_activity_map_measure_layout_0".equals(tag)) {
            return new MapMeasureBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for measure_activity_map_measure_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_MEASUREACTIVITYMEASUREAREALAYOUT: {
          if ("layout/measure_activity_measure_area_layout_0".equals(tag)) {
            return new MeasureAreaHomeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for measure_activity_measure_area_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_MEASUREACTIVITYRECORDLISTLAYOUT: {
          if ("layout/measure_activity_record_list_layout_0".equals(tag)) {
            return new MeasureRecordListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for measure_activity_record_list_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_MEASUREACTIVITYTERMINALMEASUREDETAILLAYOUT: {
          if ("layout/measure_activity_terminal_measure_detail_layout_0".equals(tag)) {
            return new TerminalMeasureDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for measure_activity_terminal_measure_detail_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_MEASUREACTIVITYTERMINALMEASUREINFOLAYOUT: {
          if ("layout/measure_activity_terminal_measure_info_layout_0".equals(tag)) {
            return new TerminalMeasureInfoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for measure_activity_terminal_measure_info_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_MEASUREACTIVITYTERMINALMEASURELAYOUT: {
          if ("layout/measure_activity_terminal_measure_layout_0".equals(tag)) {
            return new TerminalMeasureBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for measure_activity_terminal_measure_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_MEASUREACTIVITYTERMINALMEASURERESULTLAYOUT: {
          if ("layout/measure_activity_terminal_measure_result_layout_0".equals(tag)) {
            return new TerminalMeasureResultBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for measure_activity_terminal_measure_result_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_MEASUREACTIVITYTERMINALMEASURINGLAYOUT: {
          if ("layout/measure_activity_terminal_measuring_layout_0".equals(tag)) {
            return new MeasuringTerminalBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for measure_activity_terminal_measuring_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_MEASUREFRAGMENTAPPMEASURERECORDITEM: {
          if ("layout/measure_fragment_app_measure_record_item_0".equals(tag)) {
            return new AppMeasureRecordDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for measure_fragment_app_measure_record_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MEASUREFRAGMENTAPPMEASURERECORDLAYOUT: {
          if ("layout/measure_fragment_app_measure_record_layout_0".equals(tag)) {
            return new AppMeasureRecordListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for measure_fragment_app_measure_record_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_MEASUREFRAGMENTTERMINALMEASURERECORDITEM: {
          if ("layout/measure_fragment_terminal_measure_record_item_0".equals(tag)) {
            return new MeasureRecordItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for measure_fragment_terminal_measure_record_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MEASUREFRAGMENTTERMINALMEASURERECORDLAYOUT: {
          if ("layout/measure_fragment_terminal_measure_record_layout_0".equals(tag)) {
            return new TerminalMeasureRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for measure_fragment_terminal_measure_record_layout is invalid. Received: " + tag);
        }
        // The two include layouts at indexes 29 and 30 are bound like any root layout here: their
        // views must also carry the layout/..._0 tag, or their binding cannot be created.
        case  LAYOUT_MEASURETERMINALMEASURECOMMONINFOINCLUDE: {
          if ("layout/measure_terminal_measure_common_info_include_0".equals(tag)) {
            return new WorkRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for measure_terminal_measure_common_info_include is invalid. Received: " + tag);
        }
        case  LAYOUT_MEASURETERMINALMEASUREINFOSECTIONINCLUDE: {
          if ("layout/measure_terminal_measure_info_section_include_0".equals(tag)) {
            return new TerminalMeasureBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for measure_terminal_measure_info_section_include is invalid. Received: " + tag);
        }
        // The switch has no default branch. Every index put into INTERNAL_LAYOUT_ID_LOOKUP has a
        // case that returns or throws, so a positive index reaches the trailing null only if a
        // constant is added to the table without a case here.
        case  LAYOUT_ZZZSAMPLEMODULEACTIVITYDESCRIPTIONLAYOUT: {
          if ("layout/zzz_sample_module_activity_description_layout_0".equals(tag)) {
            return new MeasureAreaTitleBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for zzz_sample_module_activity_description_layout is invalid. Received: " + tag);
        }
      }
    }
    // With every mapped index handled above, this is reached only for ids missing from
    // INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  /**
   * Variant for a binding that spans several root views. A null or empty array returns null before
   * any lookup. For a listed layout id, only the presence of a tag on the first view is checked.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int intId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(intId);
    if(localizedLayoutId > 0) {
      // Only the first root view's tag is read; the tags of views[1] and later are never
      // consulted.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch lists no case labels, so a known id with a tagged first view falls through to
      // the null below.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Inverse of the tag checks in getDataBinder: maps a tag string to its R.layout id. A null tag
   * and an unknown tag both give 0, so 0 is the "no layout" answer callers see. Example:
   * layout/cars_fragment_vehicle_info_layout_0 returns R.layout.cars_fragment_vehicle_info_layout,
   * which getDataBinder then maps to index 13.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag is answered with 0 without touching the map.
    if (tag == null) {
      return 0;
    }
    // The map yields a boxed Integer, and the null test on the next line comes before unboxing, so
    // a tag not in the map returns 0 instead of throwing NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks up the name of a binding-variable id in InnerBrLookup. Only id 0 is registered, as _all.
   * SparseArray.get returns null for any other id, and that null is passed back to the caller
   * unchanged.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list with four new mapper instances on every call, in a fixed order: the androidx
   * base-adapters mapper first, then three mappers from other packages of this program. The list
   * capacity of 4 matches the number of adds.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    List<DataBinderMapper> mappers = new ArrayList<DataBinderMapper>(4);
    mappers.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    mappers.add(new app.databinding.DataBindingMapper());
    mappers.add(new app.res.ModuleBinderMapperD());
    mappers.add(new app.resource.ModuleBinderMapperG());
    // The caller owns the returned ArrayList and may change it without affecting later calls.
    return mappers;
  }

  /**
   * Nested holder whose static initialiser runs the first time convertBrIdToString reads sKeys,
   * not when the outer class loads, so this table is built lazily on first use.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 1 matches the single entry put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 is the only binding-variable id this mapper can name; it maps to the literal _all.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Public holder for the tag-to-layout map. Like InnerBrLookup, its static block runs on first
   * access to sKeys. Its 31 keys must be the same strings the getDataBinder cases compare against,
   * or getLayoutId and getDataBinder would disagree about a layout.
   */
  public static class InnerLayoutIdLookup {
    /**
     * The initial capacity of 31 is the entry count. HashMap resizes at its load factor, so this
     * number only sizes the first allocation and does not cap the map.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(31);

    static {
      // Each key is the layout path plus _0, exactly as tested in getDataBinder, and each value is
      // the same R.layout id put into INTERNAL_LAYOUT_ID_LOOKUP. A tag passed to getLayoutId, with
      // the result then given to getDataBinder, therefore lands on the case that accepts that same
      // tag.
      sKeys.put("layout/account_book_activity_app_measure_detail_layout_0", R.layout.account_book_activity_app_measure_detail_layout);
      sKeys.put("layout/account_book_activity_app_measure_edit_layout_0", R.layout.account_book_activity_app_measure_edit_layout);
      sKeys.put("layout/account_book_activity_home_item_0", R.layout.account_book_activity_home_item);
      sKeys.put("layout/account_book_activity_home_layout_0", R.layout.account_book_activity_home_layout);
      sKeys.put("layout/account_book_activity_terminal_measure_create_layout_0", R.layout.account_book_activity_terminal_measure_create_layout);
      sKeys.put("layout/account_book_activity_terminal_measure_detail_layout_0", R.layout.account_book_activity_terminal_measure_detail_layout);
      sKeys.put("layout/account_book_app_input_include_0", R.layout.account_book_app_input_include);
      sKeys.put("layout/account_book_common_detail_include_0", R.layout.account_book_common_detail_include);
      sKeys.put("layout/account_book_common_input_include_0", R.layout.account_book_common_input_include);
      sKeys.put("layout/cars_activity_bind_ternimal_layout_0", R.layout.cars_activity_bind_ternimal_layout);
      sKeys.put("layout/cars_fragment_edit_ternimal_layout_0", R.layout.cars_fragment_edit_ternimal_layout);
      sKeys.put("layout/cars_fragment_ternimal_info_layout_0", R.layout.cars_fragment_ternimal_info_layout);
      sKeys.put("layout/cars_fragment_vehicle_info_layout_0", R.layout.cars_fragment_vehicle_info_layout);
      sKeys.put("layout/login_activity_login_layout_0", R.layout.login_activity_login_layout);
      sKeys.put("layout/measure_activity_app_measure_save_layout_0", R.layout.measure_activity_app_measure_save_layout);
      sKeys.put("layout/measure_activity_around_perimeter_measure_layout_0", R.layout.measure_activity_around_perimeter_measure_layout);
      sKeys.put("layout/measure_activity_map_measure_layout_0", R.layout.measure_activity_map_measure_layout);
      sKeys.put("layout/measure_activity_measure_area_layout_0", R.layout.measure_activity_measure_area_layout);
      sKeys.put("layout/measure_activity_record_list_layout_0", R.layout.measure_activity_record_list_layout);
      sKeys.put("layout/measure_activity_terminal_measure_detail_layout_0", R.layout.measure_activity_terminal_measure_detail_layout);
      sKeys.put("layout/measure_activity_terminal_measure_info_layout_0", R.layout.measure_activity_terminal_measure_info_layout);
      sKeys.put("layout/measure_activity_terminal_measure_layout_0", R.layout.measure_activity_terminal_measure_layout);
      sKeys.put("layout/measure_activity_terminal_measure_result_layout_0", R.layout.measure_activity_terminal_measure_result_layout);
      sKeys.put("layout/measure_activity_terminal_measuring_layout_0", R.layout.measure_activity_terminal_measuring_layout);
      sKeys.put("layout/measure_fragment_app_measure_record_item_0", R.layout.measure_fragment_app_measure_record_item);
      sKeys.put("layout/measure_fragment_app_measure_record_layout_0", R.layout.measure_fragment_app_measure_record_layout);
      sKeys.put("layout/measure_fragment_terminal_measure_record_item_0", R.layout.measure_fragment_terminal_measure_record_item);
      sKeys.put("layout/measure_fragment_terminal_measure_record_layout_0", R.layout.measure_fragment_terminal_measure_record_layout);
      sKeys.put("layout/measure_terminal_measure_common_info_include_0", R.layout.measure_terminal_measure_common_info_include);
      sKeys.put("layout/measure_terminal_measure_info_section_include_0", R.layout.measure_terminal_measure_info_section_include);
      sKeys.put("layout/zzz_sample_module_activity_description_layout_0", R.layout.zzz_sample_module_activity_description_layout);
    }
  }
}
