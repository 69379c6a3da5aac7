/*
 * Binds a MapMeasureVM to the map measuring screen. The view model's four LiveData string streams
 * (hectare, square meter, mu, perimeter) fill the result texts, and its three click callbacks
 * drive the save, remeasure and rollback views. Each stream is registered in its own local field
 * slot, 0 to 3, so an emitted value reaches onFieldChange. onFieldChange sets that stream's dirty
 * bit and asks for a rebind. executeBindings then reads the flags and refreshes only the texts and
 * handlers whose bits, or the shared view-model and full-refresh bits, are set.
 */
package app.measure.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.binder.click.ClickBinder;
import app.ui.callback.FilteredCallback;
import app.drawable.BR;
import app.drawable.StringResources;
import app.drawable.ViewIds;

import com.talsalia.common.event.SingleLiveEvent;
import com.talsalia.insight.measure.viewmodel.MapMeasureVM;

public class MapMeasureBinding extends MapMeasureBaseBinding {
  public static final ViewDataBinding.IncludedLayouts includes = null;
  /**
   * Maps layout ids to slots 9–19 of the 20-slot view array. Slots 0–8 come from the views'
   * binding tags, which the constructor clears.
   */
  public static final SparseIntArray viewsWithIds = new SparseIntArray();
  
  static {
    viewsWithIds.put(ViewIds.map_view, 9);
    viewsWithIds.put(ViewIds.item_result, 10);
    viewsWithIds.put(ViewIds.v_divider, 11);
    viewsWithIds.put(ViewIds.tv_area_label, 12);
    viewsWithIds.put(ViewIds.tv_area_unit, 13);
    viewsWithIds.put(ViewIds.tv_perimeter_label, 14);
    viewsWithIds.put(ViewIds.item_bottom, 15);
    viewsWithIds.put(ViewIds.iv_restart, 16);
    viewsWithIds.put(ViewIds.tv_remeasure, 17);
    viewsWithIds.put(ViewIds.iv_rollback, 18);
    viewsWithIds.put(ViewIds.tv_rollback, 19);
  }

  public final ConstraintLayout rootLayout;

  public final LinearLayout remeasureLayout;

  public final LinearLayout rollbackLayout;

