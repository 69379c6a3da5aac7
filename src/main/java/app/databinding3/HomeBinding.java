/*
 * Binds the home screen to a HomeVM: six click callbacks read from the view model are attached to
 * nine views, and the title bar gets its fixed title and setup. setVm stores the model, marks bit
 * 0x1 and requests a rebind; invalidateAll marks 0x2. executeBindings takes and clears the bits
 * under the lock, reattaches every click callback when either bit is set and sets up the title bar
 * only on a full refresh.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.talsalia.common.widget.TitleBar;
import com.talsalia.measure.R;
import com.talsalia.measureapp.home.vm.HomeVM;

import app.ui.binder.click.ClickBinder;
import app.ui.binder.titlebar.TitleBarBinder;
import app.ui.callback.FilteredCallback;

public class HomeBinding extends HomeBaseBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds;

  static {
    // Seven views have no binding tag and are found by id into slots 11 to 17; slots 0 to 10 come
    // from tagged views, making the 18 slots passed to mapBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.vp_banner, 11);
    sViewsWithIds.put(R.id.rc_indicator, 12);
    sViewsWithIds.put(R.id.item_measure, 13);
    sViewsWithIds.put(R.id.item_label, 14);
    sViewsWithIds.put(R.id.iv_record, 15);
    sViewsWithIds.put(R.id.v_top_border, 16);
    sViewsWithIds.put(R.id.v_bottom_border, 17);
  }

  // views
  public final ConstraintLayout rootLayout;

  /**
   * The constructor's invalidateAll replaces this all-ones start with 0x2, so the first pass runs
   * both branches.
   */
  public long dirtyFlags = -1L;

  public HomeBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }

  public HomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero observed local fields: the view model's click callbacks are plain fields, read once per
    // pass and not observed for changes.
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[9]
        , (TextView) bindings[14]
        , (ConstraintLayout) bindings[13]
        , (LinearLayout) bindings[8]
        , (ConstraintLayout) bindings[10]
        , (ImageView) bindings[3]
        , (ImageView) bindings[4]
        , (ImageView) bindings[15]
        , (ImageView) bindings[2]
        , (RecyclerView) bindings[12]
        , (TitleBar) bindings[1]
        , (TextView) bindings[6]
        , (TextView) bindings[7]
        , (TextView) bindings[5]
        , (View) bindings[17]
        , (View) bindings[16]
        , (ViewPager) bindings[11]
        );
    // Clears the tags mapBindings used for the tagged views; the views found by id are not touched
    // here.
    this.llHeader.setTag(null);
    this.llFooter.setTag(null);
    this.clItem.setTag(null);
    this.ivLeft.setTag(null);
    this.ivRight.setTag(null);
    this.ivIcon.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.titleBar.setTag(null);
    this.tvLabel.setTag(null);
    this.tvSubLabel.setTag(null);
    this.tvHint.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Id 20 is the only accepted variable; any other id returns false and changes nothing.
    if (20 == variableId) {
      setVm((HomeVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setVm(HomeVM Vm) {
    this.vm = Vm;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(20);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    final HomeVM vm = this.vm;
    FilteredCallback<View> mapClickCom2bcldCommonViewViewOnClickListener = null;
    FilteredCallback<View> protectionClickCom2bcldCommonViewViewOnClickListener = null;
    FilteredCallback<View> continueClickCom2bcldCommonViewViewOnClickListener = null;
    FilteredCallback<View> aroundPerimeterClickCom2bcldCommonViewViewOnClickListener = null;
    FilteredCallback<View> planningClickCom2bcldCommonViewViewOnClickListener = null;
    FilteredCallback<View> measureAreaClickCom2bcldCommonViewViewOnClickListener = null;


    // 0x3 means a new vm or a full refresh. With a null vm all six callbacks stay null and are
    // still passed to bindClick.
    if ((dirtyFlags & 0x3L) != 0) {



        if (vm != null) {
          // read vm::mapClick
          mapClickCom2bcldCommonViewViewOnClickListener = vm.mapClick;
          // read vm::protectionClick
          protectionClickCom2bcldCommonViewViewOnClickListener = vm.protectionClick;
          // read vm::continueClick
          continueClickCom2bcldCommonViewViewOnClickListener = vm.continueClick;
          // read vm::aroundPerimeterClick
          aroundPerimeterClickCom2bcldCommonViewViewOnClickListener = vm.aroundPerimeterClick;
          // read vm::planningClick
          planningClickCom2bcldCommonViewViewOnClickListener = vm.planningClick;
          // read vm::measureAreaClick
          measureAreaClickCom2bcldCommonViewViewOnClickListener = vm.measureAreaClick;
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // Three callbacks serve two views each: aroundPerimeterClick on ivLeft and tvLabel, mapClick
      // on ivRight and tvSubLabel, measureAreaClick on ivIcon and tvHint; changing one of a pair
      // means changing both calls.
      ClickBinder.bindClick(this.llHeader, protectionClickCom2bcldCommonViewViewOnClickListener, false);
      ClickBinder.bindClick(this.llFooter, planningClickCom2bcldCommonViewViewOnClickListener, false);
      ClickBinder.bindClick(this.clItem, continueClickCom2bcldCommonViewViewOnClickListener, false);
      ClickBinder.bindClick(this.ivLeft, aroundPerimeterClickCom2bcldCommonViewViewOnClickListener, false);
      ClickBinder.bindClick(this.ivRight, mapClickCom2bcldCommonViewViewOnClickListener, false);
      ClickBinder.bindClick(this.ivIcon, measureAreaClickCom2bcldCommonViewViewOnClickListener, false);
      ClickBinder.bindClick(this.tvLabel, aroundPerimeterClickCom2bcldCommonViewViewOnClickListener, false);
      ClickBinder.bindClick(this.tvSubLabel, mapClickCom2bcldCommonViewViewOnClickListener, false);
      ClickBinder.bindClick(this.tvHint, measureAreaClickCom2bcldCommonViewViewOnClickListener, false);
    }
    // Example: setVm after the first pass leaves flags at 0x1, so 0x1 & 0x3 rebinds the clicks and
    // 0x1 & 0x2 is zero, leaving the title bar as it was.
    if ((dirtyFlags & 0x2L) != 0) {

        this.titleBar.setTitle("首页");
        TitleBarBinder.bindTitleBar(this.titleBar, null, null, true);
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites rather than ORs, so a pending 0x1 is dropped; 0x2 still satisfies the 0x3
        // mask and rebinds the clicks.
        dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Reads under the same lock the setter and executeBindings use, so a bit set by a concurrent
    // setVm is seen.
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
