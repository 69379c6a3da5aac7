/*
 * Base page view model that runs RxJava requests, keeps their disposables, and drives the screen
 * through one-shot live events. Requests go through addSubscribe, which applies shared schedulers.
 * It can disable a view and show a loading dialog during the call, routes the result to success
 * and failure callbacks, and stores the subscription so onCleared can cancel it along with the
 * model's cleanup. Dialog, navigation, finish, back and keyboard actions are posted on the
 * UIChangeLiveData in uc. uc is created by getUC, so it must be called before the methods that
 * read uc directly. Lifecycle and fragment visibility callbacks are empty hooks for subclasses.
 */
package com.talsalia.common.base;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.talsalia.common.base.mvm.IBaseViewModel;
import com.talsalia.common.base.mvm.IFragmentVisible;
import com.talsalia.common.event.SingleLiveEvent;
import com.talsalia.common.retrofit.BaseObserver;
import com.talsalia.common.retrofit.FailedCall;
import com.talsalia.common.retrofit.SuccessCall;

import app.event.EventMessage;
import app.util.SchedulerUtils;

import com.trello.rxlifecycle4.LifecycleProvider;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 *
 * 基ViewModel
 */
public class BaseViewModel<M extends BaseModel> extends AndroidViewModel implements IBaseViewModel, Consumer<Disposable>, IFragmentVisible {
    public boolean needShowDialog = true;
    /**
     * Held weakly so the view model does not keep the screen alive. Once the provider is
     * collected, getLifecycleProvider returns null.
     */
    public WeakReference<LifecycleProvider> lifecycle;
    public CompositeDisposable mCompositeDisposable;
    /**
     * Created only by the needUpload constructor. It lets clearUpload cancel upload work without
     * touching other requests.
     */
    public CompositeDisposable mUploadCompositeDisposable;
    public M model;
    public UIChangeLiveData uc;

    public BaseViewModel(@NonNull Application application) {
        // The (M) cast selects the two-argument constructor. The model stays null, and onCleared
        // then skips it.
        this(application, (M) null);
    }

    public BaseViewModel(@NonNull Application application, M model) {
        super(application);
        this.model = model;
        this.mCompositeDisposable = new CompositeDisposable();
    }

    public BaseViewModel(@NonNull Application application, M model, boolean needUpload) {
        super(application);
        this.model = model;
        this.mCompositeDisposable = new CompositeDisposable();
        if (needUpload) {
            this.mUploadCompositeDisposable = new CompositeDisposable();
        }
    }

    @Override
    public void initParam(Intent intent) {
    }

    @Override
    public void initParamFromArguments(Bundle arguments) {
    }

    public void addSubscribe(Disposable disposable) {
        // Recreates the container if it is missing, so subscriptions can always be stored.
        if (this.mCompositeDisposable == null) {
            this.mCompositeDisposable = new CompositeDisposable();
        }
        this.mCompositeDisposable.add(disposable);
    }

    @Override
    public void accept(Disposable disposable) {
        // As a Consumer<Disposable>, this view model can be passed to RxJava's doOnSubscribe, and
        // each subscription then lands in mCompositeDisposable.
        addSubscribe(disposable);
    }

    public <T> void addSubscribe(Observable<T> observable, SuccessCall<T> successCall) {
        // No view to disable and no loading dialog, and failures use BaseObserver's default
        // handling.
        this.addSubscribe(null, false, false, observable, successCall, null);
    }

    public <T> void addSubscribe(Observable<T> observable, SuccessCall<T> successCall, FailedCall failedCall) {
        this.addSubscribe(null, false, false, observable, successCall, failedCall);
    }

    public <T> void addSubscribe(View v, Observable<T> observable, SuccessCall<T> successCall) {
        this.addSubscribe(v, false, false, observable, successCall, null);
    }

    public void finish() {
        // Reads uc directly, so getUC must have run first.
        this.uc.finishEvent.call();
    }

    public <T> void addSubscribe(View v, boolean showLoading, Observable<T> observable, SuccessCall<T> successCall) {
        // needHideLoading is true here, so the dialog is dismissed when the call ends either way.
        this.addSubscribe(v, showLoading, true, observable, successCall, null);
    }

