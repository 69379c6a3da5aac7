/*
 * Holds the views of the map measuring screen as public final fields, plus a nullable MapMeasureVM
 * that a subclass fills. The constructor passes the binding component, root view and local field
 * count to ViewDataBinding. It then keeps the result, title, map and save views named below.
 */
package app.measure.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.talsalia.common.widget.TitleBar;
import com.talsalia.insight.measure.viewmodel.MapMeasureVM;
import com.talsalia.map.widget.WebMapView;

public abstract class MapMeasureBaseBinding extends ViewDataBinding {
  @NonNull
  public final TextView muValue;

  @NonNull
  public final WebMapView mapView;

  @NonNull
  public final TextView perimeterText;

  @NonNull
  public final ConstraintLayout resultLayout;

  @NonNull
  public final TextView saveView;

  @NonNull
  public final TextView squareMeterText;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView hectareText;

  /**
   * Left null by this constructor and assigned only by whatever sets the view model afterwards.
   */
  @Nullable
  public MapMeasureVM vm;

  /**
   * Arguments must arrive in this exact order. Only eight of them are stored in fields, the rest
   * serve no purpose here.
   */
  public MapMeasureBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView saveView, ConstraintLayout bottomLayout, ConstraintLayout resultLayout,
      ImageView restartIcon, ImageView rollbackIcon, WebMapView mapView, TitleBar titleBar,
      TextView muValue, TextView hectareText, TextView areaLabel, TextView squareMeterText,
      TextView areaUnit, TextView perimeterText, TextView perimeterLabel,
      TextView remeasureText, TextView rollbackText, View topDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.muValue = muValue;
    this.mapView = mapView;
    this.perimeterText = perimeterText;
    this.resultLayout = resultLayout;
    this.saveView = saveView;
    this.squareMeterText = squareMeterText;
    this.titleBar = titleBar;
    this.hectareText = hectareText;
  }

}
