/*
 * Shows a web page full screen: onCreate inflates the view-binding layout, reads the "url" intent
 * extra into webUrl and loads it in the web view, and the back icon closes the activity with
 * finish().
 */
package com.ralretro.common.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.ralretro.common.databinding.ActivityWebViewBinding;

@Route(path = "/base/web/view/activity")
public class WebViewActivity extends Activity {

    private ActivityWebViewBinding binding;
    private String webUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityWebViewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRootView());

        binding.ivBack.setOnClickListener(this::onCloseClick);
        // getStringExtra returns null when the launching intent carries no "url" extra.
        webUrl = getIntent().getStringExtra("url");

        binding.web.loadUrl(webUrl);
    }


    private void onCloseClick(View view) {
        finish();
    }
}
