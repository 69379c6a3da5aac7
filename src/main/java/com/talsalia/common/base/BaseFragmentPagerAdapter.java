/*
 * Fragment pager adapter driven by a list of data items. getItem builds a fragment per item
 * through getFragment. instantiateItem hands the item to the fragment through updateVariables each
 * time a page is attached, including when the fragment manager returns an existing fragment.
 * Returning POSITION_NONE makes every notifyDataSetChanged from refresh or removeItem rebuild all
 * pages.
 */
package com.talsalia.common.base;

import android.annotation.SuppressLint;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseFragmentPagerAdapter<T> extends FragmentPagerAdapter {
    public List<T> dataList;

    @SuppressLint("WrongConstant")
    public BaseFragmentPagerAdapter(FragmentManager fm) {
        // Only the current page is resumed; its neighbours stop at STARTED.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        setDataList(null);
    }

    @SuppressLint("WrongConstant")
    public BaseFragmentPagerAdapter(FragmentManager fm, int behavior) {
        super(fm, behavior);
        setDataList(null);
    }

    /**
     * A null list becomes an empty one, so getCount and getItemData never see null; a non-null
     * list is stored as given, not copied.
     */
    private void setDataList(List<T> list) {
        if (list == null) {
            dataList = new ArrayList<>();
        }else{
            dataList = list;
        }
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        super.destroyItem(container, position, object);
        // Removes only the destroyed page's view from the pager container.
        if (((Fragment) object).getView() != null) {
            container.removeView(((Fragment) object).getView());
        }
    }

    @Override
    public int getCount() {
        return dataList.size();
    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    @Override
    public Fragment getItem(int position) {
        return getFragment(position, getItemData(position));
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        updateVariables(position, getItemData(position), fragment);
        return fragment;
    }

    public abstract Fragment getFragment(int position, T data);

    public T getItemData(int position) {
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
        // Removes the first element equal to data; if none matches, nothing changes but the pager
        // is still notified.
        dataList.remove(data);
        notifyDataSetChanged();
    }

    public abstract void updateVariables(int position, T data, Fragment fragment);

}
