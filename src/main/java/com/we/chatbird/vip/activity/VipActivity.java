/*
 * Hosts a VIP screen whose fragment is chosen from a config string, and logs analytics when the
 * screen opens. onCreate chooses the fragment and records the launch source from the intent. For
 * users who are not VIP, back behaves in one of two ways. The first press sets a stored flag and
 * opens ConfirmDialog, whose callback leads to showAd; later presses call showAd directly. showAd
 * plays an ad only when AdManager has a primary id and source matches a fixed key, and it finishes
 * at once otherwise. After the ad reports ready, AdShowFinishCoroutine closes the activity.
 */
package com.we.chatbird.vip.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.we.chatbird.base.BaseActivity;

import app.Decryptor;
import app.analytics.Analytics;
import app.config2.AppConfig;
import ui.binding.ContentFrameBinding;
import app.ui.settings.ConfirmDialog;
import app.util3.AdManager;
import app.util3.NoOpAdCallbacks;
import app.util3.PrefsStore;
import app.util3.StatusBarUtils;
import app.vip.util.VipUtil;
import app.vip.fragment.VipTestFragment;
import app.vip.fragment.VipTestFragment2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

@Metadata
public final class VipActivity extends BaseActivity {

    public ContentFrameBinding binding;
    /**
     * Launch source that onCreate reads from the intent; showAd compares it with a fixed key to
     * decide whether an ad plays.
     */
    public String source = "";

    public final void showFragment(String str) {
        // Two keys are compared in order; the first key and the fallback both install
        // VipTestFragment, and the second installs VipTestFragment2. Each branch replaces the
        // content container with a tagged fragment and logs an event.
        if (Intrinsics.areEqual(str, Decryptor.decrypt(""))) {
            getSupportFragmentManager().beginTransaction().replace(com.chat.ai.message.bot.smart.R.id.content, new VipTestFragment(), Decryptor.decrypt("")).commit();
            Analytics.trackEventName(Decryptor.decrypt(""));
        } else if (Intrinsics.areEqual(str, Decryptor.decrypt(""))) {
            getSupportFragmentManager().beginTransaction().replace(com.chat.ai.message.bot.smart.R.id.content, new VipTestFragment2(), Decryptor.decrypt("")).commit();
            Analytics.trackEventName(Decryptor.decrypt(""));
        } else {
            // Any value that matches neither key, including null (areEqual accepts null), gets the
            // default fragment.
            getSupportFragmentManager().beginTransaction().replace(com.chat.ai.message.bot.smart.R.id.content, new VipTestFragment(), Decryptor.decrypt("")).commit();
            Analytics.trackEventName(Decryptor.decrypt(""));
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The config value that selects the fragment is passed to showFragment after the layout is
        // set.
        String stringOrEmpty = AppConfig.getStringOrEmpty();
        StatusBarUtils.setLightStatusBar(this, false);
        StatusBarUtils.setStatusBarColor(this, getResources().getColor(com.chat.ai.message.bot.smart.R.color.ql), 0);
        ContentFrameBinding inflatedBinding = ContentFrameBinding.inflate(getLayoutInflater());
        this.binding = inflatedBinding;
        setContentView(inflatedBinding.getRoot());
        showFragment(stringOrEmpty);
        Intent intent = getIntent();
        if (intent != null) {
            // String.valueOf turns a missing extra into the text "null", so source never holds
            // null, and the same text is sent to analytics.
            String string = String.valueOf(intent.getStringExtra(Decryptor.decrypt("")));
            this.source = string;
            Analytics.trackEventWithValue(Decryptor.decrypt(""), string);
        }
    }

    // Shows an ad before leaving when the screen was opened from the matching source; otherwise just closes.
    public final void showAd() {
        // Both conditions must hold for an ad; if either fails, the else branch closes the screen
        // with no ad.
        if (AdManager.hasPrimaryId(this) && TextUtils.equals(this.source, Decryptor.decrypt(""))) {
            AdManager.loadAdWithCallback(this, Decryptor.decrypt(""), new AdManager.AdCallback() {
                @Override
                public void onStarted(String location, String loc) {
                    // Each callback forwards its arguments to a NoOpAdCallbacks helper; only
                    // onReady adds behaviour of its own.
                    NoOpAdCallbacks.notifySkipped(this, location, loc);
                }

                @Override
                public void onReady(String location, String loc) {
                    NoOpAdCallbacks.notifyDismissed(this, location, loc);
                    VipActivity activity = VipActivity.this;
                    // A coroutine is launched in the activity's scope so the activity closes about
                    // 600 ms after onReady.
                    BuildersKt.launch(activity, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AdShowFinishCoroutine(activity, null));
                }

                @Override
                public void onError(String location, String loc, int code) {
                    NoOpAdCallbacks.notifyError(this, location, loc, code);
                }

                @Override
                public void onTick(long millisUntilFinished) {
                    NoOpAdCallbacks.notifyTick(this, millisUntilFinished);
                }

                @Override
                public void onSuccess(String location, String loc) {
                    NoOpAdCallbacks.notifyReady(this, location, loc);
                }

                @Override
                public void onSkipped(String location, String loc) {
                    NoOpAdCallbacks.notifyStarted(this, location, loc);
                }

                @Override
                public void onDismissed(String location, String loc) {
                    NoOpAdCallbacks.notifyShown(this, location, loc);
                }
            });
        } else {
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // VIP users skip every ad and dialog step and get the normal back behaviour.
        if (!VipUtil.INSTANCE.isVip()) {
            // The stored flag reads as false when it is absent, so the first press by a user who
            // is not VIP falls through to the dialog.
            if (PrefsStore.getInstance().getBooleanOr(Decryptor.decrypt(""), false)) {
                showAd();
                return;
            }
            // The dialog is shown only once; afterwards back goes straight to the ad.
            PrefsStore.getInstance().putBoolean(Decryptor.decrypt(""), true);
            // Function0 adapter for ConfirmDialog: invoke runs showAd through showAdFor and
            // returns Unit as the Kotlin function type requires.
            final class BackPressAdCallback extends Lambda implements Function0 {
                @Override
                public Object invoke() {
                    showAdAfterDialog();
                    return Unit.INSTANCE;
                }

                public final void showAdAfterDialog() {
                    VipActivity.showAdFor(VipActivity.this);
                }

                public BackPressAdCallback() {
                    super(0);
                }
            }
            ConfirmDialog.Companion.show(this, new BackPressAdCallback());
            // Returning here skips super.onBackPressed, so this back press does not close the
            // screen by itself.
            return;
        }
        super.onBackPressed();
    }

    /**
     * Static bridge that the local callback class uses to reach showAd.
     */
    public static final void showAdFor(VipActivity activity) {
        activity.showAd();
    }
}
