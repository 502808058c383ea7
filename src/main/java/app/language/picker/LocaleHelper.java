/*
 * Applies a saved language and country pair, kept in PrefsStore, to Android contexts and
 * resources. wrap picks the path by API level: on N and above it returns a new context built from
 * a localized configuration, and below N it updates the given context's resources in place.
 * applyLocale updates a resources configuration and can persist the locale through saveLocale.
 * LocaleLifecycleCallbacks, once registered with installLocaleCallbacks, reapplies a saved pair to
 * each newly created activity whose locale differs from it.
 */
package app.language.picker;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.os.LocaleList;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.Decryptor;
import app.util3.PrefsStore;

import java.util.Locale;

public class LocaleHelper {

    /**
     * Preference keys for the saved language and country; the saved override is used only when
     * both values are non-empty.
     */
    public static final String LANGUAGE_KEY = Decryptor.decrypt("");
    public static final String COUNTRY_KEY = Decryptor.decrypt("");

    /**
     * On N and above the caller must use the returned context, because the original is not
     * changed; below N the same context comes back with its resources updated.
     */
    public static Context wrap(Context context) {
        if (Build.VERSION.SDK_INT >=  Build.VERSION_CODES.N) {
            return createLocalizedContext(context);
        }
        applySavedLocale(context);
        return context;
    }

    @TargetApi(Build.VERSION_CODES.N)
    public static Context createLocalizedContext(Context context) {
        Configuration config = context.getResources().getConfiguration();
        Locale currentLocale = getCurrentLocale(context);
        String savedLanguage = PrefsStore.getInstance().getStringOr(LANGUAGE_KEY,"");
        String savedCountry =  PrefsStore.getInstance().getStringOr(COUNTRY_KEY,"");
        // The current locale is kept unless both saved parts exist and differ from it; for
        // example, saved language "en" with an empty country keeps the current locale.
        if (!TextUtils.isEmpty(savedLanguage) && !TextUtils.isEmpty(savedCountry) && !matchesLocale(currentLocale, savedLanguage, savedCountry)) {
            currentLocale = new Locale(savedLanguage, savedCountry);
        }
        config.setLocale(currentLocale);
        // Both the primary locale and a one-entry locale list are set, so APIs that read either
        // one see the same locale.
        config.setLocales(new LocaleList(currentLocale));

        return context.createConfigurationContext(config);
    }


    /**
     * On N and above only the first entry of the locale list is used; below that the single
     * config.locale field is read.
     */
    public static Locale getCurrentLocale(Context context) {
        Configuration config = context.getResources().getConfiguration();
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? config.getLocales().get(0) : config.locale;
    }

    public static void installLocaleCallbacks(@NonNull Application application) {
        application.registerActivityLifecycleCallbacks(new LocaleLifecycleCallbacks());
    }

    /**
     * Plain case-sensitive string equality on both parts, so a locale with language "en" and
     * country "US" does not match language "en" with an empty country.
     */
    public static boolean matchesLocale(Locale locale, String language, String country) {
        String currentLanguage = locale.getLanguage();
        String currentCountry = locale.getCountry();
        return currentLanguage.equals(language) && currentCountry.equals(country);
    }

    /**
     * With nothing saved, both saved strings are empty, so this is true only when the current
     * locale also has an empty language and an empty country.
     */
    public static boolean isSavedLocale(Context context) {
        Locale currentLocale = getCurrentLocale(context);
        String currentLanguage = currentLocale.getLanguage();
        String currentCountry = currentLocale.getCountry();
        String savedLanguage = PrefsStore.getInstance().getStringOr(LANGUAGE_KEY,"");
        String savedCountry =  PrefsStore.getInstance().getStringOr(COUNTRY_KEY,"");
        return currentLanguage.equals(savedLanguage) && currentCountry.equals(savedCountry);
    }

