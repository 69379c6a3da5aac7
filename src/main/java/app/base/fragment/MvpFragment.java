/*
 * Base fragment that builds its presenter from the subclass's generic type argument, lets that
 * object inflate the view and wire its events, then calls initData once the view exists. Each
 * instance owns a task key derived from its hash code, and that key's tasks are cancelled through
 * TaskManager when the view is destroyed. The FragmentView methods are empty hooks for subclasses
 * to override.
 */
package app.base.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import app.binding.GenericTypes;

import net.http.task.TaskKeyProvider;
import net.http.task.TaskManager;

import com.talsalia.measureapp.bean.BaseEneity;
import com.talsalia.measureapp.view.IView;

public class MvpFragment<T extends IView> extends Fragment implements FragmentView<T>, TaskKeyProvider {

    public T presenter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Called first, before the presenter exists, so overrides can restore fields from the
        // Bundle, which is null on a first creation.
        restoreState(savedInstanceState);
        try {
            // Reflective construction needs the resolved class to have an accessible no-argument
            // constructor. A failure here or in the three presenter calls is rethrown as a
            // RuntimeException that carries only the message.
            presenter = getPresenterClass().newInstance();
            presenter.bindPresenter(this);
            View rootView = presenter.createView(inflater, container);
            presenter.bindEvent();
            return rootView;
        } catch (Exception e) {
            e.printStackTrace();
            throw new RuntimeException(e.getMessage());
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        TaskManager.getInstance().cancelTask(taskKey);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initData(savedInstanceState);
    }




    /**
     * 初始化 ViewData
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

    /**
     * 恢复数据
     */
    public void restoreState(Bundle savedInstanceState) {

    }

    @Override
    public void hideLoading() {

    }

    public Class<T> getPresenterClass() {
        Class<T> tClass = GenericTypes.resolveTypeArgument(this.getClass());
        return tClass;
    }

    /**
     * A hashCode of 12345, for example, gives "HttpTaskKey_12345".
     */
    public final String taskKey = "HttpTaskKey_" + hashCode();

    @Override
    public String getTaskKey() {
        return taskKey;
    }


    @Override
    public void onDataLoaded(BaseEneity bean) {

    }


}
