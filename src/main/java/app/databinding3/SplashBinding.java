/*
 * Connects the splash layout to its base binding: the three image views are found by id, the root
 * FrameLayout serves as flContainer, and no data is bound. invalidateAll sets a dirty bit and
 * requests a pass, which only clears it.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talsalia.measure.R;
import com.talsalia.measureapp.launcher.vm.SplashVM;

public class SplashBinding extends SplashBaseBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds;

  static {
    // The images have no binding tags and take slots 1 to 3; slot 0 is the root, which the
    // constructor passes as flContainer.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_bg, 1);
    sViewsWithIds.put(R.id.iv_logo, 2);
    sViewsWithIds.put(R.id.iv_slogon, 3);
  }

  public long dirtyFlags = -1L;

  public SplashBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  public SplashBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (ImageView) bindings[2]
        , (ImageView) bindings[3]
        , (FrameLayout) bindings[0]
        );
    this.flContainer.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Only id 31 is accepted; a value that is not a SplashVM throws ClassCastException, while null
    // passes the cast without error.
    if (31 == variableId) {
      setVm((SplashVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setVm(SplashVM Vm) {
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Nothing is evaluated here, so clearing the flag under the lock is the whole pass and
      // hasPendingBindings turns false.
      this.dirtyFlags = 0;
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
