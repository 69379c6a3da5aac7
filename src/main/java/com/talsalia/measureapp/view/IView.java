/*
 * Declares what each screen view provides: binding a presenter, inflating from a layout id,
 * finding child views, and setting up widgets and listeners.
 */
package com.talsalia.measureapp.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.base.fragment.FragmentView;

public interface IView {
    void bindPresenter(FragmentView presenter);
    <V extends View> V findViewById(int id);
    View createView(LayoutInflater inflater, ViewGroup container);

    int getLayoutId();

    void initView();

    void bindEvent();
}