    public <T> void addSubscribe(View v, boolean showLoading, boolean needHideLoading, Observable<T> observable, SuccessCall<T> successCall, FailedCall failedCall) {
        if (v != null) {
            // The view stays disabled until success or failure, which blocks repeat taps while the
            // request runs.
            v.setEnabled(false);
        }
        if (showLoading) {
            this.showDialog();
        }
        Observable<T> disposable = observable.compose(SchedulerUtils.applySchedulers());
        BaseObserver<T> baseObserver = new BaseObserver<T>() {
            @Override
            public void onSuccess(T data) {
                // The success callback runs before the view is re-enabled and the dialog
                // dismissed. If it throws, those later steps do not run.
                successCall.onSuccess(data);
                if (v != null) {
                    v.setEnabled(true);
                }
                // With needHideLoading false the dialog stays up after the call, for the caller to
                // dismiss, as in addSubscribeWithLoadingChain.
                if (showLoading && needHideLoading) {
                    BaseViewModel.this.dismissDialog();
                }
            }

            @Override
            public void onFailed(int errorCode, String msg) {
                if (failedCall != null) {
                    // A FailedCall returning true has handled the error. False falls back to
                    // BaseObserver's default failure handling.
                    boolean consumed = failedCall.onFailed(errorCode, msg);
                    if (!consumed) {
                        super.onFailed(errorCode, msg);
                    }
                } else {
                    super.onFailed(errorCode, msg);
                }
                if (v != null) {
                    v.setEnabled(true);
                }
                if (showLoading && needHideLoading) {
                    BaseViewModel.this.dismissDialog();
                }
            }
        };
        disposable.subscribe(baseObserver);
        // Stored as a Disposable so onCleared can cancel a request that is still running.
        this.addSubscribe((Disposable) baseObserver);
    }

    public void setNeedShowDialog(boolean needShowDialog) {
        this.needShowDialog = needShowDialog;
    }

    public boolean isNeedShowDialog() {
        return this.needShowDialog;
    }

    public <T> void addSubscribeWithLoading(View v, Observable<T> observable, SuccessCall<T> successCall) {
        this.addSubscribe(v, true, true, observable, successCall, null);
    }

    public <T> void addSubscribeWithLoadingChain(View v, Observable<T> observable, SuccessCall<T> successCall) {
        // Leaves the dialog showing after the call so a follow-up request can keep it up. The
        // caller must dismiss it.
        this.addSubscribe(v, true, false, observable, successCall, null);
    }

    public void throwErrorCode(int errorCode) {
        // Goes through getUC and getErrorResult, so it works even before uc or the event exist.
        this.getUC().getErrorResult().setValue(errorCode);
    }

    public void hideSoftKeyboard() {
        this.getUC().getHideKeyboardEvent().call();
    }

    public void injectLifecycleProvider(LifecycleProvider lifecycle) {
        this.lifecycle = new WeakReference<>(lifecycle);
    }

    public LifecycleProvider getLifecycleProvider() {
        // lifecycle is null until injectLifecycleProvider runs, so calling this first throws.
        return this.lifecycle.get();
    }

    public <T> void addSubscribe(Single<T> observable, SuccessCall<T> successCall) {
        Single<T> singleObservable = observable.compose(SchedulerUtils.singleScheduler());
        // The empty error consumer swallows failures, so a failing Single ends without any
        // callback.
        ConsumerSingleObserver<T> singleObserver = new ConsumerSingleObserver<T>(successCall::onSuccess, e -> {
        });
        singleObservable.subscribe(singleObserver);
        this.addSubscribe(singleObserver);
    }

    public <T> void addSubscribe(Single<T> observable, SuccessCall<T> successCall, FailedCall failedCall) {
        Single<T> singleObservable = observable.compose(SchedulerUtils.singleScheduler());
        // Failures reach failedCall with code -1 and the exception message, which may be null. Its
        // boolean result is ignored here.
        ConsumerSingleObserver<T> singleObserver = new ConsumerSingleObserver<T>(successCall::onSuccess, e -> failedCall.onFailed(-1, e.getMessage()));
        singleObservable.subscribe(singleObserver);
        this.addSubscribe(singleObserver);
    }

    @Override
    public void onCleared() {
        super.onCleared();
        // Model cleanup runs first, then both containers are cleared, which cancels running
        // requests. Unlike dispose, clear leaves the containers usable.
        if (model != null) {
            model.onCleared();
        }
        if (this.mCompositeDisposable != null) {
            this.mCompositeDisposable.clear();
        }
        if (this.mUploadCompositeDisposable != null) {
            this.mUploadCompositeDisposable.clear();
        }
    }

