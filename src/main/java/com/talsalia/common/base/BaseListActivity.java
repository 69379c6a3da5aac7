/*
 * Activity base for paged lists backed by a BaseListViewModel. Subclasses supply the refresh
 * layout and recycler adapter, which initView stores. initViewObservable listens to the view
 * model's dataListEvent and stops both the refresh and load-more spinners. It then replaces the
 * adapter's items for the first page or appends them otherwise, and toggles an empty page when the
 * adapter ends up with no items. The empty page is built once and added to the binding's root
 * view.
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

public abstract class BaseListActivity<VM extends BaseListViewModel<? extends BaseListModel<?, D>, D>, D, V extends ViewDataBinding> extends BaseActivity<VM, V> {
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

    /**
     * Final, so the refresh layout and adapter are always fetched before initOtherView runs.
     */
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
        // The list observer is registered before the subclass's initObservable hook.
        viewModel.dataListEvent.observe(this, list -> {
            // Without a refresh layout the result is dropped, including the adapter update.
            if (refreshLayout == null) {
                return;
            }
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
            if (recyclerAdapter == null) {
                return;
            }
            // True when the delivered list is page 1, i.e. currentPage equals PAGE_START_INDEX, as
            // after refreshData; later pages are appended.
            if (viewModel.resultIsRefresh()) {
                recyclerAdapter.refresh(list);
            } else {
                recyclerAdapter.addItemList(list);
            }
            // Checks the adapter's total, so an empty later page keeps earlier rows visible.
            if (recyclerAdapter.getItemCount() == 0) {
                showEmptyView();
            } else {
                hideEmptyView();
            }
        });
        initObservable();
    }

    /**
     * Calls hidePageElement, then reuses the existing empty page if there is one. Otherwise it
     * creates the page once with the common tips text and centers it in the root layout with a 200
     * dp bottom margin.
     */
    public void showEmptyView() {
        hidePageElement();
        if (baseEmptyPage != null) {
            baseEmptyPage.setVisibility(View.VISIBLE);
            return;
        }
        baseEmptyPage = new BaseEmptyPage(this);
        baseEmptyPage.setTips(ResourceIds.empty_page_common_tips);
        ViewGroup viewGroup = (ViewGroup) binding.getRoot();
        if (viewGroup == null) {
            return;
        }
        // Layout params are chosen by the root's type; a root of any other type gets the page with
        // the default params addView generates.
        if (viewGroup instanceof ConstraintLayout) {
            ConstraintLayout.LayoutParams lp = new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
            lp.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
            lp.startToStart = ConstraintLayout.LayoutParams.PARENT_ID;
            lp.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID;
            lp.bottomMargin = CommonUtils.dpToPx(this, 200);
            baseEmptyPage.setLayoutParams(lp);
        } else if (viewGroup instanceof RelativeLayout) {
            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.addRule(RelativeLayout.CENTER_IN_PARENT);
            lp.bottomMargin = CommonUtils.dpToPx(this, 200);
            baseEmptyPage.setLayoutParams(lp);
        } else if (viewGroup instanceof LinearLayout) {
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.gravity = Gravity.CENTER;
            lp.bottomMargin = CommonUtils.dpToPx(this, 200);
            baseEmptyPage.setLayoutParams(lp);
        } else if (viewGroup instanceof FrameLayout) {
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.gravity = Gravity.CENTER;
            lp.bottomMargin = CommonUtils.dpToPx(this, 200);
            baseEmptyPage.setLayoutParams(lp);
        }
        ViewGroup view = (ViewGroup) binding.getRoot();
        view.addView(baseEmptyPage);
    }

    /**
     * 管理页面中其他元素的显示
     */
    public void showPageElement() {
    }

    /**
     * 管理页面中其他元素的隐藏
     */
    public void hidePageElement() {
    }

    /**
     * Hides the empty page if one was created, then lets the subclass show its other elements.
     */
    public void hideEmptyView() {
        if (baseEmptyPage != null) {
            baseEmptyPage.setVisibility(View.GONE);
        }
        showPageElement();
    }

}
