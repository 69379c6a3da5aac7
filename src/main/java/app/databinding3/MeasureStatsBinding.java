/*
 * Wires the stats panel layout to its base binding without any data: the constructor locates
 * seventeen views and hands them to the base class, and a binding pass only clears the dirty flag.
 * invalidateAll sets the flag and requests a pass, so hasPendingBindings is true only between
 * those two calls.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talsalia.measure.R;

public class MeasureStatsBinding extends MeasureStatsBaseBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds;

  static {
    // All sixteen child views are found by id, at slots 1 to 16; the root takes slot 0, giving the
    // 17 slots passed to mapBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ll_mu, 1);
    sViewsWithIds.put(R.id.tv_mu, 2);
    sViewsWithIds.put(R.id.tv_mu_label, 3);
    sViewsWithIds.put(R.id.tv_mu_unit, 4);
    sViewsWithIds.put(R.id.ll_weight, 5);
    sViewsWithIds.put(R.id.tv_weight, 6);
    sViewsWithIds.put(R.id.tv_weight_label, 7);
    sViewsWithIds.put(R.id.tv_weight_unit, 8);
    sViewsWithIds.put(R.id.ll_distance, 9);
    sViewsWithIds.put(R.id.tv_distance, 10);
    sViewsWithIds.put(R.id.tv_distance_label, 11);
    sViewsWithIds.put(R.id.tv_distance_unit, 12);
    sViewsWithIds.put(R.id.ll_duration, 13);
    sViewsWithIds.put(R.id.tv_duration, 14);
    sViewsWithIds.put(R.id.tv_duration_label, 15);
    sViewsWithIds.put(R.id.tv_duration_unit, 16);
  }

  // views
  public final LinearLayout rootLayout;

  public long dirtyFlags = -1L;

  public MeasureStatsBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }

  public MeasureStatsBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Casts follow the id map: slot 9 is ll_distance, 13 ll_duration, 1 ll_mu and 5 ll_weight,
    // matching the base constructor's order of row layouts, then the text views by metric.
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[9]
        , (LinearLayout) bindings[13]
        , (LinearLayout) bindings[1]
        , (LinearLayout) bindings[5]
        , (TextView) bindings[10]
        , (TextView) bindings[11]
        , (TextView) bindings[12]
        , (TextView) bindings[14]
        , (TextView) bindings[15]
        , (TextView) bindings[16]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        , (TextView) bindings[6]
        , (TextView) bindings[7]
        , (TextView) bindings[8]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    // Clears the root's tag before setRootTag records this binding on it.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    // There are no expressions to evaluate, so the pass just resets the flag under the lock.
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return true;
  }
}
