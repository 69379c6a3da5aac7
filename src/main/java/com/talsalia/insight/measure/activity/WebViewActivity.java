/*
 * Opens a web page. start puts the address into the "url" extra, and getUrl hands the base web
 * activity the url field of the view model. initVariableId binds that view model to the layout's
 * viewModel variable.
 */
package com.talsalia.insight.measure.activity;

import android.content.Context;
import android.content.Intent;

import com.talsalia.common.base.BaseWebViewActivity;
import com.talsalia.insight.measure.viewmodel.WebViewVM;

import app.drawable.BR;
import app.ui.binding.WebBinding;

/**
 * WEB页面：加载 extra "url" 给出的网页
 */
public class WebViewActivity extends BaseWebViewActivity<WebViewVM, WebBinding> {

    public static void start(Context context, String url) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public String getUrl() {
        return viewModel.url;
    }
}
