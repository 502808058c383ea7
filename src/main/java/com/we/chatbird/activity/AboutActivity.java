package com.we.chatbird.activity;

import android.os.Bundle;

import com.we.chatbird.base.BaseActivity;

import app.util2.AndroidUtils;
import ui.binding.AboutBinding;

/**
 * About page opened from the settings tab: app name, version and a back button.
 */
public final class AboutActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AboutBinding binding = AboutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.versionText.setText(AndroidUtils.getVersionName(this));
        binding.backButton.setOnClickListener(view -> finish());
    }
}
