/*
 * Abstract binding holding an icon ImageView, a text TextView and a boolean hint variable; the
 * subclass's setHint stores mHint and schedules a rebind that recolors the text.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class IconTextBinding extends ViewDataBinding {
  public boolean mHint;

  public final ImageView icon;

  public final TextView text;

  public IconTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.text = text;
  }

  public abstract void setHint(boolean hint);
}
