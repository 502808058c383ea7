/*
 * Coroutine body that waits for a session string from RequestUtil, logs it, then builds a list of
 * two InfoItem plan rows. Each row takes its name from the text of a pricePlans entry, and its
 * label and summary from formatted string resources. VipUtil.loadPlans runs it on the IO
 * dispatcher and resumes its caller with the list.
 */
package app.vip.util;

import android.content.Context;
import android.util.Log;

import com.chat.ai.message.bot.smart.R;

import app.Decryptor;
import app.lifecycle.RequestUtil;
import app.model2.InfoItem;
import app.model2.StyleConfig;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "", f = "VipUtil.kt", l = {83}, m = "invokeSuspend")
public final class PlanListLoader extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super List<InfoItem>>, Object> {
    public final Context context;
    // 0 means not started and 1 means waiting for fetchSession; invokeSuspend rejects any other
    // value.
    public int label;

    public PlanListLoader(Context context, Continuation<? super PlanListLoader> continuation) {
        super(2, (Continuation) continuation);
        this.context = context;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new PlanListLoader(this.context, (Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super List<InfoItem>> continuation) {
        return ((PlanListLoader) (Object) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutineSuspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        int i = this.label;
        if (i != 0) {
            if (i != 1) {
                throw new IllegalStateException(Decryptor.decrypt(""));
            }
            // Resumed after fetchSession suspended: obj now holds its result, and a failed result
            // is rethrown here.
            kotlin.ResultKt.throwOnFailure(obj);
        } else {
            kotlin.ResultKt.throwOnFailure(obj);
            RequestUtil requestUtil = RequestUtil.INSTANCE;
            // Set before the call so that, if fetchSession suspends, the resumed run takes the
            // label 1 branch instead of fetching again.
            this.label = 1;
            obj = requestUtil.fetchSession(this);
            // Returning the marker hands control back; the rest of the body runs only on resume.
            if (obj == coroutineSuspended) {
                return coroutineSuspended;
            }
        }
        // Both branches arrive here with the session result in obj.
        String str = (String) obj;
        Log.e(Decryptor.decrypt(""), Intrinsics.stringPlus(Decryptor.decrypt(""), str));
        ArrayList arrayList = new ArrayList();
        InfoItem infoItem = new InfoItem(null, null, null, null, 15, null);
        StyleConfig styleConfig = (StyleConfig) VipUtil.getPricePlans().get(Decryptor.decrypt(""));
        // A missing key gives a null StyleConfig, and String.valueOf then stores the text "null"
        // as the name instead of failing.
        infoItem.setName(String.valueOf(styleConfig == null ? null : styleConfig.getText()));
        String string = this.context.getString(R.string.kz, Decryptor.decrypt(""), Decryptor.decrypt(""));
        // Asserts that the formatted resource came back non-null before it is stored.
        Intrinsics.checkNotNullExpressionValue(string, Decryptor.decrypt(""));
        infoItem.setLabel(string);
        String string2 = this.context.getString(R.string.j7, Decryptor.decrypt(""));
        Intrinsics.checkNotNullExpressionValue(string2, Decryptor.decrypt(""));
        infoItem.setSummary(string2);
        infoItem.setDetail(Decryptor.decrypt(""));
        arrayList.add(infoItem);
        // The second row is built the same way, with its own map lookup and format arguments.
        InfoItem infoItem2 = new InfoItem(null, null, null, null, 15, null);
        StyleConfig styleConfig2 = (StyleConfig) VipUtil.getPricePlans().get(Decryptor.decrypt(""));
        infoItem2.setName(String.valueOf(styleConfig2 == null ? null : styleConfig2.getText()));
        String string3 = this.context.getString(R.string.kz, Decryptor.decrypt(""), Decryptor.decrypt(""));
        Intrinsics.checkNotNullExpressionValue(string3, Decryptor.decrypt(""));
        infoItem2.setLabel(string3);
        String string4 = this.context.getString(R.string.j7, Decryptor.decrypt(""));
        Intrinsics.checkNotNullExpressionValue(string4, Decryptor.decrypt(""));
        infoItem2.setSummary(string4);
        infoItem2.setDetail(Decryptor.decrypt(""));
        arrayList.add(infoItem2);
        return arrayList;
    }
}
