/*
 * Wraps a RecyclerView row: it binds the item view with data binding once, at construction, and
 * keeps the generated binding in bindingHolder for adapters to fill.
 */
package com.talsalia.common.base;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class BaseRecycleViewHolder<BVH extends ViewDataBinding> extends RecyclerView.ViewHolder {
    public BVH bindingHolder;

    public BaseRecycleViewHolder(View itemView) {
        super(itemView);
        bindingHolder = DataBindingUtil.bind(itemView);
    }
}
