/*
 * Holds the home screen's views for its binding subclass: header and footer rows, a clickable
 * item, three image views, three text views, the banner pager with its indicator list and the
 * title bar, plus the HomeVM that the subclass binds from. The subclass passes every view
 * positionally, so the order of constructor parameters must match the order in which it casts
 * them.
 */
package app.databinding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.talsalia.common.widget.TitleBar;
import com.talsalia.measureapp.home.vm.HomeVM;

public abstract class HomeBaseBinding extends ViewDataBinding {
  public final LinearLayout llFooter;

  public final LinearLayout llHeader;

  public final ConstraintLayout clItem;

  public final ImageView ivIcon;

  public final ImageView ivLeft;

  public final ImageView ivRight;

  public final RecyclerView rcIndicator;

  public final TitleBar titleBar;

  public final TextView tvHint;

  public final TextView tvLabel;

  public final TextView tvSubLabel;

  public final ViewPager vpBanner;

  /**
   * Assigned by the subclass's setVm and read once at the start of each binding pass.
   */
  public HomeVM vm;

  public HomeBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llHeader, TextView itemLabel, ConstraintLayout itemMeasure,
      LinearLayout llFooter, ConstraintLayout clItem, ImageView ivLeft, ImageView ivRight,
      ImageView ivRecord, ImageView ivIcon, RecyclerView rcIndicator, TitleBar titleBar,
      TextView tvLabel, TextView tvSubLabel, TextView tvHint, View vBottomBorder,
      View vTopBorder, ViewPager vpBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llHeader = llHeader;
    this.llFooter = llFooter;
    this.clItem = clItem;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.ivIcon = ivIcon;
    this.rcIndicator = rcIndicator;
    this.titleBar = titleBar;
    this.tvLabel = tvLabel;
    this.tvSubLabel = tvSubLabel;
    this.tvHint = tvHint;
    this.vpBanner = vpBanner;
  }
}