    @Override
    public void registerBus() {
        EventBus eventBus = EventBus.getDefault();
        // The check avoids EventBus's exception when the same subscriber is registered twice.
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this);
        }
    }

    @Override
    public void removeBus() {
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onCreate() {
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onRestart() {
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onStop() {
    }

    @Override
    public void initData() {
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onDestroy() {
    }

    @Override
    public void onAny(LifecycleOwner owner, Lifecycle.Event event) {
    }

    @Override
    public void onFragmentVisible() {
    }

    @Override
    public void onFragmentHidden() {
    }
   
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventMessage msg) {

    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }

    public void showDialog(String title) {
        // Reads uc and showDialogEvent directly, so getUC and getShowDialogEvent must have run
        // first. showDialog() passes an empty title.
        uc.showDialogEvent.postValue(title);
    }

    public void showDialog() {
        this.showDialog("");
    }

    public void dismissDialog() {
        uc.dismissDialogEvent.call();
    }

    public void startActivity(Class<?> tClass, Intent intent, Bundle bundle) {
        // Builds the launch request as a map keyed by ParameterField names. The intent and bundle
        // keys are added only when non-null, and the observer of startActivityEvent does the
        // launch.
        Map<String, Object> params = new HashMap<>();
        params.put(ParameterField.CLASS, tClass);
        if (intent!=null) {
            params.put(ParameterField.INTENT, intent);
        }
        if (bundle!=null) {
            params.put(ParameterField.BUNDLE, bundle);
        }
        uc.startActivityEvent.postValue(params);
    }

    public void startActivity(Class<?> tClass, Bundle bundle) {
        startActivity(tClass, null, bundle);
    }

    public void startActivity(Class<?> tClass) {
        startActivity(tClass, null);
    }

    /**
     * Map keys shared by startActivity and the observer of startActivityEvent. startActivity here
     * fills CLASS, INTENT and BUNDLE only.
     */
    public static final class ParameterField {
        public static String CLASS = "CLASS";
        public static String CANONICAL_NAME = "CANONICAL_NAME";
        public static String BUNDLE = "BUNDLE";
        public static String INTENT = "INTENT";

    }


    public void clearUpload() {
        if (this.mUploadCompositeDisposable != null) {
            this.mUploadCompositeDisposable.clear();
        }
    }

    public UIChangeLiveData getUC() {
        // uc is created here on first call, and every later call returns the same instance.
        if (this.uc == null) {
            this.uc = new UIChangeLiveData();
        }
        return this.uc;
    }

    public void onBackPressed() {
        this.uc.onBackPressedEvent.call();
    }

    /**
     * Bundle of one-shot events whose fields start null. Each getter creates its event on first
     * use, so direct field reads such as uc.finishEvent need the matching getter to have been
     * called first.
     */
    public static final class UIChangeLiveData extends SingleLiveEvent {
        public SingleLiveEvent<String> showDialogEvent;
        public SingleLiveEvent<String> showTipsDialogEvent;
        public SingleLiveEvent<Void> dismissDialogEvent;
        public SingleLiveEvent<Map<String, Object>> startActivityEvent;
        public SingleLiveEvent<Void> finishEvent;
        public SingleLiveEvent<Void> onBackPressedEvent;
        public SingleLiveEvent<Void> hideKeyboardEvent;
        public SingleLiveEvent<Integer> errorResult;

        private <T> SingleLiveEvent<T> createLiveData(SingleLiveEvent<T> liveData) {
            // Returns the given event, or a new one if it is null. Each getter assigns the result
            // back to its field.
            if (liveData == null) {
                liveData = new SingleLiveEvent<>();
            }

            return liveData;
        }

        public SingleLiveEvent<Void> getFinishEvent() {
            return this.finishEvent = this.createLiveData(this.finishEvent);
        }

        public SingleLiveEvent<String> getShowDialogEvent() {
            return this.showDialogEvent = this.createLiveData(this.showDialogEvent);
        }

        public SingleLiveEvent<Void> getDismissDialogEvent() {
            return this.dismissDialogEvent = this.createLiveData(this.dismissDialogEvent);
        }

        public SingleLiveEvent<String> getShowTipsDialogEvent() {
            return this.showTipsDialogEvent = this.createLiveData(this.showTipsDialogEvent);
        }

        public SingleLiveEvent<Map<String, Object>> getStartActivityEvent() {
            return this.startActivityEvent = this.createLiveData(this.startActivityEvent);
        }

        public SingleLiveEvent<Void> getOnBackPressedEvent() {
            return this.onBackPressedEvent = this.createLiveData(this.onBackPressedEvent);
        }

        public SingleLiveEvent<Void> getHideKeyboardEvent() {
            return this.hideKeyboardEvent = this.createLiveData(this.hideKeyboardEvent);
        }

        public SingleLiveEvent<Integer> getErrorResult() {
            return this.errorResult = this.createLiveData(this.errorResult);
        }

        @Override
        public void observe(@NonNull LifecycleOwner owner, @NonNull Observer observer) {
            // Passes the raw Observer straight to the parent's observe.
            super.observe(owner, observer);
        }
    }
}
