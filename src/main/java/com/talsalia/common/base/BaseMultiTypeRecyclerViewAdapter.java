/*
 * Recycler adapter whose holders are all BaseRecycleViewHolder. Binding is delegated to the
 * subclass's updateVariables, and the holder's pending bindings then run at once, so the row shows
 * its data in the same pass.
 */
package com.talsalia.common.base;

import android.view.View;

import java.util.List;
import java.util.Map;

public abstract class BaseMultiTypeRecyclerViewAdapter<T> extends BaseRecyclerViewAdapter<T, BaseRecycleViewHolder> {

    public BaseMultiTypeRecyclerViewAdapter(List<T> dataList) {
        super(dataList);
    }

    @Override
    public void bindValues(BaseRecycleViewHolder holder, int position, T data) {
        updateVariables(holder, position, data);
        holder.bindingHolder.executePendingBindings();
    }

    public abstract void updateVariables(BaseRecycleViewHolder holder, int position, T data);

    public abstract Map<Integer, Integer> itemLayoutIds();

    @Override
    public BaseRecycleViewHolder createViewHolder(View v, int viewType) {
        return new BaseRecycleViewHolder(v);
    }

}
