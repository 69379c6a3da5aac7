/*
 * Keeps the "url" extra from the launching Intent in url for the web page screen; there is no
 * other state and no request.
 */
package com.talsalia.insight.measure.viewmodel;

import android.app.Application;
import android.content.Intent;

import com.talsalia.common.base.BaseViewModel;
import com.talsalia.insight.measure.model.WebViewModel;

/**
 * WEB页面 VM
 */
public class WebViewVM extends BaseViewModel<WebViewModel> {

    public String url;

    public WebViewVM(Application application) {
        super(application, new WebViewModel());
    }

    @Override
    public void initParam(Intent intent) {
        url = intent.getStringExtra("url");
    }
}
