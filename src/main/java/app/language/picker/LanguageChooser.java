package app.language.picker;

import com.chat.ai.message.bot.smart.R;

import j.v.s;

import java.util.ArrayList;
import java.util.List;

import k.a.f1;
import k.a.h_2;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;

public final class LanguageChooser {

    public static final LanguageChooser INSTANCE = new LanguageChooser();
    public static final ArrayList<Integer> icons = s.f(
            R.drawable.ik, R.drawable.ii, R.drawable.is, R.drawable.iq,
             R.drawable.j4, R.drawable.ip, R.drawable.ij
    );

    public static final ArrayList getIcons() {
        return icons;
    }

    public final Object loadLanguages(@NotNull Continuation<? super List<LanguageItem>> dVar) {
        return h_2.e(f1.b(), new LoadLanguagesAction(null), dVar);
    }
}
