/*
 * Shows a list of languages, lets the user pick one, saves it as the app locale and moves on to
 * the main screen. onCreate inflates the binding, loads an ad into the card view and calls
 * initView. initView launches a coroutine that sets up the header for the launch mode, reads the
 * saved language index and suspends while the list loads. It then installs the adapter and the
 * click listeners. The list, the selected index and the launch flag are fields shared with that
 * coroutine and with LanguageSelectListener through static accessors. A click on the footer text
 * or the second image confirms the choice, and a click on the first image closes the screen.
 */
package com.we.chatbird.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.applog.tracker.Tracker;
import com.we.chatbird.base.BaseActivity;

import app.Decryptor;
import app.analytics.Analytics;
import ui.binding.ShimmerListBinding;
import app.language.picker.LanguageAdapter;
import app.language.picker.LanguageChooser;
import app.language.picker.LanguageItem;
import app.language.picker.LanguageUtils;
import app.language.picker.LocaleHelper;
import app.util3.AdManager;
import app.util3.PrefsStore;
import app.util3.StatusBarUtils;

import kotlinx.coroutines.CoroutineDispatcher;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

import java.util.ArrayList;
import java.util.List;

public final class LanguageChooseActivity extends BaseActivity {

    static {
        Decryptor.decrypt("");
    }

    /**
     * Null until onCreate inflates it, and every use below checks it for null first.
     */
    public ShimmerListBinding binding;
    /**
     * Position in languages of the chosen entry. It is seeded from the saved index in
     * InitViewCoroutine and updated by LanguageSelectListener on each pick, and itemClick indexes
     * languages with it.
     */
    public int selectedIndex;
    /**
     * Read from the launching intent in InitViewCoroutine with a default of true. It selects the
     * header layout, the adapter mode, the listener's behaviour and the delayed-finish path in
     * itemClick.
     */
    public boolean firstLaunch = true;
    /**
     * Empty until InitViewCoroutine replaces it with the loaded list.
     */
    public List<LanguageItem> languages = new ArrayList<>();

    /**
     * These static accessors let the nested coroutine and LanguageSelectListener read and write
     * the activity's fields.
     */
    public static final ShimmerListBinding getBinding(LanguageChooseActivity activity) {
        return activity.binding;
    }

    public static final int getSelectedIndex(LanguageChooseActivity activity) {
        return activity.selectedIndex;
    }

    public static final List getLanguages(LanguageChooseActivity activity) {
        return activity.languages;
    }

    /**
     * Called by the three click lambdas that InitViewCoroutine attaches.
     */
    public static final void dispatchItemClick(LanguageChooseActivity activity, View view) {
        activity.itemClick(view);
    }

    public static final void setSelectedIndex(LanguageChooseActivity activity, int selectedIndex) {
        activity.selectedIndex = selectedIndex;
    }

    public static final void setLanguages(LanguageChooseActivity activity, List languages) {
        activity.languages = languages;
    }

