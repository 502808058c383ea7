package com.we.chatbird.creation.activity;

import app.Decryptor;
import app.template.model.StencilTemplate;
import app.util3.JsonUtils;

import j.a0.c.p;
import j.t;
import j.x.d;
import j.x.i.c;
import j.x.j.a.f_2;
import j.x.j.a.l_2;

import k.a.p0;

@f_2(c = "com.we.chatbird.creation.activity.AICreationActivity$getStencilData$2", f = "AICreationActivity.kt", l = {}, m = "invokeSuspend")
public final class StencilJsonLoader extends l_2 implements p<p0, d<? super StencilTemplate>, Object> {
    public int label;
    public final String json;

    public StencilJsonLoader(String json, d<? super StencilJsonLoader> dVar) {
        super(2, (d) dVar);
        this.json = json;
    }

    @Override
    public final d<t> create(Object obj, d<?> loader) {
        return (d<t>) (d) new StencilJsonLoader(this.json, (d) loader);
    }

    @Override
    public final Object invoke(p0 scope, d<? super StencilTemplate> newLoader) {
        return ((StencilJsonLoader) (Object) create(scope, newLoader)).invokeSuspend(t.a);
    }

    @Override
    public final Object invokeSuspend(Object loader) {
        c.c();
        if (this.label != 0) {
            throw new IllegalStateException(Decryptor.decrypt(""));
        }
        j.l_2.b(loader);
        return JsonUtils.fromJson2(this.json, StencilTemplate.class);
    }
}
