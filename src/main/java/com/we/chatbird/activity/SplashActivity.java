/*
 * Runs the launch screen. onCreate starts billing and login, then showAdOrPrivacy does one of two
 * things: it shows a first-run flow of intro, guide and final pages that the next button steps
 * through, or, once a stored flag is set, it waits a configured delay and calls startSplashTimer.
 * The timer animates a value from 0 to 1000. For non-VIP users, once the value passes 300 it may
 * stop and load up to two splash ads, whose callbacks share the pendingAds counter. The exits
 * start MainActivity, VipActivity stacked over MainActivity, or the screen chosen by
 * openMainActivity, and then finish this activity.
 */
package com.we.chatbird.activity;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.bytedance.applog.tracker.Tracker;
import com.chat.ai.message.bot.smart.R;
import com.we.chatbird.base.BaseActivity;
import com.we.chatbird.vip.activity.VipActivity;

import app.Decryptor;
import app.analytics.Analytics;
import app.binding.ActivitySplashBinding;
import app.config2.AppConfig;
import app.lifecycle.RequestUtil;
import app.util3.AdManager;
import app.util3.AppUtils;
import app.util3.NoOpAdCallbacks;
import app.util3.PrefsStore;
import app.util3.StatusBarUtils;
import app.vip.util.VipUtil;
import app.store.status.BillingHelper;

public final class SplashActivity extends BaseActivity {
    /**
     * Assigned in onCreate before init runs, and every other method reads it without a null check,
     * so nothing here may run before onCreate.
     */
    public ActivitySplashBinding binding;
    /**
     * Created without a callback, so it only holds the delayed throttle message that hasAdIds
     * checks.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Read once in onCreate with a default of true. When false, the primary ID is never fetched,
     * so both hasAdIds and loadSplashAd consider only the secondary ID.
     */
    public boolean useSecondSource;
    // Splash ad loads not yet failed; the last failure moves on.
    public int pendingAds;

    /**
     * Static bridge so the anonymous ad callbacks in loadSplashAd can reach openMainActivity on
     * the outer instance.
     */
    public static final void proceedToMain(SplashActivity splashActivity) {
        splashActivity.openMainActivity();
    }

    /**
     * Posted by scheduleBinding one second after an ad load starts, so this class has set no skip
     * listener before then.
     */
    public static final void bindSkipClick(SplashActivity splashActivity) {
        splashActivity.binding.skipButton.setOnClickListener(view -> dispatchClick(splashActivity, view));
    }

    /**
     * Reports the click to Tracker before handling it. onEnterClick and onLinkClick below do the
     * same for the next button and the privacy link.
     */
    public static final void dispatchClick(SplashActivity splashActivity, View view) {
        Tracker.onClick(view);
        splashActivity.itemClick(view);
    }

