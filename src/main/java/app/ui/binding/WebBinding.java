/*
 * Abstract binding holding final references to a TitleBar, a TextView named tvEmpty and a
 * BaseWebView, which the subclass casts out of its bindings array and passes in.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.talsalia.common.widget.BaseWebView;
import com.talsalia.common.widget.TitleBar;

public abstract class WebBinding extends ViewDataBinding {
  public final TitleBar titleBar;

  public final TextView tvEmpty;

  public final BaseWebView webView;

  public WebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleBar titleBar, TextView tvEmpty, BaseWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.tvEmpty = tvEmpty;
    this.webView = webView;
  }
}
