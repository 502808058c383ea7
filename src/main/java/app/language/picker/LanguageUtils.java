/*
 * Reads the language name, code and tag string arrays from the app resources and works out which
 * language is currently saved. getSavedLanguageIndex first seeds the preference from the current
 * locale when the preference is empty, then looks the saved code up in the codes array;
 * getSavedLanguage turns that index back into a code. All three arrays are read by the same index
 * elsewhere, so they must stay in the same order and length.
 */
package app.language.picker;

import android.content.Context;
import android.text.TextUtils;

import com.chat.ai.message.bot.smart.R;
import com.we.chatbird.ChatApp;

import app.Decryptor;
import app.util3.PrefsStore;

import java.util.Arrays;
import java.util.Locale;

public class LanguageUtils {
    public static final String DEFAULT = Decryptor.decrypt("");

    // Decrypted once at class load; the result is not kept.
    static {
        Decryptor.decrypt("");
    }
  
    public static String[] getLanguageNames() {
        return ChatApp.Companion.getContext().getResources().getStringArray(R.array.d);
    }

    /**
     * The same array resource is used for the index lookup in getSavedLanguageIndex, so positions
     * here match the returned index.
     */
    public static String[] getLanguageCodes() {
        return ChatApp.Companion.getContext().getResources().getStringArray(R.array.e);
    }

    public static int getSavedLanguageIndex(Context context) {
        // 是否获取过系统的语言，没有获取过，就获取当前app的语言
        if (TextUtils.isEmpty(PrefsStore.getInstance().getStringOr(Decryptor.decrypt(""), ""))) {
            Locale locale = LocaleHelper.getCurrentLocale(context);
            // Stores only the language part of the current locale, not its country.
            PrefsStore.getInstance().putString(Decryptor.decrypt(""), locale.getLanguage());
        }
        String saved = PrefsStore.getInstance().getStringOr(Decryptor.decrypt(""), DEFAULT);
        // indexOf compares whole strings, so a saved code missing from the array gives -1, which
        // maps to 0; for example, with codes {A, B, C} and saved B the result is 1, and with saved
        // D it is 0.
        int index = Arrays.asList(context.getResources().getStringArray(R.array.e)).indexOf(saved);
        return index < 0 ? 0 : index;
    }

    /**
     * getSavedLanguageIndex never returns a negative value, so this reads the code at that index
     * from the codes array.
     */
    public static String getSavedLanguage() {
        Context c = ChatApp.Companion.getContext();
        String[] languages = c.getResources().getStringArray(R.array.e);
        int index = getSavedLanguageIndex(c);
        return index >= 0 ? languages[index] : DEFAULT;
    }

    public static String[] getLanguageTags() {
        return ChatApp.Companion.getContext().getResources().getStringArray(R.array.c);
    }



}
