/*
 * Maps the single common_location_layout to LocationBinding. getDataBinder returns null for other
 * ids and throws when the root tag differs from TAG. getLayoutId answers only for TAG and returns
 * 0 otherwise.
 */
package app.resource;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talsalia.measure.R;

import app.databinding2.LocationBinding;

/**
 * 定位按钮布局 → app.databinding2.LocationBinding。
 */
public class ModuleBinderMapperG extends DataBinderMapper {
  /**
   * Root tag the layout's view must carry for binding to go ahead.
   */
  private static final String TAG = "layout/common_location_layout_0";

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    if (layoutId != R.layout.common_location_layout) {
      return null;
    }
    if (!TAG.equals(view.getTag())) {
      throw new IllegalArgumentException("The tag for common_location_layout is invalid. Received: " + view.getTag());
    }
    return new LocationBinding(component, view);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    return TAG.equals(tag) ? R.layout.common_location_layout : 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 has a name, "_all".
    return localId == 0 ? "_all" : null;
  }
}
