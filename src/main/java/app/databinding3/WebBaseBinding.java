/*
 * Base binding for the web page layout; its constructor receives a button row, two text views and
 * a BaseWebView from the subclass in a fixed order.
 */
package app.databinding3;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.talsalia.common.widget.BaseWebView;

public abstract class WebBaseBinding extends ViewDataBinding {
  public WebBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout itemBtn, TextView tvAgree, TextView tvCancel, BaseWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
