/*
 * Declares a single boolean bound variable, selected, whose subclass setter stores it and
 * schedules a rebind.
 */
package app.databinding3;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SelectableBaseBinding extends ViewDataBinding {
  public boolean selected;

  public SelectableBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
  ) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setSelected(boolean selected);
}
