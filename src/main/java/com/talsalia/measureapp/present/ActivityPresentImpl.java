/*
 * Base activity for the MVP-style pages. onCreate creates the view class T with its no-argument
 * constructor, binds this activity to it, sets the view it creates as the content and binds its
 * events. Only then does it call initData. Because of that order, subclasses can rely on presenter
 * and its views already existing when initData runs. The FragmentView callbacks are empty defaults
 * for subclasses to override.
 */
package com.talsalia.measureapp.present;

import android.os.Bundle;

import com.talsalia.measureapp.activity.BaseActivity;
import com.talsalia.measureapp.bean.BaseEneity;
import com.talsalia.measureapp.view.IView;

import app.base.fragment.FragmentView;
import app.binding.GenericTypes;

/**
 * 旧页面的基类：由子类的泛型参数创建视图类 T（presenter），绑定后作为内容视图，再调用 initData
 */
public class ActivityPresentImpl<T extends IView> extends BaseActivity implements FragmentView<T> {

    public T presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // Any failure here, such as T having no accessible no-argument constructor, is
            // rethrown as a RuntimeException, so the activity fails during onCreate.
            presenter = getPresenterClass().newInstance();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        presenter.bindPresenter(this);
        setContentView(presenter.createView(getLayoutInflater(), null));
        presenter.bindEvent();
        // Runs last, after the content view and events are in place.
        initData(savedInstanceState);
    }

    public Class<T> getPresenterClass() {
        // The type is resolved from the runtime subclass, so the subclass has to name a concrete
        // T, as AccountTjAct does with AccountTjView.
        return GenericTypes.resolveTypeArgument(getClass());
    }

    /**
     * 初始化数据
     */
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void showToast(String message) {

    }

    @Override
    public void showInfo(String title, String message, String btnCancelStr, String btnStr, String tag) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onDataLoaded(BaseEneity bean) {

    }
}
