/*
 * Declares the two bound variables of a banner item, a HomeVM and a Banner, as public fields;
 * subclasses implement the setters that store each one and schedule a rebind.
 */
package app.databinding3;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.talsalia.measureapp.home.entity.response.Banner;
import com.talsalia.measureapp.home.vm.HomeVM;

public abstract class BannerItemBaseBinding extends ViewDataBinding {
  public HomeVM vm;

  public Banner banner;

  public BannerItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
  ) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setBanner(Banner banner);

  public abstract void setVm(HomeVM vm);
}
