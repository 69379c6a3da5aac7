/*
 * Base fragment for data-binding screens that pairs each fragment with a view model. onCreateView
 * inflates the layout once and keeps it. onViewCreated then resolves the view model, binds it to
 * the layout, observes its UI events, passes it the activity intent and the arguments, and runs
 * the init hooks before the view model's own initData. The view model also receives the fragment's
 * lifecycle, activity results, hidden and visible changes, and bus register and remove calls.
 */
package com.talsalia.common.base;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.talsalia.common.base.mvm.IBaseView;

import com.trello.rxlifecycle4.components.support.RxFragment;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Map;

@SuppressWarnings({"unchecked", "deprecation"})
public abstract class BaseFragment<VM extends BaseViewModel<? extends BaseModel<?>>, V extends ViewDataBinding> extends RxFragment implements IBaseView {
    // Kept across onCreateView calls, so a fragment whose view is recreated reuses the same
    // inflated layout and binding.
    public View rootView;
    // Captured in onCreate; isContextAlive reads it.
    public Activity activity;
    public V binding;
    public VM viewModel;
    // Binding variable id, from initVariableId, under which viewModel is set on the layout.
    public int viewModelId;

    // Needs binding, so it runs from onViewCreated after onCreateView. It sets viewModelId and
    // resolves viewModel, then sets viewModel as the layout variable. It makes the fragment the
    // binding's lifecycle owner so LiveData used in the layout updates the UI. It also adds the
    // view model as a lifecycle observer and gives it the fragment as lifecycle provider.
    @SuppressWarnings("unchecked")
    private void initViewDataBinding() {
        //获取ViewModelId
        viewModelId = initVariableId();

        //获取viewModel
        viewModel = initViewModel();
        // A view model from initViewModel wins; otherwise one is created from the class the
        // subclass declares.
        if (viewModel == null) {
            Type type = getClass().getGenericSuperclass();
            Class clazz;
            if (type instanceof ParameterizedType) {
                // Reads the first type argument of the runtime class's direct generic superclass,
                // e.g. a fragment declared as extends BaseFragment<LoginViewModel, LoginBinding>
                // yields LoginViewModel.
                clazz = (Class) ((ParameterizedType) type).getActualTypeArguments()[0];
            } else {
                // Used when the direct superclass carries no type arguments.
                clazz = BaseViewModel.class;
            }
            //新建ViewModel
            viewModel = (VM) createViewModel(this, clazz);
        }

        //关联ViewModel
        binding.setVariable(viewModelId, viewModel);
        //支持LiveData绑定xml，数据改变，UI自动会更新
        binding.setLifecycleOwner(this);


        //让ViewModel拥有View的生命周期感应
        getLifecycle().addObserver(viewModel);
        //注入生命周期
        viewModel.injectLifecycleProvider(this);
    }

    // Uses the application's AndroidViewModelFactory with the fragment as owner, so the instance
    // belongs to this fragment and survives configuration changes while the fragment's store does.
    public <T extends ViewModel> T createViewModel(Fragment fragment, Class<T> cls) {
        return new ViewModelProvider(fragment, ViewModelProvider.AndroidViewModelFactory.getInstance(fragment.requireActivity().getApplication())).get(cls);
    }

