/*
 * Fragment base for paged lists, like the activity version but with more load-more handling. A
 * refresh result replaces the adapter items and re-enables load more. A load-more result is
 * appended, or, when it is null or empty, marks the refresh layout as having no more data. After
 * either case, the empty page is shown when the adapter holds no items and hidden otherwise.
 * Subclasses can size and fill the empty page through getMarginBottomValue and initEmptyInfo.
 */
package com.talsalia.common.base;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ResourceIds;
import app.util2.CommonUtils;
import com.talsalia.common.widget.BaseEmptyPage;
import com.talsalia.common.widget.RefreshLayout;

public abstract class BaseListFragment<VM extends BaseListViewModel<? extends BaseModel<?>, D>, D, V extends ViewDataBinding> extends BaseFragment<VM, V> {
    public RefreshLayout refreshLayout;
    public BaseEmptyPage baseEmptyPage;
    public BaseRecyclerViewAdapter<D, ? extends RecyclerView.ViewHolder> recyclerAdapter;

    /**
     * 需实现
     */
    public abstract RefreshLayout getRefreshLayout();

    public abstract BaseRecyclerViewAdapter<D, ? extends RecyclerView.ViewHolder> getRecyclerAdapter();

    /**
     * 按需实现
     */
    public void initOtherView() {
    }

    public void initObservable() {
    }

    @Override
    public final void initView() {
        super.initView();
        refreshLayout = getRefreshLayout();
        recyclerAdapter = getRecyclerAdapter();
        initOtherView();
    }

    @Override
    public final void initViewObservable() {
        super.initViewObservable();
        // Unlike the activity version, the subclass hook runs before the list observer is added.
        initObservable();
        viewModel.dataListEvent.observe(this, list -> {
            // Results that arrive before the subclass provides a refresh layout and an adapter are
            // ignored entirely.
            if (refreshLayout == null) {
                return;
            }
            if (recyclerAdapter == null) {
                return;
            }
            // For example, refreshData resets currentPage to 0 and the first successful page
            // raises it to 1, so this is true; after page 2 loads it is false.
            boolean isRefresh = viewModel.resultIsRefresh();
            if (isRefresh) {
                refreshLayout.finishRefresh();
                recyclerAdapter.refresh(list);
                // Load more is switched on again after each refresh.
                refreshLayout.setEnableLoadMore(true);
            } else {
                refreshLayout.finishLoadMore();
                // An empty load-more page adds nothing and stops further load-more requests.
                if (list == null || list.isEmpty()) {
                    refreshLayout.setNoMoreData(true);
                } else {
                    recyclerAdapter.addItemList(list);
                }
            }
            // Uses the total item count, so an empty page 2 keeps the page 1 rows shown.
            if (recyclerAdapter.getItemCount() == 0) {
                showEmptyView();
            } else {
                hideEmptyView();
            }
        });
    }

    /**
     * Builds the empty page on first use and afterwards only toggles its visibility, so
     * getMarginBottomValue and initEmptyInfo are consulted only once.
     */
    private void showEmptyView() {
        hidePageElement();
        if (baseEmptyPage != null) {
            baseEmptyPage.setVisibility(View.VISIBLE);
            return;
        }
        baseEmptyPage = new BaseEmptyPage(getContext());
        baseEmptyPage.setTips(ResourceIds.empty_page_common_tips);
        ViewGroup viewGroup = (ViewGroup) binding.getRoot();
        if (viewGroup == null) {
            return;
        }
        if (viewGroup instanceof ConstraintLayout) {
            ConstraintLayout.LayoutParams lp = new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
            lp.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
            lp.startToStart = ConstraintLayout.LayoutParams.PARENT_ID;
            lp.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID;
            lp.bottomMargin = CommonUtils.dpToPx(getContext(), getMarginBottomValue());
            baseEmptyPage.setLayoutParams(lp);
        } else if (viewGroup instanceof RelativeLayout) {
            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.addRule(RelativeLayout.CENTER_IN_PARENT);
            lp.bottomMargin = CommonUtils.dpToPx(getContext(), getMarginBottomValue());
            baseEmptyPage.setLayoutParams(lp);
        } else if (viewGroup instanceof LinearLayout) {
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.gravity = Gravity.CENTER;
            lp.bottomMargin = CommonUtils.dpToPx(getContext(), getMarginBottomValue());
            baseEmptyPage.setLayoutParams(lp);
        } else if (viewGroup instanceof FrameLayout) {
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.gravity = Gravity.CENTER;
            lp.bottomMargin = CommonUtils.dpToPx(getContext(), getMarginBottomValue());
            baseEmptyPage.setLayoutParams(lp);
        }
        // Subclass hook to customize the page before it is added to the root.
        initEmptyInfo(baseEmptyPage);
        ViewGroup view = (ViewGroup) binding.getRoot();
        view.addView(baseEmptyPage);
    }

    public void initEmptyInfo(BaseEmptyPage baseEmptyPage) {
    }

    /**
     * Overridable bottom margin for the empty page, 200 by default, passed through dpToPx.
     */
    public int getMarginBottomValue() {
        return 200;
    }

    /**
     * 管理页面中其他元素的显示
     */
    private void showPageElement() {
    }

    /**
     * 管理页面中其他元素的隐藏
     */
    private void hidePageElement() {
    }

    /**
     * Hides the empty page when one exists; if none was created yet, only showPageElement runs.
     */
    public void hideEmptyView() {
        if (baseEmptyPage != null) {
            baseEmptyPage.setVisibility(View.GONE);
        }
        showPageElement();
    }

}