  /**
   * Bits 0x1, 0x2, 0x4 and 0x8 are hectare, square meter, mu and perimeter changes. 0x10 is a new
   * view model and 0x20 a full refresh. The initial -1 marks everything dirty.
   */
  public long dirtyFlags = -1L;

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Sets only 0x20. Every mask in executeBindings includes 0x20, so a full refresh still
      // recomputes all outputs.
      dirtyFlags = 32L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  public MapMeasureBinding(DataBindingComponent bindingComponent, View view) {
    // 20 is the number of view slots the casts in the next constructor index into.
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 20, includes, viewsWithIds));
  }
  public MapMeasureBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
    // The local field count of 4 reserves one observer slot for each LiveData stream registered in
    // executeBindings.
    super(bindingComponent, view, 4
        , (android.widget.TextView) bindings[7]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
        , (android.widget.ImageView) bindings[16]
        , (android.widget.ImageView) bindings[18]
        , (com.talsalia.map.widget.WebMapView) bindings[9]
        , (com.talsalia.common.widget.TitleBar) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[19]
        , (android.view.View) bindings[11]
        );
    this.saveView.setTag(null);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.remeasureLayout = (android.widget.LinearLayout) bindings[6];
    this.remeasureLayout.setTag(null);
    this.rollbackLayout = (android.widget.LinearLayout) bindings[8];
    this.rollbackLayout.setTag(null);
    this.titleBar.setTag(null);
    this.muValue.setTag(null);
    this.hectareText.setTag(null);
    this.squareMeterText.setTag(null);
    this.perimeterText.setTag(null);
    setRootTag(view);
    // Forces a first full bind, which also registers the LiveData observers and sets the title.
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Only BR.vm is accepted, and any other id returns false. A value that is not a MapMeasureVM
    // throws ClassCastException.
    if (BR.vm == variableId) {
      setVm((MapMeasureVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setVm(@Nullable MapMeasureVM Vm) {
    // Only marks 0x10. The old view model's LiveData observers are swapped for the new ones during
    // the next executeBindings, when updateLiveDataRegistration runs for each slot.
    this.vm = Vm;
    synchronized(this) {
      dirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BR.vm);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The slot number is the one passed to updateLiveDataRegistration: 0 hectare, 1 square meter,
    // 2 mu, 3 perimeter. Unknown slots return false, so no rebind is requested.
    switch (localFieldId) {
      case 0 :
        return onHectareChanged((SingleLiveEvent<String>) object, fieldId);
      case 1 :
        return onSquareMeterChanged((SingleLiveEvent<String>) object, fieldId);
      case 2 :
        return onMuChanged((SingleLiveEvent<String>) object, fieldId);
      case 3 :
        return onPerimeterChanged((SingleLiveEvent<String>) object, fieldId);
    }
    return false;
  }
  /**
   * A LiveData change (reported as BR._all) dirties the hectare text; returning true asks the
   * framework to rebind.
   */
  public final boolean onHectareChanged(SingleLiveEvent<String> Field, int fieldId) {
    switch (fieldId) {
      case BR._all: {
        synchronized(this) {
          dirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }
  /**
   * Same pattern as the hectare handler, but it sets bit 0x2 so only the square meter text is
   * refreshed.
   */
  public final boolean onSquareMeterChanged(SingleLiveEvent<String> Field, int fieldId) {
    switch (fieldId) {
      case BR._all: {
        synchronized(this) {
          dirtyFlags |= 0x2L;
        }
        return true;
      }
    }
    return false;
  }
  /**
   * Sets bit 0x4, which refreshes only the muValue text on the next pass.
   */
  public final boolean onMuChanged(SingleLiveEvent<String> Field, int fieldId) {
    switch (fieldId) {
      case BR._all: {
        synchronized(this) {
          dirtyFlags |= 0x4L;
        }
        return true;
      }
    }
    return false;
  }
  /**
   * Sets bit 0x8, which refreshes only the perimeter text on the next pass.
   */
  public final boolean onPerimeterChanged(SingleLiveEvent<String> Field, int fieldId) {
    switch (fieldId) {
      case BR._all: {
        synchronized(this) {
          dirtyFlags |= 0x8L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    // Taking and zeroing the flags under the lock keeps changes that arrive while binding for the
    // next pass.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    com.talsalia.insight.measure.viewmodel.MapMeasureVM vm = this.vm;
    java.lang.String hectareTextAndroidStringMeasureMapMeasureHectareFormatterHectareValue = null;
    java.lang.String perimeterTextAndroidStringMeasureAroundPerimeterMeasurePerimeterFormatterPerimeterValue = null;
    androidx.lifecycle.LiveData<String> hectareEvent = null;
    java.lang.String hectareEventValue = null;
    androidx.lifecycle.LiveData<String> muEvent = null;
    java.lang.String squareMeterTextAndroidStringMeasureAroundPerimeterMeasureSquareMeterFormatterSquareMeterValue = null;
    FilteredCallback<View> onSaveClick = null;
    java.lang.String muEventValue = null;
    androidx.lifecycle.LiveData<String> perimeterEvent = null;
    FilteredCallback<View> onRollbackClick = null;
    java.lang.String perimeterEventValue = null;
    FilteredCallback<View> onRemeasureClick = null;
    androidx.lifecycle.LiveData<String> squareMeterEvent = null;
    java.lang.String squareMeterEventValue = null;

    // 0x3f covers all six meaningful bits, so nothing is read when no bit is set.
    if ((dirtyFlags & 0x3fL) != 0) {




        // 0x31 is hectare, vm or full refresh. Example: if only muEvent emits, the flags are 0x4,
        // so this block is skipped and the hectare text is not touched.
        if ((dirtyFlags & 0x31L) != 0) {

                if (vm != null) {
                  // read vm.hectareEvent
                  hectareEvent = vm.hectareEvent;
                }
                // Re-points slot 0 at the current hectareEvent, which may be null when vm is null.
                // This keeps the observer following the active view model.
                updateLiveDataRegistration(0, hectareEvent);


                if (hectareEvent != null) {
                  // read vm.hectareEvent.value
                  hectareEventValue = hectareEvent.getValue();
                }
                // read hectareText.getResources().getString(StringResources.measure_map_measure_hectare_formatter, vm.hectareEvent.value)
                hectareTextAndroidStringMeasureMapMeasureHectareFormatterHectareValue = this.hectareText.getResources().getString(StringResources.measure_map_measure_hectare_formatter, hectareEventValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {

                if (vm != null) {
                  // read vm.squareMeterEvent
                  squareMeterEvent = vm.squareMeterEvent;
                }
                updateLiveDataRegistration(1, squareMeterEvent);


                if (squareMeterEvent != null) {
                  // read vm.squareMeterEvent.value
                  squareMeterEventValue = squareMeterEvent.getValue();
                }
                // read squareMeterText.getResources().getString(StringResources.measure_around_perimeter_measure_square_meter_formatter, vm.squareMeterEvent.value)
                squareMeterTextAndroidStringMeasureAroundPerimeterMeasureSquareMeterFormatterSquareMeterValue = this.squareMeterText.getResources().getString(StringResources.measure_around_perimeter_measure_square_meter_formatter, squareMeterEventValue);
        }
        // Unlike the other three values, mu is shown as the raw LiveData value with no format
        // string.
        if ((dirtyFlags & 0x34L) != 0) {

                if (vm != null) {
                  // read vm.muEvent
                  muEvent = vm.muEvent;
                }
                updateLiveDataRegistration(2, muEvent);


                if (muEvent != null) {
                  // read vm.muEvent.value
                  muEventValue = muEvent.getValue();
                }
        }
        if ((dirtyFlags & 0x38L) != 0) {

                if (vm != null) {
                  // read vm.perimeterEvent
                  perimeterEvent = vm.perimeterEvent;
                }
                updateLiveDataRegistration(3, perimeterEvent);


                if (perimeterEvent != null) {
                  // read vm.perimeterEvent.value
                  perimeterEventValue = perimeterEvent.getValue();
                }
                // read perimeterText.getResources().getString(StringResources.measure_around_perimeter_measure_perimeter_formatter, vm.perimeterEvent.value)
                perimeterTextAndroidStringMeasureAroundPerimeterMeasurePerimeterFormatterPerimeterValue = this.perimeterText.getResources().getString(StringResources.measure_around_perimeter_measure_perimeter_formatter, perimeterEventValue);
        }
        // Click handlers depend only on the view model itself, so they are re-read on a new vm or
        // a full refresh and not on data emissions.
        if ((dirtyFlags & 0x30L) != 0) {

                if (vm != null) {
                  // read vm.onSaveClick
                  onSaveClick = vm.onSaveClick;
                  // read vm.onRollbackClick
                  onRollbackClick = vm.onRollbackClick;
                  // read vm.onRemeasureClick
                  onRemeasureClick = vm.onRemeasureClick;
                }
        }
    }
    // With a null vm the three callbacks are null, and that null is what gets passed to
    // ClickBinder.bindClick.
    if ((dirtyFlags & 0x30L) != 0) {

        ClickBinder.bindClick(this.saveView, onSaveClick, false);
        ClickBinder.bindClick(this.remeasureLayout, onRemeasureClick, false);
        ClickBinder.bindClick(this.rollbackLayout, onRollbackClick, false);
    }
    // The title is set only on a full refresh (0x20), for example the constructor's first bind,
    // since it depends on no variable.
    if ((dirtyFlags & 0x20L) != 0) {

        this.titleBar.setTitle(this.titleBar.getResources().getString(StringResources.measure_map_measure_title));
    }
    // Uses the same 0x34 mask as the read above, so the text and its source value are always
    // updated together.
    if ((dirtyFlags & 0x34L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.muValue, muEventValue);
    }
    if ((dirtyFlags & 0x31L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hectareText, hectareTextAndroidStringMeasureMapMeasureHectareFormatterHectareValue);
    }
    if ((dirtyFlags & 0x32L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.squareMeterText, squareMeterTextAndroidStringMeasureAroundPerimeterMeasureSquareMeterFormatterSquareMeterValue);
    }
    if ((dirtyFlags & 0x38L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.perimeterText, perimeterTextAndroidStringMeasureAroundPerimeterMeasurePerimeterFormatterPerimeterValue);
    }
  }
}
