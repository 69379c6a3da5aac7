/*
 * Base activity that loads the page from getUrl into a shared layout with a title bar and an empty
 * view. initView wires the web view: a page start hides the empty view, an error on the main URL
 * shows it, the page title is copied into the title bar, and tapping the empty view reloads. The
 * binding must be a WebBinding, since initView casts it to one.
 */
package com.talsalia.common.base;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.databinding.ViewDataBinding;

import com.talsalia.common.widget.BaseWebView;

import com.talsalia.measure.R;

import app.ui.binding.WebBinding;

public abstract class BaseWebViewActivity<VM extends BaseViewModel<? extends BaseModel<?>>, V extends ViewDataBinding> extends
        BaseActivity<VM, V> {
    public BaseWebView webView;

    public abstract String getUrl();

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.common_web_view_layout;
    }

    @Override
    public void initView() {
        super.initView();
        WebBinding dataBinding = (WebBinding) binding;
        webView = dataBinding.webView;
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                dataBinding.tvEmpty.setVisibility(View.GONE);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // Errors from sub-resources are ignored. Only a request whose URL string equals
                // getUrl exactly shows the empty view, so after a redirect the strings may not
                // match.
                if (getUrl().equals(request.getUrl().toString())) {
                    dataBinding.tvEmpty.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                dataBinding.titleBar.setTitle(title);
            }
        });
        webView.loadUrl(getUrl());
        // The empty view doubles as a retry button. The reload fires onPageStarted, which hides it
        // again.
        dataBinding.tvEmpty.setOnClickListener(v -> webView.reload());
    }

   
}