    /**
     * Mutates the shared Configuration object from the resources and then pushes it back through
     * updateConfiguration; on N and above the context built from it is not kept, so the change
     * takes effect through the resources update.
     */
    public static void applyLocale(Context context, Locale locale, boolean saveToDisk) {
        Resources resources = context.getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        Configuration config = resources.getConfiguration();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            config.setLocale(locale);
            config.setLocales(new LocaleList(locale));
            context.createConfigurationContext(config);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            config.setLocale(locale);
        } else {
            config.locale = locale;
        }
        resources.updateConfiguration(config, metrics);

        // Saving after the update means that if applying throws, nothing is written.
        if (saveToDisk) {
            saveLocale(locale);
        }

    }

    /**
     * Clears both keys only when both parts are empty; if just one is empty, a locale is built
     * with that part empty and is applied and saved.
     */
    public static void setSavedLocale(Context context, String language, String country) {
        if (TextUtils.isEmpty(language) &&  TextUtils.isEmpty(country)) {
            PrefsStore.getInstance().putString(LANGUAGE_KEY,"");
            PrefsStore.getInstance().putString(COUNTRY_KEY,"");
            return;
        }
        Locale newLocale = new Locale(language, country);
        applyLocale(context, newLocale, true);
    }


    /**
     * Writes both keys on every call, so a locale without a country overwrites any earlier saved
     * country with an empty string.
     */
    public static void saveLocale(Locale selectedLocale) {
        Log.d(Decryptor.decrypt(""), Decryptor.decrypt("") + selectedLocale.getLanguage());
        PrefsStore.getInstance().putString(LANGUAGE_KEY,selectedLocale.getLanguage());
        PrefsStore.getInstance().putString(COUNTRY_KEY,selectedLocale.getCountry());
    }

    /**
     * Below-N counterpart of createLocalizedContext: the same rule picks the locale, but the
     * result goes into the context's own resources instead of a new context.
     */
    public static void applySavedLocale(Context context) {
        Locale currentLocale = getCurrentLocale(context);
        String savedLanguage =PrefsStore.getInstance().getStringOr(LANGUAGE_KEY,"");
        String savedCountry = PrefsStore.getInstance().getStringOr(COUNTRY_KEY,"");
        if (!TextUtils.isEmpty(savedLanguage) && !TextUtils.isEmpty(savedCountry) && !matchesLocale(currentLocale, savedLanguage, savedCountry)) {
            currentLocale = new Locale(savedLanguage, savedCountry);
        }

        Configuration config = context.getResources().getConfiguration();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            config.setLocale(currentLocale);
        } else {
            config.locale = currentLocale;
        }

        Resources resources = context.getResources();
        resources.updateConfiguration(config, resources.getDisplayMetrics());
    }

    /**
     * Only onActivityCreated does any work; the other callbacks are empty.
     */
    public static class LocaleLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
        @Override
        public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
            String savedLanguage = PrefsStore.getInstance().getStringOr(Decryptor.decrypt(""),"");
            String savedCountry = PrefsStore.getInstance().getStringOr(Decryptor.decrypt(""),"");
            // The activity's locale is compared with the saved pair through isSavedLocale, and a
            // mismatch triggers applyLocale with saving turned on, which rewrites the same values.
            if (!TextUtils.isEmpty(savedLanguage) && !TextUtils.isEmpty(savedCountry) && !isSavedLocale(activity)) {
                Locale newLocale = new Locale(savedLanguage, savedCountry);
                applyLocale(activity, newLocale, true);
            }
        }

        @Override public void onActivityStarted(@NonNull Activity activity) {}
        @Override public void onActivityResumed(@NonNull Activity activity) {}
        @Override public void onActivityPaused(@NonNull Activity activity) {}
        @Override public void onActivityStopped(@NonNull Activity activity) {}
        @Override public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {}
        @Override public void onActivityDestroyed(@NonNull Activity activity) {}
    }

}
