/*
 * Mirrors the bound selected flag onto the indicator view's selected state. setSelected stores the
 * flag, marks bit 0x1 and requests a rebind, invalidateAll marks 0x2, and executeBindings applies
 * the flag whenever either bit is set.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SelectableBinding extends SelectableBaseBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    // Both views carry binding tags, so no id map is needed; mapBindings fills slot 0 with the
    // root and slot 1 with the indicator.
    sViewsWithIds       = null;  
      }
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  // views
  public final ConstraintLayout rootLayout;

  public final View viewIndicator;

  public long dirtyFlags = -1L;

  public SelectableBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  public SelectableBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
    );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.viewIndicator = (View) bindings[1];
    this.viewIndicator.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Id 30 is the only accepted variable; the value is unboxed, so passing null throws
    // NullPointerException.
    if (30 == variableId) {
      setSelected((boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setSelected(boolean Selected) {
    this.selected = Selected;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(30);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    boolean selected = false;

    selected = this.selected;
    // Example: setSelected(true) yields 0x1, 0x1 & 0x3 is nonzero and the indicator becomes
    // selected; before any setter runs, invalidateAll's 0x2 applies the default false.
    if ((dirtyFlags & 0x3L) != 0) {

      this.viewIndicator.setSelected(selected);
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
