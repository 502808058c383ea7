/*
 * Takes the position the user picks in the language list and applies it to the activity. invoke
 * unboxes the position and calls onLanguageSelected, which stores it as selectedIndex. On a first
 * launch it only shows the picked language's name in the title, leaving the saving to the confirm
 * click in itemClick. Otherwise it saves the locale straight away and starts the splash screen.
 */
package com.we.chatbird.activity;

import android.content.Intent;
import android.widget.TextView;

import ui.binding.ShimmerListBinding;
import app.language.picker.LanguageItem;
import app.language.picker.LocaleHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

// Called with the position of the language picked in the list.
public final class LanguageSelectListener extends Lambda implements Function1 {
    /**
     * The screen whose fields are read and written through its static accessors.
     */
    public final LanguageChooseActivity activity;

    public final void onLanguageSelected(int i2) {
        LanguageChooseActivity.setSelectedIndex(activity, i2);
        if (activity.isFirstLaunch()) {
            ShimmerListBinding binding = LanguageChooseActivity.getBinding(activity);
            TextView titleText = binding == null ? null : binding.titleText;
            if (titleText != null) {
                titleText.setText(((LanguageItem) LanguageChooseActivity.getLanguages(activity).get(i2)).getName());
            }
        } else {
            // Reads the entry back through selectedIndex, which was just set to i2, so the same
            // language is saved.
            LocaleHelper.setSavedLocale(activity, ((LanguageItem) LanguageChooseActivity.getLanguages(activity).get(LanguageChooseActivity.getSelectedIndex(activity))).getTag(), ((LanguageItem) LanguageChooseActivity.getLanguages(activity).get(LanguageChooseActivity.getSelectedIndex(activity))).getCode());
            LanguageChooseActivity languageChooseActivity = activity;
            languageChooseActivity.startActivity(new Intent(languageChooseActivity, SplashActivity.class));
        }
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        // The argument must be a Number; any other type fails the cast.
        onLanguageSelected(((Number) obj).intValue());
        return Unit.INSTANCE;
    }

    public LanguageSelectListener(LanguageChooseActivity languageChooseActivity) {
        super(1);
        this.activity = languageChooseActivity;
    }
}
