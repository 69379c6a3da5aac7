/*
 * Exposes the views of the account book home screen as public final fields, plus a nullable screen
 * view model, so callers can reach them without looking up each view. The constructor hands the
 * binding component, root view and local field count to ViewDataBinding. It then copies the view
 * arguments it keeps into the matching fields.
 */
package app.measure.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talsalia.common.widget.BaseEmptyPage;
import com.talsalia.common.widget.CustomSpinner;
import com.talsalia.common.widget.RefreshLayout;
import com.talsalia.common.widget.TitleBar;
import com.talsalia.insight.accountbook.viewmodel.AccountBookHomeVM;

public abstract class AccountBookHomeBinding extends ViewDataBinding {
  @NonNull
  public final CustomSpinner bookSpinner;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final BaseEmptyPage emptyPage;

  @NonNull
  public final TextView firstSummaryText;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final RefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView secondSummaryText;

  @NonNull
  public final CustomSpinner sortSpinner;

  @NonNull
  public final TextView thirdSummaryText;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Not assigned in the constructor, so it stays null until something stores an AccountBookHomeVM
   * here.
   */
  @Nullable
  public AccountBookHomeVM vm;

  @NonNull
  public final LinearLayout filterRow;

  /**
   * The bookTypeLayout argument is stored as headerLayout, so field names do not always match
   * parameter names. Callers must pass views in exactly this parameter order.
   */
  public AccountBookHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseEmptyPage emptyPage, LinearLayout bookTypeLayout, LinearLayout filterRow,
      LinearLayout contentLayout, RecyclerView recyclerView, RefreshLayout refreshLayout,
      CustomSpinner bookSpinner, CustomSpinner sortSpinner, TitleBar titleBar,
      TextView firstSummaryText, TextView secondSummaryText, TextView thirdSummaryText,
      TextView summarydata, View bookDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookSpinner = bookSpinner;
    this.contentLayout = contentLayout;
    this.emptyPage = emptyPage;
    this.firstSummaryText = firstSummaryText;
    this.headerLayout = bookTypeLayout;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
    this.secondSummaryText = secondSummaryText;
    this.sortSpinner = sortSpinner;
    this.thirdSummaryText = thirdSummaryText;
    this.titleBar = titleBar;
    this.filterRow = filterRow;
  }
}
