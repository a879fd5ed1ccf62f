/*
 * Screen that hosts a web page fragment under a title bar. The url comes from the route's extras,
 * and the fragment is created through ARouter's "/webView/fragment" route. The fragment reports
 * page titles back through titleListener. Both the system back key and the title-bar image go
 * through closeFragmentOrFinish, so the fragment decides whether to step back or close.
 */
package com.ralretro.wy.weather.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ralretro.wy.weather.R;
import com.ralretro.common.base.BaseActivity;
import com.ralretro.wy.weather.databinding.WebViewActivityBinding;
import com.ralretro.wy.weather.ui.fragment.WebViewFragment;

@Route(path = "/webView/activity")
public class WebViewActivity extends BaseActivity {

    private WebViewActivityBinding binding;
    private WebViewFragment fragment;

    @Autowired
    public String url;

    /**
     * Kept as a field so the same listener can be attached to a new fragment or to a restored one.
     */
    private WebViewFragment.TitleChangeListener titleListener = new WebViewFragment.TitleChangeListener() {
        @Override
        public void onTitleChanged(String title) {
            // An empty or null page title falls back to the app name.
            if (TextUtils.isEmpty(title)) {
                title = getResources().getString(R.string.app_name);
            }
            binding.text.setText(title);
        }
    };

    private void closeFragmentOrFinish() {
        // Finishes directly only when no fragment is held, for example after a recreation in which
        // the container had none.
        if (fragment != null) {
            fragment.goBackOrFinish();
        } else {
            finish();
        }
    }

    private void onBackClick(View view) {
        closeFragmentOrFinish();
    }

    /**
     * Replaces the default back handling; super.onBackPressed is never called.
     */
    @Override
    public void onBackPressed() {
        closeFragmentOrFinish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ARouter.getInstance().inject(this);
        binding = WebViewActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The fragment is created, given the title listener and added only on a fresh start; after
        // recreation the restored fragment is looked up and given the listener again.
        if (savedInstanceState == null) {
            fragment = (WebViewFragment) ARouter.getInstance().build("/webView/fragment")
                    .withString("url", url).navigation();
            fragment.setTitleListener(titleListener);
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.replace(R.id.container, fragment);
            transaction.commit();
        } else {
            fragment = (WebViewFragment) getSupportFragmentManager().findFragmentById(R.id.container);
            if (fragment != null) {
                fragment.setTitleListener(titleListener);
            }
        }
        binding.image.setOnClickListener(this::onBackClick);
    }
}