    /**
     * 是否add到activity后.
     */
    public boolean isContextAlive() {
        // True only when onCreate captured an activity, that activity is not finishing, and the
        // fragment is currently added.
        return activity != null && !activity.isFinishing() && isAdded();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Skipped while the view model does not exist yet, e.g. before onViewCreated.
        if (viewModel != null) {
            viewModel.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Null when the fragment is not attached; isContextAlive checks for that.
        activity = getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // The layout is inflated only on the first call; later calls reuse the kept view and its
        // binding. The kept view is first detached from its old parent, because adding a view that
        // already has a parent throws.
        if (rootView != null) {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        } else {
            // initContentView supplies the layout id; attachToParent is false because the fragment
            // manager attaches the returned view.
            binding = DataBindingUtil.inflate(inflater, initContentView(inflater, container, savedInstanceState), container, false);
            rootView = binding.getRoot();
        }
        // Returns the kept view, which is the root of binding.
        return rootView;
    }

    /**
     * 刷新布局
     */
    public void refreshLayout() {
        // Setting the same view model on the layout variable again makes the binding re-read its
        // values.
        if (viewModel != null) {
            binding.setVariable(viewModelId, viewModel);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // Undoes the bus registration made in onViewCreated and removes the binding's listeners;
        // rootView and binding stay referenced for reuse by onCreateView.
        super.onDestroyView();
        //移除事件总线
        if (viewModel != null) {
            viewModel.removeBus();
        }

        if (binding != null) {
            binding.unbind();
        }
    }

    //是否返回
    public boolean isBackPressed() {
        return false;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Runs when a transaction shows or hides the fragment, and forwards the new state to the
        // view model.
        if (hidden) {
            viewModel.onFragmentHidden();
        } else {
            viewModel.onFragmentVisible();
        }
    }

    //初始化根布局，返回布局id
    public abstract int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    //初始化ViewModel的id
    public abstract int initVariableId();

    //初始化ViewModel
    public VM initViewModel() {
        return null;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Order matters: the view model must exist before its events are observed and parameters
        // passed. The subclass hooks and bus registration run before the view model's initData, so
        // observers are in place when loading starts.
        initViewDataBinding();
        //注册 UI 事件
        registerUIChangeLiveDataCallBack();
        //加载参数
        viewModel.initParam(getActivity() == null ? null : getActivity().getIntent());
        viewModel.initParamFromArguments(getArguments());
        //初始化基础视图
        initView();
        //初始化监听视图
        initViewObservable();
        //初始化数据
        initData();
        //注册事件总线
        viewModel.registerBus();
        //初始化数据
        viewModel.initData();
    }

    @Override
    public void initData() {
        //初始化数据，如事件等
    }

    /**
     * 初始化基础视图，如界面效果，图标，文字，数值等
     */
    @Override
    public void initView() {
    }

    /**
     * 初始化监听视图，如观察LiveData等
     */
    @Override
    public void initViewObservable() {
    }

    /**
     * 注册 UI 事件
     */
    public void registerUIChangeLiveDataCallBack() {
        // Nothing is observed without a view model. Most observers below use the view lifecycle
        // and stop at onDestroyView; the error observer uses the fragment itself and lasts until
        // the fragment is destroyed.
        if (viewModel == null) {
            return;
        }
        //加载对话框显示
        viewModel.getUC().getShowDialogEvent().observe(this.getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(@Nullable String title) {
                showDialog(title);
            }
        });
        //加载对话框消失
        viewModel.getUC().getDismissDialogEvent().observe(this.getViewLifecycleOwner(), new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void v) {
                dismissDialog();
            }
        });
        //错误结果
        viewModel.getUC().getErrorResult().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer errCode) {
                onError(errCode);
            }
        });
        //跳入新页面
        viewModel.getUC().getStartActivityEvent().observe(this.getViewLifecycleOwner(), new Observer<Map<String, Object>>() {
            @Override
            public void onChanged(@Nullable Map<String, Object> params) {
                // The map carries an optional target class, bundle and intent under ParameterField
                // keys. A supplied intent is reused, given the class when present and the bundle
                // as extras. For example, only CLASS set opens that activity with a fresh intent.
                Class<?> clz = (Class<?>) params.get(BaseViewModel.ParameterField.CLASS);
                Bundle bundle = (Bundle) params.get(BaseViewModel.ParameterField.BUNDLE);
                Intent temp = (Intent) params.get(BaseViewModel.ParameterField.INTENT);
                Intent intent = temp != null ? temp : new Intent();

                if (clz != null) {
                    intent.setClass(getContext(), clz);
                }
                if (bundle != null) {
                    intent.putExtras(bundle);
                }
                startActivity(intent);
            }
        });
        //关闭界面
        viewModel.getUC().getFinishEvent().observe(this.getViewLifecycleOwner(), new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void v) {
                getActivity().finish();
            }
        });
        //关闭上一层
        viewModel.getUC().getOnBackPressedEvent().observe(this.getViewLifecycleOwner(), new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void v) {
                getActivity().onBackPressed();
            }
        });
    }

    // Convenience launchers that build an explicit intent from the fragment's context.
    public void startActivity(Class<?> clz) {
        startActivity(new Intent(getContext(), clz));
    }

    public void startActivity(Class<?> aClass, Bundle bundle) {
        Intent intent = new Intent(getContext(), aClass);
        // A null bundle adds no extras.
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    public void showDialog(String title) {
    }

    public void dismissDialog() {
    }

    private void onError(int errCode) {
    }

    // Scoped to the activity, so fragments of the same activity that ask for the same class share
    // one instance.
    public <T extends ViewModel> T createViewModel(FragmentActivity activity, Class<T> cls) {
        return new ViewModelProvider(activity, ViewModelProvider.AndroidViewModelFactory.getInstance(activity.getApplication())).get(cls);
    }
}
