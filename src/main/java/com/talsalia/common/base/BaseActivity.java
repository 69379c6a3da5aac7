/*
 * Base for data-binding activities paired with a view model. onCreate inflates the layout,
 * resolves and binds the view model, subscribes to its UI events and then runs the setup hooks in
 * a fixed order. The view model comes from initViewModel or, failing that, from the first generic
 * argument of the direct superclass through ViewModelProvider. Loading-dialog, navigation, finish
 * and back requests from the view model are carried out here. Permission results are routed to
 * onPermissionSucceed or onPermissionFailed, and onDestroy tears down the dialog, the bus and the
 * binding.
 */
package com.talsalia.common.base;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.talsalia.common.base.mvm.IBaseView;
import com.talsalia.common.cache.PermissionCache;
import com.trello.rxlifecycle4.components.support.RxAppCompatActivity;

import app.util.DialogUtils;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * MVVM 页面基类，与 BaseFragment 对应：绑定布局与 ViewModel，注册 UI 事件，处理权限。
 */
@SuppressWarnings({"unchecked", "deprecation"})
public abstract class BaseActivity<VM extends BaseViewModel<? extends BaseModel<?>>, V extends ViewDataBinding> extends RxAppCompatActivity implements IBaseView {
    // One request code serves every checkPermissions call, so results from different calls cannot
    // be told apart by code.
    public static final int PERMISSION_REQUEST_CODE = 0x100;
    public V binding;
    public VM viewModel;
    // The data-binding variable id under which the view model is set on the binding; refreshLayout
    // reuses it.
    public int viewModelId;
    // Built on the first showDialog and reused afterwards.
    public Dialog progressDialog;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run first, because every later step dereferences viewModel.
        initViewDataBinding(savedInstanceState);
        //注册 UI 事件
        registerUIChangeLiveDataCallBack();
        //加载参数（在 initView 之前）
        viewModel.initParam(getIntent());
        // These page hooks run after initParam, so subclasses already see the parsed parameters.
        initView();
        initViewObservable();
        initData();
        // The bus and the view model's data loading start only after the page hooks, so observers
        // attached in initViewObservable are in place when data arrives.
        viewModel.registerBus();
        viewModel.initData();
    }

    private void initViewDataBinding(Bundle savedInstanceState) {
        // initContentView is called this early, so the layout id it returns cannot depend on
        // anything set later in onCreate.
        binding = DataBindingUtil.setContentView(this, initContentView(savedInstanceState));
        viewModelId = initVariableId();
        viewModel = initViewModel();
        // 与 BaseFragment 相同：未提供时取直接父类的第一个泛型参数
        if (viewModel == null) {
            // Only the direct superclass is inspected. For A extends BaseActivity<LoginVM, B>,
            // this yields LoginVM. For C extends A, the superclass A is not parameterized, so C
            // falls back to BaseViewModel.
            Type type = getClass().getGenericSuperclass();
            Class clazz;
            if (type instanceof ParameterizedType) {
                // Assumes the first type argument is a plain class and not a parameterized or
                // variable type.
                clazz = (Class) ((ParameterizedType) type).getActualTypeArguments()[0];
            } else {
                clazz = BaseViewModel.class;
            }
            viewModel = (VM) createViewModel(this, clazz);
        }
        // The binding needs the view model and a lifecycle owner so LiveData expressions in the
        // layout update.
        binding.setVariable(viewModelId, viewModel);
        binding.setLifecycleOwner(this);
        // Registering as an observer delivers lifecycle events to the annotated IBaseViewModel
        // methods.
        getLifecycle().addObserver(viewModel);
        viewModel.injectLifecycleProvider(this);
    }

    public <T extends ViewModel> T createViewModel(FragmentActivity activity, Class<T> cls) {
        // The activity is the store owner and the Android view-model factory creates the instance.
        // The same instance therefore survives this activity's configuration changes, and the
        // class needs a constructor that factory accepts.
        return new ViewModelProvider(activity, ViewModelProvider.AndroidViewModelFactory.getInstance(activity.getApplication())).get(cls);
    }

    /**
     * 刷新布局
     */
    public void refreshLayout() {
        if (viewModel != null) {
            // Setting the same variable again prompts the binding to re-evaluate its expressions.
            binding.setVariable(viewModelId, viewModel);
        }
    }

    @Override
    public void onRestart() {
        super.onRestart();
        // Restart is not a lifecycle event, so it is forwarded by hand.
        viewModel.onRestart();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (viewModel != null) {
            viewModel.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismisses the progress dialog so its window is not left attached after the activity is
        // gone.
        dismissDialog();
        if (viewModel != null) {
            viewModel.removeBus();
        }
        if (binding != null) {
            binding.unbind();
        }
    }

    //初始化根布局，返回布局id
    public abstract int initContentView(Bundle savedInstanceState);

    //初始化ViewModel的id
    public abstract int initVariableId();

    //初始化ViewModel
    public VM initViewModel() {
        // Returning null selects the generic-argument lookup in initViewDataBinding.
        return null;
    }

    @Override
    public void initView() {
    }

    @Override
    public void initViewObservable() {
    }

    @Override
    public void initData() {
    }

    /**
     * 注册 UI 事件
     */
    public void registerUIChangeLiveDataCallBack() {
        // Each event is observed with this activity as owner, so callbacks run only while it is at
        // least started and are dropped on destroy.
        viewModel.getUC().getShowDialogEvent().observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String title) {
                showDialog(title);
            }
        });
        viewModel.getUC().getDismissDialogEvent().observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void v) {
                dismissDialog();
            }
        });
        viewModel.getUC().getStartActivityEvent().observe(this, new Observer<Map<String, Object>>() {
            @Override
            public void onChanged(@Nullable Map<String, Object> params) {
                // Any of class, bundle or intent may be absent. A supplied intent is reused, a
                // class sets its target component, and bundle extras are added on top.
                Class<?> clz = (Class<?>) params.get(BaseViewModel.ParameterField.CLASS);
                Bundle bundle = (Bundle) params.get(BaseViewModel.ParameterField.BUNDLE);
                Intent temp = (Intent) params.get(BaseViewModel.ParameterField.INTENT);
                Intent intent = temp != null ? temp : new Intent();
                if (clz != null) {
                    intent.setClass(BaseActivity.this, clz);
                }
                if (bundle != null) {
                    intent.putExtras(bundle);
                }
                startActivity(intent);
            }
        });
        viewModel.getUC().getFinishEvent().observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void v) {
                finish();
            }
        });
        viewModel.getUC().getOnBackPressedEvent().observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void v) {
                onBackPressed();
            }
        });
    }

    public void startActivity(Class<?> clz) {
        startActivity(new Intent(this, clz));
    }

    public void startActivity(Class<?> clz, Bundle bundle) {
        Intent intent = new Intent(this, clz);
        // A null bundle simply starts the activity without extras.
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    /**
     * 加载对话框
     */
    public void showDialog(String title) {
        if (progressDialog == null) {
            progressDialog = DialogUtils.showProgress(this);
        }
        // The dialog is built once and reused; it is not shown while the activity is finishing,
        // and showing it twice is avoided.
        if (!isFinishing() && !progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    public void dismissDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * 申请尚未授予的权限；全部已授予时直接回调 onPermissionSucceed
     */
    public void checkPermissions(String[] permissions) {
        // Only permissions not yet granted are requested. When all are granted,
        // onPermissionSucceed runs at once with PERMISSION_REQUEST_CODE.
        List<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                denied.add(permission);
            }
        }
        if (denied.isEmpty()) {
            onPermissionSucceed(PERMISSION_REQUEST_CODE);
        } else {
            ActivityCompat.requestPermissions(this, denied.toArray(new String[0]), PERMISSION_REQUEST_CODE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Stops at the first refused permission, so onPermissionFailed runs at most once per
        // result. onPermissionSucceed runs only when no entry was refused, which includes an empty
        // grantResults array. The request code is not checked.
        for (int i = 0; i < grantResults.length; i++) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                onPermissionFailed(permissions[i]);
                return;
            }
        }
        onPermissionSucceed(requestCode);
    }

    /**
     * 权限全部授予
     */
    public void onPermissionSucceed(int requestCode) {
    }

    /**
     * 权限被拒绝：提示并可转到对应的系统设置
     */
    public void onPermissionFailed(String permission) {
        // Looks up the tip text and settings action for the refused permission; confirming starts
        // an intent with that action.
        final PermissionCache cache = PermissionCache.getPermissionCache(permission);
        DialogUtils.showConfirm(this, cache.tips, v -> startActivity(new Intent(cache.setting)));
    }
}