    /**
     * showVipOffer is the value of AppConfig.isEnabledByDefault passed from showAdOrPrivacy. VIP
     * users go straight to openMainActivity, and everyone else gets initServices first.
     */
    public static final void startSplashTimer(SplashActivity splashActivity, boolean showVipOffer) {
        // Failures while the activity is closing are ignored.
        try {
            if (AppUtils.isActivityGone(splashActivity)) {
                return;
            }
            if (VipUtil.INSTANCE.isVip()) {
                splashActivity.openMainActivity();
            } else {
                splashActivity.initServices();
                if (showVipOffer && BillingHelper.INSTANCE.hasProducts()) {
                    Intent vipIntent = new Intent(splashActivity, VipActivity.class);
                    vipIntent.putExtra(Decryptor.decrypt(""), Decryptor.decrypt(""));
                    // startActivities puts the last intent on top, so VipActivity shows first and
                    // pressing back from it lands in MainActivity.
                    splashActivity.startActivities(new Intent[]{new Intent(splashActivity, MainActivity.class), new Intent(vipIntent)});
                    splashActivity.finish();
                } else {
                    splashActivity.binding.loadingLayout.setVisibility(View.GONE);
                    splashActivity.binding.progressBar.setVisibility(View.VISIBLE);
                    ValueAnimator animator = ValueAnimator.ofInt(0, 1000);
                    // The pref's default duration is 10000 ms. At that length, the value passes
                    // 300 after about 3000 ms and reaches 1000 at 10000 ms.
                    long prefDuration = AdManager.getLongPref(splashActivity, 10000L);
                    if (VipUtil.INSTANCE.isVip()) {
                        prefDuration = 2000;
                    }
                    animator.setDuration(prefDuration);
                    animator.setInterpolator(new LinearInterpolator());
                    animator.addUpdateListener(animation -> onAnimationUpdate(splashActivity, animator, animation));
                    animator.start();
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * Runs on every animation frame. Because of short-circuit order, hasAdIds is called only for
     * non-VIP users once the value exceeds 300. Each call within two seconds of the last one
     * returns false, so the ID check runs about every 2 s until an ID is found or the value
     * reaches 1000.
     */
    public static final void onAnimationUpdate(SplashActivity splashActivity, ValueAnimator valueAnimator, ValueAnimator it) {
        Object animatedValue = it.getAnimatedValue();
        int intValue = (Integer) animatedValue;
        if (AppUtils.isActivityGone(splashActivity)) {
            return;
        }
        splashActivity.binding.progressBar.setProgress(intValue);
        if (!VipUtil.INSTANCE.isVip() && intValue > 300 && splashActivity.hasAdIds()) {
            // Cancelling stops further frames, so the value never reaches 1000 and the ad
            // callbacks become the only way forward.
            valueAnimator.cancel();
            splashActivity.loadSplashAd();
        } else if (intValue >= 1000) {
            splashActivity.openMainActivity();
        }
    }

    public static final void onEnterClick(SplashActivity splashActivity, View view) {
        Tracker.onClick(view);
        splashActivity.itemClick(view);
    }

    public static final void onLinkClick(SplashActivity splashActivity, View view) {
        Tracker.onClick(view);
        splashActivity.itemClick(view);
    }

    /**
     * Returns true when at least one ad ID is non-empty. The first call posts message 22083, and
     * calls made while that message is queued return false without looking at the IDs.
     */
    public final boolean hasAdIds() {
        // Message 22083 only serves as a two-second throttle.
        if (this.mainHandler.hasMessages(22083)) {
            return false;
        }
        this.mainHandler.sendEmptyMessageDelayed(22083, 2000L);
        String secondaryId = AdManager.getSecondaryId(this);
        String primaryId = this.useSecondSource ? AdManager.getPrimaryId(this) : null;
        return (TextUtils.isEmpty(secondaryId) && TextUtils.isEmpty(primaryId)) ? false : true;
    }

    /**
     * Called once for each ad load that starts, so with both IDs present the skip listener is set
     * twice to the same handler.
     */
    public final void scheduleBinding() {
        this.binding.skipButton.postDelayed(() -> bindSkipClick(this), 1000L);
    }

    /**
     * Billing and login use the application context, so they are not tied to this short-lived
     * activity. The screen choice in showAdOrPrivacy comes after both.
     */
    public final void init() {
        BillingHelper billingHelper = BillingHelper.INSTANCE;
        Context applicationContext = getApplicationContext();
        billingHelper.initialize(applicationContext, false);
        RequestUtil requestUtil = RequestUtil.INSTANCE;
        Context applicationContext2 = getApplicationContext();
        requestUtil.login(applicationContext2);
        showAdOrPrivacy();
    }

    /**
     * Dispatches on the view ID. The next button either advances the page flow based on which
     * layout is visible or leaves the screen; the privacy text opens a URI; the skip button calls
     * openMainActivity.
     */
    public final void itemClick(View view) {
        int id = view.getId();
        if (id == this.binding.nextButton.getId()) {
            if (this.binding.introLayout.getVisibility() == View.VISIBLE) {
                // Stores a flag and moves from the intro page to the guide page. This branch runs
                // only while introLayout is visible.
                PrefsStore.getInstance().putBoolean(Decryptor.decrypt(""), true);
                setPageState(Decryptor.decrypt(""));
                Analytics.trackEventName(Decryptor.decrypt(""));
            } else {
                if (this.binding.guideLayout.getVisibility() == View.VISIBLE) {
                    setPageState(Decryptor.decrypt(""));
                } else {
                    // Final page: with products available, VipActivity is stacked over
                    // MainActivity as in startSplashTimer; otherwise only MainActivity starts.
                    // Both cases finish the splash.
                    if (BillingHelper.INSTANCE.hasProducts()) {
                        Intent intent = new Intent(this, VipActivity.class);
                        intent.putExtra(Decryptor.decrypt(""), Decryptor.decrypt(""));
                        startActivities(new Intent[]{new Intent(this, MainActivity.class), new Intent(intent)});
                    } else {
                        startActivity(new Intent(this, MainActivity.class));
                    }
                    finish();
                }
            }
        } else {
            if (id == this.binding.privacyText.getId()) {
                // The exception is swallowed, for example ActivityNotFoundException when no app
                // can handle the URI, so the user stays on the current page.
                try {
                    startActivity(new Intent(Decryptor.decrypt(""), Uri.parse(Decryptor.decrypt(""))));
                    return;
                } catch (Exception e) {
                    return;
                }
            }
            if (id == this.binding.skipButton.getId()) {
                openMainActivity();
            }
        }
    }

    /**
     * Only one state value selects the guide page; any other string shows the final page. The next
     * button label is set to the same resource in both cases.
     */
    public final void setPageState(String state) {
        if (TextUtils.equals(state, Decryptor.decrypt(""))) {
            this.binding.privacyText.setVisibility(View.INVISIBLE);
            this.binding.introText.setVisibility(View.GONE);
            this.binding.introLayout.setVisibility(View.GONE);
            this.binding.introBackground.setVisibility(View.GONE);
            this.binding.guideLayout.setVisibility(View.VISIBLE);
        } else {
            this.binding.guideLayout.setVisibility(View.GONE);
            this.binding.finalLayout.setVisibility(View.VISIBLE);
        }
        this.binding.nextText.setText(getString(R.string.ip));
    }

    /**
     * When the stored flag is set, the entry controls are hidden and startSplashTimer runs after
     * the short timeout, or after the long one when AppConfig.isEnabledByDefault is true. That
     * same boolean becomes showVipOffer.
     */
    public final void showAdOrPrivacy() {
        if (PrefsStore.getInstance().getBooleanOr(Decryptor.decrypt(""), false)) {
            this.binding.loadingLayout.setVisibility(View.VISIBLE);
            this.binding.progressBar.setVisibility(View.INVISIBLE);
            this.binding.nextButton.setVisibility(View.INVISIBLE);
            this.binding.privacyText.setVisibility(View.INVISIBLE);
            boolean useLongTimeout = AppConfig.isEnabledByDefault();
            long shortTimeout = AppConfig.getShortTimeout();
            if (useLongTimeout) {
                shortTimeout = AppConfig.getLongTimeout();
            }
            // A fresh main-looper Handler is used, so this delayed start is separate from the
            // throttle message on mainHandler.
            new Handler(Looper.getMainLooper()).postDelayed(() -> startSplashTimer(SplashActivity.this, useLongTimeout), shortTimeout);
            return;
        }
        // First-run path: ad services are prepared for non-VIP users while the intro page is on
        // screen.
        if (!VipUtil.INSTANCE.isVip()) {
            initServices();
        }
        this.binding.progressBar.setVisibility(View.INVISIBLE);
        this.binding.nextButton.setVisibility(View.VISIBLE);
        this.binding.privacyText.setVisibility(View.VISIBLE);
        SpannableString spannableString = new SpannableString(getString(R.string.jb));
        // Underlines the whole string, from index 0 to its length.
        spannableString.setSpan(new UnderlineSpan(), 0, spannableString.length(), 0);
        this.binding.privacyText.setText(spannableString);
        this.binding.nextButton.setOnClickListener(view -> onEnterClick(this, view));
        this.binding.privacyText.setOnClickListener(view -> onLinkClick(this, view));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.setLightStatusBar(this, false);
        ActivitySplashBinding splashBinding = ActivitySplashBinding.inflate(getLayoutInflater());
        this.binding = splashBinding;
        setContentView(splashBinding.getRoot());
        Analytics.trackEventName(Decryptor.decrypt(""));
        // Must be read before init, because hasAdIds and loadSplashAd consult it later.
        this.useSecondSource = AdManager.getBooleanConfig(this, true);
        init();
    }

    /**
     * Called from both the first-run path and startSplashTimer; the three AdManager calls run in
     * this order.
     */
    public final void initServices() {
        AdManager.resetAds(this);
        AdManager.clearNativeAds(this);
        AdManager.refreshAds(this);
    }

    public final void loadSplashAd() {
        String secondaryId = AdManager.getSecondaryId(this);
        String primaryId = this.useSecondSource ? AdManager.getPrimaryId(this) : null;
        // Counts the non-empty IDs, from 0 to 2. With both present it is 2: the first onError
        // drops it to 1 and nothing happens, and the second drops it to 0 and moves on. Any
        // onSuccess moves on at once.
        this.pendingAds = (TextUtils.isEmpty(secondaryId) ? 0 : 1) + (TextUtils.isEmpty(primaryId) ? 0 : 1);
        if (!TextUtils.isEmpty(secondaryId)) {
            AdManager.preloadAd(this, secondaryId, new AdManager.AdCallback() {
                @Override
                public void onSuccess(String adType, String adId) {
                    SplashActivity.proceedToMain(SplashActivity.this);
                }

                @Override
                public void onReady(String adType, String adId) {
                    NoOpAdCallbacks.notifyDismissed(this, adType, adId);
                }

                @Override
                public void onError(String adType, String adId, int code) {
                    // The isFinishing check stops a second openMainActivity when the activity is
                    // already closing.
                    if (--SplashActivity.this.pendingAds <= 0 && !SplashActivity.this.isFinishing()) {
                        SplashActivity.proceedToMain(SplashActivity.this);
                    }
                }

                @Override
                public void onStarted(String adType, String adId) {
                    NoOpAdCallbacks.notifySkipped(this, adType, adId);
                }

                @Override
                public void onDismissed(String adType, String adId) {
                    NoOpAdCallbacks.notifyShown(this, adType, adId);
                }

                @Override
                public void onTick(long millis) {
                    NoOpAdCallbacks.notifyTick(this, millis);
                }

                @Override
                public void onSkipped(String adType, String adId) {
                    NoOpAdCallbacks.notifyStarted(this, adType, adId);
                }
            });
            scheduleBinding();
        }
        if (!TextUtils.isEmpty(primaryId)) {
            // Unlike the secondary ID, this load also passes a slot argument. Its callbacks mirror
            // the ones above and share pendingAds.
            AdManager.loadAdForSlot(this, primaryId, Decryptor.decrypt(""), new AdManager.AdCallback() {
                @Override
                public void onSuccess(String adType, String adId) {
                    SplashActivity.proceedToMain(SplashActivity.this);
                }

                @Override
                public void onReady(String adType, String adId) {
                    NoOpAdCallbacks.notifyDismissed(this, adType, adId);
                }

                @Override
                public void onError(String adType, String adId, int code) {
                    if (--SplashActivity.this.pendingAds <= 0 && !SplashActivity.this.isFinishing()) {
                        SplashActivity.proceedToMain(SplashActivity.this);
                    }
                }

                @Override
                public void onStarted(String adType, String adId) {
                    NoOpAdCallbacks.notifySkipped(this, adType, adId);
                }

                @Override
                public void onDismissed(String adType, String adId) {
                    NoOpAdCallbacks.notifyShown(this, adType, adId);
                }

                @Override
                public void onTick(long millis) {
                    NoOpAdCallbacks.notifyTick(this, millis);
                }

                @Override
                public void onSkipped(String adType, String adId) {
                    NoOpAdCallbacks.notifyStarted(this, adType, adId);
                }
            });
            scheduleBinding();
        }
    }

    /**
     * The destination depends on a stored boolean: MainActivity when it is true,
     * LanguageChooseActivity otherwise.
     */
    public final void openMainActivity() {
        Intent intent = new Intent();
        boolean languageChosen = PrefsStore.getInstance().getBoolean(Decryptor.decrypt(""));
        intent.setClass(this, languageChosen ? MainActivity.class : LanguageChooseActivity.class);
        Intent intent2 = getIntent();
        // Copies the launch intent's extras, when there are any, onto the outgoing intent so they
        // reach the next screen.
        if (intent2 != null) {
            Bundle extras = intent2.getExtras();
            if (extras != null) {
                intent.putExtras(extras);
            }
        }
        startActivity(intent);
        finish();
    }
}
