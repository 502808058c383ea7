/*
 * Parses a JSON string into a StencilTemplate as a one-step coroutine body. getStencilData runs it
 * on the default dispatcher through withContext. The body has no suspension point, so it returns
 * the parsed object straight from its first invokeSuspend call.
 */
package com.we.chatbird.creation.activity;

import app.Decryptor;
import app.template.model.StencilTemplate;
import app.util3.JsonUtils;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.we.chatbird.creation.activity.AICreationActivity$getStencilData$2", f = "AICreationActivity.kt", l = {}, m = "invokeSuspend")
public final class StencilJsonLoader extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super StencilTemplate>, Object> {
    public int label;
    // The JSON text to parse, set at construction and copied into every instance made by create.
    public final String json;

    public StencilJsonLoader(String json, Continuation<? super StencilJsonLoader> completion) {
        super(2, (Continuation) completion);
        this.json = json;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> loader) {
        // Copies json into the new instance so each run parses the same text, with the given
        // continuation as its completion.
        return (Continuation<Unit>) (Continuation) new StencilJsonLoader(this.json, (Continuation) loader);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super StencilTemplate> newLoader) {
        return ((StencilJsonLoader) (Object) create(scope, newLoader)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object loader) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Label 0 is the only valid state. Any other value throws, since the body has no
        // suspension point to resume from.
        if (this.label != 0) {
            throw new IllegalStateException(Decryptor.decrypt(""));
        }
        kotlin.ResultKt.throwOnFailure(loader);
        return JsonUtils.fromJson(this.json, StencilTemplate.class);
    }
}
