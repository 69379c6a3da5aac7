/*
 * Turns a layout resource id, plus the tag on an inflated view, into the matching binding object,
 * and answers the reverse question of which layout a tag names. getDataBinder maps the resource id
 * to a small local number through INTERNAL_LAYOUT_ID_LOOKUP, checks that the view's tag names the
 * same layout, then constructs one of twelve binding classes. TagLookup.TAG_IDS goes the other way
 * for getLayoutId. Both static tables are filled once at class load and must list the same twelve
 * layouts, or a tag could resolve to a layout the binder switch rejects. Further mappers are
 * supplied through collectDependencies.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talsalia.measure.R;

import app.drawable.BR;
import app.ui.binding.CardMessageBinding;
import app.ui.binding.ConfirmDialogBinding;
import app.ui.binding.DividerRecyclerBinding;
import app.ui.binding.EditBindingImpl;
import app.ui.binding.EmptyStateBinding;
import app.ui.binding.IconTextBindingImpl;
import app.ui.binding.ItemTextBinding;
import app.ui.binding.RecyclerListBinding;
import app.ui.binding.SpeedSliderBinding;
import app.ui.binding.ThumbProgressItemBinding;
import app.ui.binding.ToggleBinding;
import app.ui.binding.WebBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBindingMapper extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can mean
   * "not one of these layouts" in getDataBinder.
   */
  private static final int LAYOUT_BASECUSTOMSPINNERITEM = 1;

  private static final int LAYOUT_BASECUSTOMSPINNERWIDGET = 2;

  private static final int LAYOUT_BASELISTLAYOUT = 3;

  private static final int LAYOUT_BASETITLEBAR = 4;

  private static final int LAYOUT_COMMONWEBVIEWLAYOUT = 5;

  private static final int LAYOUT_CUSTOMSPINNEROPTIONSLAYOUT = 6;

  private static final int LAYOUT_CUSTOMUNLOCKWIDGET = 7;

  private static final int LAYOUT_DIALOGTIPSDOUBLEBTNWITHTITLELAYOUT = 8;

  private static final int LAYOUT_DIALOGTIPSSINGLEBTN = 9;

  private static final int LAYOUT_EMPTYPAGE = 10;

  private static final int LAYOUT_HLSETTINGSEEKBAR = 11;

  private static final int LAYOUT_MEASURESTARTSTOPTOGGLEWIDGET = 12;

  /**
   * Keyed by resource id and valued by the LAYOUT_ constants, with capacity 12 for the twelve puts
   * below. The table is public and mutable, so a put made elsewhere would change which layouts
   * getDataBinder accepts.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(12);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_custom_spinner_item, LAYOUT_BASECUSTOMSPINNERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_custom_spinner_widget, LAYOUT_BASECUSTOMSPINNERWIDGET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_list_layout, LAYOUT_BASELISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_title_bar, LAYOUT_BASETITLEBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_web_view_layout, LAYOUT_COMMONWEBVIEWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_spinner_options_layout, LAYOUT_CUSTOMSPINNEROPTIONSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_unlock_widget, LAYOUT_CUSTOMUNLOCKWIDGET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_tips_double_btn_with_title_layout, LAYOUT_DIALOGTIPSDOUBLEBTNWITHTITLELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_tips_single_btn, LAYOUT_DIALOGTIPSSINGLEBTN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.empty_page, LAYOUT_EMPTYPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.h_l_setting_seek_bar, LAYOUT_HLSETTINGSEEKBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.measure_start_stop_toggle_widget, LAYOUT_MEASURESTARTSTOPTOGGLEWIDGET);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.empty_page gives 10 and leads to the empty_page case, while an id not
    // in the table gives 0 and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose view carries no tag is treated as an error and throws, not as an
      // unknown layout that returns null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the exact string layout/<name>_0. Any other tag, such as one ending
      // in _1, throws IllegalArgumentException naming the layout and the tag received.
      switch(localizedLayoutId) {
        case  LAYOUT_BASECUSTOMSPINNERITEM: {
          if ("layout/base_custom_spinner_item_0".equals(tag)) {
            // Only this switch chooses the class built for each layout; for instance
            // base_custom_spinner_item yields IconTextBindingImpl. Changing a pairing here changes
            // what every caller receives for that layout.
            return new IconTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_custom_spinner_item is invalid. Received: " + tag);
        }
        case  LAYOUT_BASECUSTOMSPINNERWIDGET: {
          if ("layout/base_custom_spinner_widget_0".equals(tag)) {
            return new ItemTextBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for base_custom_spinner_widget is invalid. Received: " + tag);
        }
        case  LAYOUT_BASELISTLAYOUT: {
          if ("layout/base_list_layout_0".equals(tag)) {
            return new RecyclerListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for base_list_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_BASETITLEBAR: {
          if ("layout/base_title_bar_0".equals(tag)) {
            return new EditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_title_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONWEBVIEWLAYOUT: {
          if ("layout/common_web_view_layout_0".equals(tag)) {
            return new WebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_web_view_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMSPINNEROPTIONSLAYOUT: {
          if ("layout/custom_spinner_options_layout_0".equals(tag)) {
            return new DividerRecyclerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_spinner_options_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMUNLOCKWIDGET: {
          if ("layout/custom_unlock_widget_0".equals(tag)) {
            return new ThumbProgressItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_unlock_widget is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTIPSDOUBLEBTNWITHTITLELAYOUT: {
          if ("layout/dialog_tips_double_btn_with_title_layout_0".equals(tag)) {
            return new ConfirmDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_tips_double_btn_with_title_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTIPSSINGLEBTN: {
          if ("layout/dialog_tips_single_btn_0".equals(tag)) {
            return new CardMessageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_tips_single_btn is invalid. Received: " + tag);
        }
        case  LAYOUT_EMPTYPAGE: {
          if ("layout/empty_page_0".equals(tag)) {
            return new EmptyStateBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for empty_page is invalid. Received: " + tag);
        }
        case  LAYOUT_HLSETTINGSEEKBAR: {
          if ("layout/h_l_setting_seek_bar_0".equals(tag)) {
            return new SpeedSliderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for h_l_setting_seek_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_MEASURESTARTSTOPTOGGLEWIDGET: {
          if ("layout/measure_start_stop_toggle_widget_0".equals(tag)) {
            return new ToggleBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for measure_start_stop_toggle_widget is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids missing from the lookup; null tells the caller the layout is not
    // handled by this mapper.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read, since reading it would otherwise
    // throw.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For every layout in the table this overload only insists that the first view has a tag; it
    // builds no binding and still returns null below.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as an unknown tag, so 0 always means "no layout here".
    if (tag == null) {
      return 0;
    }
    // For example, "layout/empty_page_0" returns R.layout.empty_page, while "layout/empty_page_1"
    // is not a key and yields 0. The null check keeps the missing-key case from unboxing a null
    // Integer, which would throw NullPointerException.
    Integer tmpVal = TagLookup.TAG_IDS.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only BR._all has a name here; every other id returns null.
    return localId == BR._all ? "_all" : null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Builds a new one-element list on each call, holding a fresh instance of the androidx base
    // adapters mapper, so lookups this class does not handle can be passed to that mapper.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested static holder for the tag-to-layout table. Its static block runs the first time
   * TagLookup is used, not when DataBindingMapper itself loads.
   */
  public static class TagLookup {
    public static final HashMap<String, Integer> TAG_IDS = new HashMap<String, Integer>(12);

    static {
      // Each key follows layout/<layout name>_0 and must match, character for character, the
      // string getDataBinder compares against for the same layout.
      TAG_IDS.put("layout/base_custom_spinner_item_0", R.layout.base_custom_spinner_item);
      TAG_IDS.put("layout/base_custom_spinner_widget_0", R.layout.base_custom_spinner_widget);
      TAG_IDS.put("layout/base_list_layout_0", R.layout.base_list_layout);
      TAG_IDS.put("layout/base_title_bar_0", R.layout.base_title_bar);
      TAG_IDS.put("layout/common_web_view_layout_0", R.layout.common_web_view_layout);
      TAG_IDS.put("layout/custom_spinner_options_layout_0", R.layout.custom_spinner_options_layout);
      TAG_IDS.put("layout/custom_unlock_widget_0", R.layout.custom_unlock_widget);
      TAG_IDS.put("layout/dialog_tips_double_btn_with_title_layout_0", R.layout.dialog_tips_double_btn_with_title_layout);
      TAG_IDS.put("layout/dialog_tips_single_btn_0", R.layout.dialog_tips_single_btn);
      TAG_IDS.put("layout/empty_page_0", R.layout.empty_page);
      TAG_IDS.put("layout/h_l_setting_seek_bar_0", R.layout.h_l_setting_seek_bar);
      TAG_IDS.put("layout/measure_start_stop_toggle_widget_0", R.layout.measure_start_stop_toggle_widget);
    }
  }
}
