/*
 * Abstract binding that holds final, typed references to ten views of one layout: an edit view, a
 * root ConstraintLayout, and back, title and right-side items, icons and texts. A subclass finds
 * the views and passes them to the constructor, which forwards the binding component, root view
 * and local field count to ViewDataBinding before storing them.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.talsalia.common.widget.CustomEditView;

public abstract class EditBinding extends ViewDataBinding {
  public final CustomEditView etContent;

  public final LinearLayout itemBack;

  public final FrameLayout itemRight;

  public final FrameLayout itemRightText;

  public final ImageView ivBack;

  public final ImageView ivRight;

  /**
   * A ConstraintLayout that the subclass takes from bindings[0], kept apart from the View root
   * passed to super.
   */
  public final ConstraintLayout root;

  public final TextView tvBack;

  public final TextView tvRight;

  public final TextView tvTitle;

  public EditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomEditView etContent, LinearLayout itemBack, FrameLayout itemRight,
      FrameLayout itemRightText, ImageView ivBack, ImageView ivRight, ConstraintLayout root,
      TextView tvBack, TextView tvRight, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.itemBack = itemBack;
    this.itemRight = itemRight;
    this.itemRightText = itemRightText;
    this.ivBack = ivBack;
    this.ivRight = ivRight;
    this.root = root;
    this.tvBack = tvBack;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
  }
}
