/*
 * Adapter base for data-bound rows. Each bind sets the shared view model and the row's item on the
 * row binding, under variable ids the subclass supplies. It then gives the subclass a hook to set
 * more variables and applies the bindings. Holders are plain BaseRecycleViewHolder instances built
 * from each inflated row.
 */
package com.talsalia.common.base;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import java.util.List;

/**
 * Description: 基于ViewModel的RecyclerView的Adapter基类<br>
 *
 */
public abstract class BaseRecyclerAdapter<T, VM, BVH extends ViewDataBinding> extends BaseRecyclerViewAdapter<T, BaseRecycleViewHolder<BVH>> {
    public VM viewModel;

    public BaseRecyclerAdapter(List<T> dataLists) {
        super(dataLists);
    }

    //是否使用MVVM模式，非必填
    public void setViewModel(VM viewModel) {
        this.viewModel = viewModel;
    }

    public BaseRecyclerAdapter() {
    }

    /**
     * 设置variable
     */
    @Override
    public void bindValues(@NonNull BaseRecycleViewHolder<BVH> holder, int position, T items) {
        // viewModel is null unless setViewModel ran first, and the variable is then bound as null.
        holder.bindingHolder.setVariable(getViewModelId(), this.viewModel);
        holder.bindingHolder.setVariable(getEntityId(), items);
        updateVariables(holder.bindingHolder, position, items);
        // Applying now, rather than on the next frame, makes the row show this item before
        // RecyclerView measures and draws it.
        holder.bindingHolder.executePendingBindings();
    }


    /**
     * 设置Entity的Id,需复写实现
     *
     * @return
     */
    public abstract int getEntityId();

    /**
     * 设置ViewModel的Id,需复写实现
     *
     * @return
     */
    public abstract int getViewModelId();

    /**
     * 刷新其他数据,非必填
     *
     * @param bindingHolder
     * @param vhPosition
     * @param data
     */
    public void updateVariables(BVH bindingHolder, int vhPosition, T data) {

    }

    @Override
    public BaseRecycleViewHolder<BVH> createViewHolder(View view, int viewType) {
        return new BaseRecycleViewHolder<>(view);
    }
}
