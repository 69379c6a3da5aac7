/*
 * Base for screen views. A presenter is bound first; createView then inflates getLayoutId()
 * without attaching it to the parent, sets fitsSystemWindows and runs the subclass's initView.
 * findViewById searches mRootView, so it works only after createView has run.
 */
package com.talsalia.measureapp.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.base.fragment.FragmentView;

public abstract class ViewImpl implements IView {

    public FragmentView mPresent;
    public View mRootView;

    @Override
    public void bindPresenter(FragmentView mPresent) {
        this.mPresent = mPresent;
    }

    @Override
    public View createView(LayoutInflater mInflater, ViewGroup vup) {
        mRootView = mInflater.inflate(getLayoutId(), vup, false);
        mRootView.setFitsSystemWindows(true);
        initView();
        return mRootView;
    }

    @Override
    public <V extends View> V findViewById(int rid) {
        return mRootView.findViewById(rid);
    }

}
