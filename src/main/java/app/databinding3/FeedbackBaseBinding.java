/*
 * Holds the feedback screen's edit box, title bar and commit button for its binding subclass, plus
 * the FeedbackVM variable that subclass reads during each binding pass.
 */
package app.databinding3;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.talsalia.common.widget.CustomEditView;
import com.talsalia.common.widget.TitleBar;
import com.talsalia.measureapp.setting.viewmodel.FeedbackVM;

public abstract class FeedbackBaseBinding extends ViewDataBinding {
  public final CustomEditView etContent;

  public final TitleBar titleBar;

  public final TextView tvCommit;

  public FeedbackVM vm;

  /**
   * Views arrive positionally from the subclass, which must pass them in exactly this parameter
   * order.
   */
  public FeedbackBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomEditView etContent, FrameLayout itemContent, TitleBar titleBar, TextView tvCommit,
      TextView tvEmail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.titleBar = titleBar;
    this.tvCommit = tvCommit;
  }
}
