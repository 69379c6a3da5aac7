/*
 * Maps eight layouts to their binding classes for data binding. getDataBinder looks the layout id
 * up in LAYOUT_NAMES and returns null for ids it does not hold. Otherwise it requires the root
 * view's tag to be "layout/<name>_0" before it builds the binding. getLayoutId does the reverse
 * lookup from such a tag, and only single-root layouts are handled.
 */
package app.res;

import android.util.SparseArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talsalia.measure.R;

import app.databinding3.BannerItemBinding;
import app.databinding3.FeedbackBinding;
import app.databinding3.HomeBinding;
import app.databinding3.MeasureStatsBinding;
import app.databinding3.SelectableBinding;
import app.databinding3.SplashBinding;
import app.databinding3.WebBinding;
import app.lib.map.databinding.MapViewBinding;

/**
 * 启动页、首页、意见反馈、统计控件和地图控件的布局 → app.databinding3 / app.lib.map.databinding 的绑定类。
 */
public class ModuleBinderMapperD extends DataBinderMapper {
  /**
   * Layout id to layout name; the name builds the expected root tag, so this table and the switch
   * below must change together.
   */
  private static final SparseArray<String> LAYOUT_NAMES = new SparseArray<String>(8);

  static {
    LAYOUT_NAMES.put(R.layout.launcher_activity_splash_layout, "launcher_activity_splash_layout");
    LAYOUT_NAMES.put(R.layout.launcher_dialog_privacy_layout, "launcher_dialog_privacy_layout");
    LAYOUT_NAMES.put(R.layout.fragment_home_layout, "fragment_home_layout");
    LAYOUT_NAMES.put(R.layout.home_fragment_banner_item, "home_fragment_banner_item");
    LAYOUT_NAMES.put(R.layout.home_fragment_page_indicator_item, "home_fragment_page_indicator_item");
    LAYOUT_NAMES.put(R.layout.common_work_data_summary_view_widget, "common_work_data_summary_view_widget");
    LAYOUT_NAMES.put(R.layout.setting_activity_feedback_layout, "setting_activity_feedback_layout");
    LAYOUT_NAMES.put(R.layout.common_map_view, "common_map_view");
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    String name = LAYOUT_NAMES.get(layoutId);
    if (name == null) {
      return null;
    }
    Object tag = view.getTag();
    // For example, common_map_view expects the tag "layout/common_map_view_0"; any other tag, null
    // included, throws.
    if (!("layout/" + name + "_0").equals(tag)) {
      throw new IllegalArgumentException("The tag for " + name + " is invalid. Received: " + tag);
    }
    switch (layoutId) {
      case R.layout.launcher_activity_splash_layout:
        return new SplashBinding(component, view);
      case R.layout.launcher_dialog_privacy_layout:
        return new WebBinding(component, view);
      case R.layout.fragment_home_layout:
        return new HomeBinding(component, view);
      case R.layout.home_fragment_banner_item:
        return new BannerItemBinding(component, view);
      case R.layout.home_fragment_page_indicator_item:
        return new SelectableBinding(component, view);
      case R.layout.common_work_data_summary_view_widget:
        return new MeasureStatsBinding(component, view);
      case R.layout.common_map_view:
        return new MapViewBinding(component, view);
      // Only setting_activity_feedback_layout reaches here, since every other id in LAYOUT_NAMES
      // has its own case and unknown ids returned null above.
      default:
        return new FeedbackBinding(component, view);
    }
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Multi-root layouts are not supported here.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Linear scan over the eight names; 0 means the tag belongs to no layout here.
    for (int i = 0; i < LAYOUT_NAMES.size(); i++) {
      if (("layout/" + LAYOUT_NAMES.valueAt(i) + "_0").equals(tag)) {
        return LAYOUT_NAMES.keyAt(i);
      }
    }
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Binding id 0 is the catch-all "_all"; these bindings declare no other ids.
    return localId == 0 ? "_all" : null;
  }
}
