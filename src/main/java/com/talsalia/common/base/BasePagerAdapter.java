/*
 * View-based pager adapter over a data list. Each page is inflated from getItemLayoutId, bound
 * through data binding, tagged with its item, added to the container and filled by
 * updateVariables. The page view itself is the key object, so isViewFromObject compares identity
 * and destroyItem removes that view. POSITION_NONE makes notifyDataSetChanged rebuild all pages.
 */
package com.talsalia.common.base;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;
import java.util.List;

public abstract class BasePagerAdapter<T, B extends ViewDataBinding> extends PagerAdapter {
    public List<T> dataList;

    /**
     * Holds only the binding of the most recently instantiated page.
     */
    public B binding;

    public BasePagerAdapter() {
        setDataList(null);
    }

    /**
     * Null becomes an empty list; a given list is stored without copying.
     */
    private void setDataList(List<T> list) {
        if (list == null) {
            dataList = new ArrayList<>();
        } else {
            dataList = list;
        }
    }

    @Override
    public int getCount() {
        return dataList.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        view.getTag();
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = View.inflate(container.getContext(), getItemLayoutId(), null);
        binding = DataBindingUtil.bind(view);
        T data = getItem(position);
        view.setTag(data);
        container.addView(view);
        updateVariables(position, data, binding);
        // Applies the values set in updateVariables now rather than on the next frame.
        binding.executePendingBindings();
        return view;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    private T getItem(int position) {
        return dataList.get(position);
    }

    public void refresh(List<T> list) {
        setDataList(list);
        notifyDataSetChanged();
    }

    public void removeItem(T data) {
        if (dataList == null) {
            return;
        }
        dataList.remove(data);
        notifyDataSetChanged();
    }

    public abstract void updateVariables(int position, T data, B binding);

    public abstract int getItemLayoutId();
}
