/*
 * Keeps references to the views of the perimeter measuring screen and leaves the binding logic to
 * a subclass. These include the map with its amplify, narrow, locate, undo and clear buttons, a
 * start/stop toggle, a title bar, and readouts for area, perimeter, corners, points, time and
 * speed. A subclass passes every view of the layout to the constructor in a fixed order, and only
 * part of them is stored. The view-model slot is public, and no method here observes it.
 */
package app.measure.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.talsalia.common.widget.StartStopToggle;
import com.talsalia.common.widget.TitleBar;
import com.talsalia.insight.measure.viewmodel.AroundPerimeterMeasureVM;
import com.talsalia.map.widget.WebMapView;

public abstract class AroundPerimeterMeasureBinding extends ViewDataBinding {

    public final TextView tvAreaUnit;

    public final TextView tvAreaValue;

    public final StartStopToggle tbAroundMeasure;

    public final ConstraintLayout measureInfoItem;

    public final ImageView mapAmplify;

    public final ImageView mapNarrow;

    public final ImageView mapLocate;

    public final ImageView mapUndo;

    public final ImageView mapClear;

    public final WebMapView mapView;

    public final TitleBar tbAroundPerimeterMeasure;

    public final TextView tvUnit;

    public final TextView tvTimeValue;

    public final TextView tvPerimeterUnit;

    public final TextView tvCornerValue;

    public final TextView tvAreaKeyUnit;

    public final TextView tvPointCountValue;

    public final TextView tvSpeed;

    /**
     * Stays null until assigned; nothing in this class reads it or registers for its changes.
     */
    public AroundPerimeterMeasureVM mViewModel;

    /**
     * Unstored views, among them tvPerimeterValue, tvSideValue, tvTotalValue, tvDurationValue and
     * tvSpeedValue, can be reached only through the layout tree. Arguments are positional and
     * mostly TextViews, so a swap still compiles but wires the wrong view.
     */
    public AroundPerimeterMeasureBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView tvAreaUnit, TextView tvAreaValue, StartStopToggle tbAroundMeasure
            , LinearLayout layoutMapInfo, LinearLayout llArea, ConstraintLayout llPerimeter
            , ConstraintLayout measureInfoItem, LinearLayout llMapMetric, ImageView mapAmplify
            , ImageView mapNarrow, ImageView mapLocate, ImageView mapUndo, ImageView mapClear
            , WebMapView mapView, TitleBar tbAroundPerimeterMeasure, TextView tvUnit, TextView tvTime
            , TextView tvTimeValue, TextView tvValue, TextView viewLayoutMapInfo, TextView tvPerimeterUnit
            , TextView tvPerimeterValue, TextView tvSide, TextView tvSideValue, TextView tvCorner
            , TextView tvCornerValue, TextView tvTotal, TextView tvTotalValue, TextView tvAreaKeyUnit
            , TextView tvAreaLabel, TextView tvPointCount, TextView tvPointCountValue, TextView tvDuration
            , TextView tvDurationValue, TextView tvSpeed, TextView tvSpeedValue, TextView tvTip
    ) {
        // Base setup with the binding component, root and observed-field count must happen before
        // any field assignment.
        super(_bindingComponent, _root, _localFieldCount);
        this.tvAreaUnit = tvAreaUnit;
        this.tvAreaValue = tvAreaValue;
        this.tbAroundMeasure = tbAroundMeasure;
        this.measureInfoItem = measureInfoItem;
        this.mapAmplify = mapAmplify;
        this.mapNarrow = mapNarrow;
        this.mapLocate = mapLocate;
        this.mapUndo = mapUndo;
        this.mapClear = mapClear;
        this.mapView = mapView;
        this.tbAroundPerimeterMeasure = tbAroundPerimeterMeasure;
        this.tvUnit = tvUnit;
        this.tvTimeValue = tvTimeValue;
        this.tvPerimeterUnit = tvPerimeterUnit;
        this.tvCornerValue = tvCornerValue;
        this.tvAreaKeyUnit = tvAreaKeyUnit;
        this.tvPointCountValue = tvPointCountValue;
        this.tvSpeed = tvSpeed;
    }
}
