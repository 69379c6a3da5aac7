/*
 * Keeps the splash screen's root container as flContainer; its constructor also takes three image
 * views from the subclass in a fixed parameter order.
 */
package app.databinding3;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class SplashBaseBinding extends ViewDataBinding {
  public final FrameLayout flContainer;

  public SplashBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBg, ImageView ivLogo, ImageView ivSlogon, FrameLayout flContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContainer = flContainer;
  }
}
