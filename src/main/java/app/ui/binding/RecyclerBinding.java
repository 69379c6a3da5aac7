/*
 * Abstract base for a list layout binding whose single variable, mViewModel, the subclass sets and
 * reads when it binds.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talsalia.common.base.BaseListViewModel;
import com.talsalia.common.widget.TitleBar;

public abstract class RecyclerBinding extends ViewDataBinding {
  public BaseListViewModel mViewModel;

  public RecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rcImage, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
