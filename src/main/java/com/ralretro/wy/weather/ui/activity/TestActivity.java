/*
 * Debug screen that lists identifiers of the current user and device, kept hidden behind an input
 * field. onCreate fills a key-value map with the user id, the JPush registration ID and the
 * Android ID and hands it to a vertical list adapter. onClick swaps the input container for that
 * list when the submit button is tapped with one of two accepted inputs.
 */
package com.ralretro.wy.weather.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.DeviceUtils;
import com.ralretro.common.base.BaseActivity;
import com.ralretro.common.entity.Current;
import com.ralretro.wy.weather.R;
import com.ralretro.wy.weather.databinding.TestActivityBinding;
import com.ralretro.wy.weather.ui.adapter.TestAdapter;

import java.util.HashMap;

@Route(path = "/test/activity")
public class TestActivity extends BaseActivity implements View.OnClickListener {

    private TestActivityBinding binding;
    private TestAdapter adapter;

    @Override
    public void onClick(View v) {
        // Any other input leaves both views as they are, and no message is shown.
        if (v.getId() == R.id.submitButton) {
            // Reveals the debug info list once a known passphrase is entered
            if (TextUtils.equals("tqwy666", binding.inputEdit.getText().toString())
                    || TextUtils.equals("tqwy999", binding.inputEdit.getText().toString())) {
                binding.container.setVisibility(View.GONE);
                binding.recyclerView.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = TestActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.submitButton.setOnClickListener(this);

        // A HashMap keeps no insertion order for these three entries.
        HashMap<String, String> map = new HashMap<>();
        // String.valueOf turns the uid into text, since the map holds strings only.
        map.put("用户ID", String.valueOf(Current.getUid()));
        map.put("极光RegId", JPushInterface.getRegistrationID(this));
        map.put("安卓ID", DeviceUtils.getAndroidID());

        adapter = new TestAdapter(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(adapter);
        adapter.setData(map);
    }
}
