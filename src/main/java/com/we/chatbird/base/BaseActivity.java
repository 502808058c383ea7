package com.we.chatbird.base;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.noober.background.BackgroundLibrary;

import app.language.picker.LocaleHelper;
import app.util3.StatusBarUtils;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

import static app.Decryptor.decrypt;

/**
 * Shared activity base. Handles the status-bar style, the top padding of the
 * content view, the lifecycle "stopped" flag and a main coroutine scope that
 * is cancelled in {@link #onDestroy()}.
 */
@Metadata
public class BaseActivity extends AppCompatActivity implements CoroutineScope {

    public final CoroutineScope scope = CoroutineScopeKt.MainScope();
    public boolean immersive;
    public boolean stopped;

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleHelper.wrap(newBase));
    }

    public boolean isImmersiveMode() {
        return immersive;
    }

    public boolean isImmersiveEnabled() {
        return isImmersiveMode();
    }

    public final boolean isStopped() {
        return stopped;
    }

    /**
     * Lets the content draw behind a transparent status bar. API 21+ uses
     * {@code SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | SYSTEM_UI_FLAG_LAYOUT_STABLE}
     * with a transparent status-bar color; the KitKat path falls back to
     * {@code FLAG_TRANSLUCENT_STATUS}.
     */
    public void applyStatusBarStyle() {
        if (!isImmersiveEnabled()) return;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) return;

        Window window = getWindow();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            View decor = window.getDecorView();
            decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
            return;
        }
        WindowManager.LayoutParams params = window.getAttributes();
        params.flags = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | params.flags;
        window.setAttributes(params);
    }

    @Override
    public void onBackPressed() {
        if (!stopped && !isFinishing()) {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        BackgroundLibrary.inject(this);
        super.onCreate(savedInstanceState);
        applyStatusBarStyle();
        if (shouldApplyTopPadding()) {
            try {
                View content = findViewById(android.R.id.content);
                Intrinsics.checkNotNullExpressionValue(content, decrypt(""));
                ViewGroup container = (ViewGroup) content;
                container.setPadding(0, StatusBarUtils.getStatusBarHeight(this), 0, 0);
            } catch (Exception ignored) {
            }
        }
        if (!isImmersiveEnabled()) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        CoroutineScopeKt.cancel(this, null);
    }

    @Override
    public void onStart() {
        super.onStart();
        stopped = false;
    }

    @Override
    public void onStop() {
        stopped = true;
        super.onStop();
    }

    /**
     * Whether the content view should be padded down by the status-bar height.
     * Subclasses may override this to return {@code false}.
     */
    public boolean shouldApplyTopPadding() {
        return true;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return this.scope.getCoroutineContext();
    }
}