    // Confirms the chosen language, or closes the screen from the back button.
    public final void itemClick(View view) {
        // The click counts as a confirm when the view is the footer text or the second image. With
        // a null binding, both comparisons are made against null.
        boolean isNext = Intrinsics.areEqual(view, binding == null ? null : binding.footerText) || Intrinsics.areEqual(view, binding == null ? null : binding.secondImage);
        if (isNext) {
            // Saves the tag and code of the entry at selectedIndex through LocaleHelper, before
            // any screen change.
            LocaleHelper.setSavedLocale(this, languages.get(selectedIndex).getTag(), languages.get(selectedIndex).getCode());
            // Stores true under a fixed preference key once a language has been confirmed.
            PrefsStore.getInstance().putBoolean(Decryptor.decrypt(""), true);
            // Reuses the launching intent when there is one, so its extras go on to MainActivity;
            // otherwise a new empty intent is used.
            Intent intent = getIntent() != null ? getIntent() : new Intent();
            // On a first launch where AdManager reports a primary id, the main screen starts at
            // once, but this screen closes only after the short delay below. In every other case
            // it closes straight away.
            if (this.firstLaunch && AdManager.hasPrimaryId(this)) {
                intent.setClass(this, MainActivity.class);
                startActivity(intent);
                // Waits for a short delay off the main thread, then closes this screen.
                final class FinishCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
                    /**
                     * Resume point: 0 before withContext and 1 after it resumes.
                     */
                    int label;

                    @Override
                    public final Object invokeSuspend(Object result) {
                        Object coroutineSuspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
                        switch (this.label) {
                            case 0:
                                ResultKt.throwOnFailure(result);
                                CoroutineDispatcher scope = Dispatchers.getIO();
                                DelayFinishCoroutine block = new DelayFinishCoroutine(null);
                                this.label = 1;
                                // withContext runs the 100 ms DelayFinishCoroutine on the IO
                                // dispatcher and suspends this coroutine until it completes. When
                                // it resumes, finish runs back in the context of the launch.
                                if (BuildersKt.withContext(scope, block, this) == coroutineSuspended) return coroutineSuspended;
                                break;
                            case 1:
                                ResultKt.throwOnFailure(result);
                                break;
                            default:
                                throw new IllegalStateException(Decryptor.decrypt(""));
                        }
                        // Reached both when withContext returns without suspending and after
                        // resuming at label 1.
                        finish();
                        return Unit.INSTANCE;
                    }

                    FinishCoroutine(Continuation<? super FinishCoroutine> continuation) {
                        super(2, (Continuation) continuation);
                    }

                    @Override
                    public final Continuation<Unit> create(Object result, Continuation<?> completion) {
                        return (Continuation<Unit>) (Continuation) new FinishCoroutine((Continuation) completion);
                    }

                    @Override
                    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
                        return ((FinishCoroutine) (Object) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
                    }
                }
                // Uses the activity itself as the coroutine scope, with an empty added context and
                // default start.
                BuildersKt.launch(this, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FinishCoroutine(null));
            } else {
                intent.setClass(this, MainActivity.class);
                startActivity(intent);
                finish();
            }
        } else if (Intrinsics.areEqual(view, binding != null ? binding.firstImage : null)) {
            finish();
        }
    }

    public final boolean isFirstLaunch() {
        return this.firstLaunch;
    }

    public final void initView() {
        // Returns at once; the list is filled later, when InitViewCoroutine gets past its
        // suspension point.
        BuildersKt.launch(this, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new InitViewCoroutine(null));
    }

    public final void setFirstLaunch(boolean z) {
        this.firstLaunch = z;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.setLightStatusBar(this, false);
        // The binding must exist before the ad call and before initView, because both read its
        // views.
        binding = ShimmerListBinding.inflate(getLayoutInflater());
        setContentView(binding == null ? null : binding.getRoot());
        AdManager.loadAdIntoView(this, binding != null ? binding.cardView : null, Decryptor.decrypt(""), Decryptor.decrypt(""));
        initView();
        // Sets the window background to the platform's white colour resource.
        getWindow().setBackgroundDrawableResource(android.R.color.white);
        AdManager.setAdUnit(this, Decryptor.decrypt(""));
    }

    @Override
    public boolean isImmersiveEnabled() {
        return true;
    }

    // Sets up the header for the launch mode, loads the languages and fills the list.
    private final class InitViewCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
        /**
         * Resume point: 0 on first entry, 1 after loadLanguages suspends.
         */
        int label;
        /**
         * Holds the activity across the suspension, because locals do not survive it; case 1 reads
         * it back.
         */
        LanguageChooseActivity activityRef;
        /**
         * Saved language index, kept in a field so that it is still available for the scroll after
         * the list loads.
         */
        int savedIndex;

        /**
         * The three handlers differ only in the view they are attached to. Each passes the view to
         * Tracker.onClick and then to itemClick, which decides what to do by comparing view
         * identity.
         */
        public static final void onFooterTextClick(LanguageChooseActivity activity, View view) {
            Tracker.onClick(view);
            LanguageChooseActivity.dispatchItemClick(activity, view);
        }

        public static final void onSecondImageClick(LanguageChooseActivity activity, View view) {
            Tracker.onClick(view);
            LanguageChooseActivity.dispatchItemClick(activity, view);
        }

        public static final void onFirstImageClick(LanguageChooseActivity activity, View view) {
            Tracker.onClick(view);
            LanguageChooseActivity.dispatchItemClick(activity, view);
        }

        @Override
        public final Object invokeSuspend(Object result) {
            Object coroutineSuspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
            LanguageChooseActivity activity;
            switch (this.label) {
                case 0:
                    ResultKt.throwOnFailure(result);
                    activity = LanguageChooseActivity.this;
                    // A missing extra counts as a first launch, because the default value is true.
                    activity.setFirstLaunch(activity.getIntent().getBooleanExtra(Decryptor.decrypt(""), true));
                    // When it is not a first launch, the title is centred, the second image is
                    // hidden and the first image is shown and tinted white. This leaves the
                    // closing control in the header, and one analytics event is sent.
                    if (!activity.isFirstLaunch()) {
                        ShimmerListBinding binding = LanguageChooseActivity.getBinding(activity);
                        TextView titleText = binding == null ? null : binding.titleText;
                        if (titleText != null) titleText.setGravity(Gravity.CENTER);
                        ShimmerListBinding binding1 = LanguageChooseActivity.getBinding(activity);
                        ImageView secondImage = binding1 == null ? null : binding1.secondImage;
                        if (secondImage != null) secondImage.setVisibility(View.GONE);
                        ShimmerListBinding binding2 = LanguageChooseActivity.getBinding(activity);
                        ImageView firstImage = binding2 == null ? null : binding2.firstImage;
                        if (firstImage != null) firstImage.setVisibility(View.VISIBLE);
                        ShimmerListBinding binding3 = LanguageChooseActivity.getBinding(activity);
                        if (binding3 != null) {
                            ImageView firstImage2 = binding3.firstImage;
                            if (firstImage2 != null) {
                                firstImage2.setColorFilter(activity.getResources().getColor(com.chat.ai.message.bot.smart.R.color.white));
                            }
                        }
                        Analytics.trackEventName(Decryptor.decrypt(""));
                    } else {
                        // On a first launch, the second image, which confirms in itemClick, is
                        // shown and tinted white, and a different analytics event is sent.
                        ShimmerListBinding binding4 = LanguageChooseActivity.getBinding(activity);
                        ImageView secondImage = binding4 == null ? null : binding4.secondImage;
                        if (secondImage != null) secondImage.setVisibility(View.VISIBLE);
                        ShimmerListBinding binding5 = LanguageChooseActivity.getBinding(activity);
                        if (binding5 != null) {
                            ImageView secondImage2 = binding5.secondImage;
                            if (secondImage2 != null) {
                                secondImage2.setColorFilter(activity.getResources().getColor(com.chat.ai.message.bot.smart.R.color.white));
                            }
                        }
                        Analytics.trackEventName(Decryptor.decrypt(""));
                    }
                    // The saved index becomes the initial selection before the list exists, so a
                    // confirm click with no pick saves the saved language again.
                    this.savedIndex = LanguageUtils.getSavedLanguageIndex(LanguageChooseActivity.this.getApplicationContext());
                    LanguageChooseActivity.setSelectedIndex(LanguageChooseActivity.this, this.savedIndex);
                    activity = LanguageChooseActivity.this;
                    this.activityRef = activity;
                    this.label = 1;
                    // loadLanguages receives this coroutine as its continuation. If it suspends,
                    // invokeSuspend is called again with label 1 and the loaded list as the
                    // result.
                    Object loadLanguages = LanguageChooser.INSTANCE.loadLanguages(this);
                    if (loadLanguages == coroutineSuspended) {
                        return coroutineSuspended;
                    }
                    // Fast path: the list came back without suspending and is used directly below.
                    result = loadLanguages;
                    break;
                case 1:
                    activity = this.activityRef;
                    ResultKt.throwOnFailure(result);
                    break;
                default:
                    throw new IllegalStateException(Decryptor.decrypt(""));
            }
            // Both paths meet here with result holding the loaded list, which becomes the
            // activity's languages.
            LanguageChooseActivity.setLanguages(activity, (List) result);
            LinearLayoutManager layoutManager = new LinearLayoutManager(LanguageChooseActivity.this, RecyclerView.VERTICAL, false);
            ShimmerListBinding binding = LanguageChooseActivity.getBinding(LanguageChooseActivity.this);
            RecyclerView recyclerView = binding == null ? null : binding.recyclerView;
            if (recyclerView != null) {
                recyclerView.setLayoutManager(layoutManager);
            }
            LanguageChooseActivity languageChooseActivity = LanguageChooseActivity.this;
            // The adapter gets the loaded list, the launch flag and a LanguageSelectListener that
            // is called with the position of each pick.
            LanguageAdapter languageAdapter = new LanguageAdapter(languageChooseActivity, LanguageChooseActivity.getLanguages(languageChooseActivity), LanguageChooseActivity.this.isFirstLaunch(), new LanguageSelectListener(LanguageChooseActivity.this));
            ShimmerListBinding binding2 = LanguageChooseActivity.getBinding(LanguageChooseActivity.this);
            RecyclerView recyclerView2 = binding2 == null ? null : binding2.recyclerView;
            if (recyclerView2 != null) {
                recyclerView2.setAdapter(languageAdapter);
            }
            ShimmerListBinding binding3 = LanguageChooseActivity.getBinding(LanguageChooseActivity.this);
            TextView footerText = binding3 == null ? null : binding3.footerText;
            if (footerText != null) {
                final LanguageChooseActivity languageChooseActivity2 = LanguageChooseActivity.this;
                // The click listeners are attached only after the list is loaded.
                footerText.setOnClickListener(view -> onFooterTextClick(languageChooseActivity2, view));
            }
            ShimmerListBinding binding4 = LanguageChooseActivity.getBinding(LanguageChooseActivity.this);
            ImageView secondImage = binding4 == null ? null : binding4.secondImage;
            if (secondImage != null) {
                final LanguageChooseActivity languageChooseActivity3 = LanguageChooseActivity.this;
                secondImage.setOnClickListener(view -> onSecondImageClick(languageChooseActivity3, view));
            }
            ShimmerListBinding binding5 = LanguageChooseActivity.getBinding(LanguageChooseActivity.this);
            ImageView firstImage = binding5 == null ? null : binding5.firstImage;
            if (firstImage != null) {
                final LanguageChooseActivity languageChooseActivity4 = LanguageChooseActivity.this;
                firstImage.setOnClickListener(view -> onFirstImageClick(languageChooseActivity4, view));
            }
            ShimmerListBinding binding6 = LanguageChooseActivity.getBinding(LanguageChooseActivity.this);
            RecyclerView recyclerView3 = binding6 == null ? null : binding6.recyclerView;
            if (recyclerView3 != null) {
                // Scrolls so that the saved selection is visible when the screen opens.
                recyclerView3.scrollToPosition(this.savedIndex);
            }
            return Unit.INSTANCE;
        }

        InitViewCoroutine(Continuation<? super InitViewCoroutine> continuation) {
            super(2, (Continuation) continuation);
        }

        @Override
        public final Continuation<Unit> create(Object result, Continuation<?> completion) {
            return (Continuation<Unit>) (Continuation) new InitViewCoroutine((Continuation) completion);
        }

        @Override
        public final Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
            // Builds a fresh copy through create and starts it at label 0 with Unit as the result.
            return ((InitViewCoroutine) (Object) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
        }
    }

}
