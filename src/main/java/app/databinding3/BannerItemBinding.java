/*
 * Binds one banner item: the banner's Picture is loaded into the image view and the view model's
 * bannerClick becomes that view's click callback. setVm and setBanner store a value, set a dirty
 * bit and request a rebind; executeBindings later takes and clears the bits under the lock and
 * updates only the views whose inputs changed. Bit 0x1 stands for vm, 0x2 for banner and 0x4 for a
 * full refresh from invalidateAll.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talsalia.common.widget.BaseImageView;
import com.talsalia.measureapp.home.entity.response.Banner;
import com.talsalia.measureapp.home.vm.HomeVM;

import app.ui.binder.click.ClickBinder;
import app.ui.binder.image.ImageBinder;
import app.ui.callback.FilteredCallback;

public class BannerItemBinding extends BannerItemBaseBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds = null;

  // views
  public final ConstraintLayout rootLayout;

  public final BaseImageView ivBanner;

  /**
   * Starts with all bits set, but the constructor's invalidateAll call replaces that with 0x4
   * before any binding pass runs.
   */
  public long dirtyFlags = -1L;

  public BannerItemBinding(DataBindingComponent bindingComponent, View root) {
    // Both views carry binding tags, so no id map is needed and mapBindings fills a two-slot
    // array, the root at 0 and the image at 1.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  public BannerItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
    );
    this.rootLayout = (ConstraintLayout) bindings[0];
    // Clears the tag mapBindings used to locate the view so it can hold other data; ivBanner later
    // gets the Banner as its tag.
    this.rootLayout.setTag(null);
    this.ivBanner = (BaseImageView) bindings[1];
    this.ivBanner.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Id 20 routes to setVm and 13 to setBanner; any other id returns false so the caller knows it
    // was not handled. A value of the wrong type throws ClassCastException.
    if (20 == variableId) {
      setVm((HomeVM) variable);
    }
    else if (13 == variableId) {
      setBanner((Banner) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(HomeVM Vm) {
    this.vm = Vm;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(20);
    super.requestRebind();
  }

  @Override
  public void setBanner(Banner Banner) {
    this.banner = Banner;
    synchronized(this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(13);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and zeroing under the lock lets setters running meanwhile set fresh bits for the
      // next pass instead of losing them.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    final HomeVM vm = this.vm;
    final Banner banner = this.banner;
    FilteredCallback bannerClickCom2bcldCommonWidgetBaseImageViewViewOnClickListener = null;
    String bannerPicture = null;


    // 0x5 matches a vm change or a full refresh; a null vm leaves the callback null, and that null
    // is still passed on to bindClick.
    if ((dirtyFlags & 0x5L) != 0) {



        if (vm != null) {
          // read vm::bannerClick
          bannerClickCom2bcldCommonWidgetBaseImageViewViewOnClickListener = vm.bannerClick;
        }
    }
    // 0x6 matches a banner change or a full refresh. Example: setBanner alone gives 0x2, so 0x2 &
    // 0x6 reloads the image while 0x2 & 0x5 is zero and the click binding is left alone.
    if ((dirtyFlags & 0x6L) != 0) {



        if (banner != null) {
          // read banner.Picture
          bannerPicture = banner.Picture;
        }
    }
    if ((dirtyFlags & 0x6L) != 0) {

      // The tag is refreshed in the same pass as the image, so it matches the banner whose picture
      // was last requested, null included.
      ivBanner.setTag(banner);
      ImageBinder.loadImage(this.ivBanner, bannerPicture, 0.0f, null);
    }
    if ((dirtyFlags & 0x5L) != 0) {

      ClickBinder.bindClick(this.ivBanner, bannerClickCom2bcldCommonWidgetBaseImageViewViewOnClickListener, false);
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assignment, not OR, so any pending vm or banner bits are dropped; 0x4 alone still
        // satisfies both masks in executeBindings.
        dirtyFlags = 0x4L;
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
    // No observable fields are registered, so field changes never trigger a rebind here.
    return false;
  }
}
