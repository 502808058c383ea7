/*
 * Coroutine body behind LanguageChooser.loadLanguages that builds the picker's row list in one
 * pass without suspending. It reads the tag, code and name arrays and the saved code from
 * LanguageUtils, then walks the tags and pairs each position with the icon, code and name at that
 * same position. Items whose code equals the saved code are created selected; all others use the
 * default-argument constructor with mask 16, which makes them unselected.
 */
package app.language.picker;

import android.text.TextUtils;
import android.util.Log;

import app.Decryptor;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "", f = "LanguageChoose.kt", l = {}, m = "invokeSuspend")
public final class LoadLanguagesAction extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super List<LanguageItem>>, Object> {
    // State-machine step counter; this body has only step 0.
    public int label;

    // Arity 2 matches the scope and continuation parameters of invoke.
    public LoadLanguagesAction(Continuation<? super LoadLanguagesAction> completion) {
        super(2, (Continuation) completion);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        // Makes a fresh instance for each run so the label state is never shared between two
        // calls.
        return (Continuation<Unit>) (Continuation) new LoadLanguagesAction((Continuation) completion);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super List<LanguageItem>> completion) {
        // Creates a new instance and runs it at once with Unit as the resumed value.
        return ((LoadLanguagesAction) (Object) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Any label other than 0 means the body is being resumed after it has already run, which
        // this single-step body does not allow.
        if (this.label != 0) {
            throw new IllegalStateException(Decryptor.decrypt(""));
        }
        // If the resumed value carries a failure it is rethrown here before any work starts.
        kotlin.ResultKt.throwOnFailure(obj);
        ArrayList arrayList = new ArrayList();
        String[] languageTags = LanguageUtils.getLanguageTags();
        String[] languageCodes = LanguageUtils.getLanguageCodes();
        String[] languageNames = LanguageUtils.getLanguageNames();
        // Read once before the loop, so every row is compared against the same saved code.
        String savedLanguage = LanguageUtils.getSavedLanguage();
        Log.d(Decryptor.decrypt(""), Intrinsics.stringPlus(Decryptor.decrypt(""), savedLanguage));
        if (languageTags != null) {
            int i = 0;
            // i advances with the tags array, and the icons, codes and names arrays are indexed by
            // that same i.
            for (String str : languageTags) {
                int i2 = i + 1;
                Object obj2 = LanguageChooser.getIcons().get(i);
                Intrinsics.checkNotNullExpressionValue(obj2, Decryptor.decrypt(""));
                int intValue = ((Number) obj2).intValue();
                String str2 = languageCodes[i];
                String str3 = languageNames[i];
                // TextUtils.equals tolerates nulls; for example, with codes {A, B, C} and a saved
                // B, only the row built for B gets selected true, unless B appears more than once.
                if (TextUtils.equals(savedLanguage, str2)) {
                    Intrinsics.checkNotNullExpressionValue(str, Decryptor.decrypt(""));
                    Intrinsics.checkNotNullExpressionValue(str2, Decryptor.decrypt(""));
                    Intrinsics.checkNotNullExpressionValue(str3, Decryptor.decrypt(""));
                    arrayList.add(new LanguageItem(intValue, str, str2, str3, true));
                } else {
                    Intrinsics.checkNotNullExpressionValue(str, Decryptor.decrypt(""));
                    Intrinsics.checkNotNullExpressionValue(str2, Decryptor.decrypt(""));
                    Intrinsics.checkNotNullExpressionValue(str3, Decryptor.decrypt(""));
                    // Mask 16 tells the default-argument constructor to ignore the passed flag and
                    // use false.
                    arrayList.add(new LanguageItem(intValue, str, str2, str3, false, 16, null));
                }
                i = i2;
            }
        }
        return arrayList;
    }
}
