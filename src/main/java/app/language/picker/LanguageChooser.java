/*
 * Supplies the language list for the picker. loadLanguages moves the work of LoadLanguagesAction
 * onto the IO dispatcher and suspends the caller until that list of LanguageItem is built. The
 * icons list holds one drawable per language row, read by position.
 */
package app.language.picker;

import com.chat.ai.message.bot.smart.R;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.BuildersKt;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;

public final class LanguageChooser {

    public static final LanguageChooser INSTANCE = new LanguageChooser();
    /**
     * Seven drawables, consumed in order by LoadLanguagesAction: the i-th language tag gets the
     * i-th icon here.
     */
    public static final ArrayList<Integer> icons = CollectionsKt.arrayListOf(
            R.drawable.ik, R.drawable.ii, R.drawable.is, R.drawable.iq,
             R.drawable.j4, R.drawable.ip, R.drawable.ij
    );

    public static final ArrayList getIcons() {
        return icons;
    }

    public final Object loadLanguages(@NotNull Continuation<? super List<LanguageItem>> continuation) {
        // A new LoadLanguagesAction is made per call with no completion; withContext supplies the
        // continuation and returns the list to the caller once the IO work ends.
        return BuildersKt.withContext(Dispatchers.getIO(), new LoadLanguagesAction(null), continuation);
    }
}
