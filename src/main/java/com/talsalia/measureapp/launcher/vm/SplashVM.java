/*
 * View model for SplashActivity with no state of its own; it only passes a new SplashModel to
 * BaseViewModel.
 */
package com.talsalia.measureapp.launcher.vm;

import android.app.Application;

import androidx.annotation.NonNull;

import com.talsalia.common.base.BaseViewModel;
import com.talsalia.measureapp.launcher.model.SplashModel;

public class SplashVM extends BaseViewModel<SplashModel> {

    public SplashVM(@NonNull Application application) {
        super(application, new SplashModel());
    }
}
