/*
 * Shows a web page in a WebView for the url injected from the route arguments and reports page
 * titles to an optional listener. onViewCreated injects url, then setupWebView installs the
 * clients, applies the settings and starts the load. The chrome client drives the progress bar and
 * the title callback. goBackOrFinish walks back through page history before closing the activity,
 * and onDestroyView detaches and destroys the WebView and drops the binding.
 */
package com.ralretro.wy.weather.ui.fragment;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.tencent.smtt.export.external.interfaces.JsResult;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.ralretro.common.base.BaseFragment;
import com.ralretro.wy.weather.databinding.WebViewFragmentBinding;

@Route(path = "/webView/fragment")
public class WebViewFragment extends BaseFragment {
    private WebViewFragmentBinding binding;
    @Autowired
    public String url;
    private TitleChangeListener titleListener;

    /**
     * The clients and settings are installed before loadUrl, so the first page load already uses
     * them.
     */
    private void setupWebView() {
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView webView, String url) {
                super.onPageFinished(webView, url);
            }

            @Override
            public void onPageStarted(WebView webView, String url, Bitmap bitmap) {
                super.onPageStarted(webView, url, bitmap);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                return super.shouldOverrideUrlLoading(webView, url);
            }
        });
        binding.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onJsConfirm(WebView webView, String s, String s1, JsResult jsResult) {
                return super.onJsConfirm(webView, s, s1, jsResult);
            }

            // At 100 the bar is hidden; any lower value makes it visible at that progress, so 40
            // shows it at 40.
            @Override
            public void onProgressChanged(WebView webView, int newProgress) {
                if (newProgress == 100) {
                    binding.progressBar.setVisibility(View.GONE);
                } else {
                    binding.progressBar.setVisibility(View.VISIBLE);
                    binding.progressBar.setProgress(newProgress);
                }
            }

            // Each received title is forwarded to the listener when one is set.
            @Override
            public void onReceivedTitle(WebView webView, String title) {
                super.onReceivedTitle(webView, title);
                if (titleListener != null) {
                    titleListener.onTitleChanged(title);
                }
            }
        });
        WebSettings webSettings = binding.webView.getSettings();
        webSettings.setAllowFileAccess(true);
        // 设置Web视图
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webSettings.setSupportZoom(false);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setSupportMultipleWindows(false);
        // 开启 AppCache
        webSettings.setAppCacheEnabled(true);
//         开启 DOM storage API
        webSettings.setDomStorageEnabled(true);
//         开启 定位功能
        webSettings.setGeolocationEnabled(true);
        //设置 WebView 支持 JavaScript
        webSettings.setJavaScriptEnabled(true);
        // 设置字体大小
        webSettings.setTextZoom(100);
        // Loads the injected url as it is, with no check of its value.
        binding.webView.loadUrl(url);
    }

    /**
     * Steps back through the WebView's page history first. The host activity finishes only when
     * there is no page left to go back to.
     */
    public void goBackOrFinish() {
        if (this.binding.webView.canGoBack()) {
            binding.webView.goBack();
        } else {
            getActivity().finish();
        }
    }

    /**
     * Replaces any earlier listener; passing null stops the title updates.
     */
    public void setTitleListener(TitleChangeListener listener) {
        this.titleListener = listener;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = WebViewFragmentBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ARouter.getInstance().inject(this);
        setupWebView();
    }

    /**
     * Stops loading and removes the WebView from its parent before destroying it, then clears the
     * binding. The null check means a second call does nothing instead of touching a destroyed
     * view.
     */
    @Override
    public void onDestroyView() {
        if (binding != null) {
            binding.webView.stopLoading();
            ViewGroup parent = (ViewGroup) binding.webView.getParent();
            if (parent != null) {
                parent.removeView(binding.webView);
            }
            binding.webView.destroy();
            binding = null;
        }
        super.onDestroyView();
    }

    public interface TitleChangeListener {
        void onTitleChanged(String title);
    }
}
