/*
 * Collects one or two pieces of user text, builds a prompt from a template, and opens
 * AICreationDetailActivity with that prompt. onCreate inflates the view binding and calls
 * initView. initView launches a coroutine that reads a template id and a JSON string from the
 * intent. It parses the JSON into a StencilTemplate on the default dispatcher through
 * getStencilData, then sets the form's titles, hints, visibility and input type from it. Clicks on
 * the frame layout close the screen. Clicks on the title view go through itemClick, which checks
 * quota or VIP status and the inputs, formats the prompt and calls submitCreation. The stencil
 * field is set only after parsing succeeds, and both itemClick and submitCreation read it with
 * non-null checks.
 */
package com.we.chatbird.creation.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.bytedance.applog.tracker.Tracker;
import com.we.chatbird.base.ToolBarActivity;

import app.Decryptor;
import ui.binding.DialogInputBinding;
import app.template.model.StencilTemplate;
import app.util3.HashUtils;
import app.util3.PrefsStore;
import app.util3.StatusBarUtils;
import app.util3.ToastUtils;
import app.vip.util.VipUtil;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Metadata;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import java.util.Arrays;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

@Metadata
public final class AICreationActivity extends ToolBarActivity {
    /**
     * Read from an intent extra in initView, shown in the footer, and passed on to the detail
     * screen. String.valueOf turns a missing extra into the text "null" rather than null.
     */
    public String stencilId = "";
    /**
     * Set once in onCreate. Every later access checks it and throws an uninitialized-property
     * exception if it is still null.
     */
    public DialogInputBinding binding;
    /**
     * Holds two different values in turn. First it holds the raw template JSON read from the
     * intent, which initView passes to getStencilData. After that it holds the formatted prompt
     * built from the template and the inputs.
     */
    public String prompt = "";
    /**
     * Null until getStencilData returns a parsed template. Every read goes through
     * Intrinsics.checkNotNull.
     */
    public StencilTemplate stencil;

    /**
     * Dispatches on the clicked view's id. The frame layout finishes the activity, the title view
     * tries to submit, and any other id or a null view does nothing. Submitting needs free quota
     * or VIP status, otherwise the default VIP prompt is shown. An empty first input makes the
     * click do nothing.
     */
    public final void itemClick(View view) {
        // A null view yields a null id. That fails the frame-layout test and also the title-view
        // test below, so the call returns without action.
        Integer valueOf = view == null ? null : view.getId();
        DialogInputBinding dialogInputBinding = this.binding;
        if (dialogInputBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException(Decryptor.decrypt(""));
            throw null;
        }
        int id = dialogInputBinding.frameLayout.getId();
        if (valueOf == null || valueOf.intValue() != id) {
            DialogInputBinding dialogInputBinding2 = this.binding;
            if (dialogInputBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException(Decryptor.decrypt(""));
                throw null;
            }
            int id2 = dialogInputBinding2.titleView.getId();
            if (valueOf != null && valueOf.intValue() == id2) {
                VipUtil vipUtil = VipUtil.INSTANCE;
                // Either free quota or VIP status is enough to continue. With neither, the VIP
                // prompt is shown instead.
                if (vipUtil.hasFreeQuota() || vipUtil.isVip()) {
                    DialogInputBinding dialogInputBinding3 = this.binding;
                    if (dialogInputBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException(Decryptor.decrypt(""));
                        throw null;
                    }
                    if (!TextUtils.isEmpty(dialogInputBinding3.inputField.getText())) {
                        StencilTemplate stencilTemplate = this.stencil;
                        Intrinsics.checkNotNull(stencilTemplate);
                        // An empty second title marks a one-input template, and the stencil is
                        // used as a format string with a single argument. Example: a stencil
                        // "Write a poem about %s" with input "rain" gives "Write a poem about
                        // rain". The field's Editable is rendered through toString by %s.
                        if (TextUtils.isEmpty(stencilTemplate.getSecondTitle())) {
                            StencilTemplate stencilTemplate2 = this.stencil;
                            Intrinsics.checkNotNull(stencilTemplate2);
                            String stencil = stencilTemplate2.getStencil();
                            Object[] objArr = new Object[1];
                            DialogInputBinding dialogInputBinding4 = this.binding;
                            if (dialogInputBinding4 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException(Decryptor.decrypt(""));
                                throw null;
                            }
                            objArr[0] = dialogInputBinding4.inputField.getText();
                            String format = String.format(stencil, Arrays.copyOf(objArr, 1));
                            Intrinsics.checkNotNullExpressionValue(format, Decryptor.decrypt(""));
                            this.prompt = format;
                            submitCreation();
                            return;
                        }
                        DialogInputBinding dialogInputBinding5 = this.binding;
                        if (dialogInputBinding5 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException(Decryptor.decrypt(""));
                            throw null;
                        }
                        // Two-input templates also require the second field. If it is empty, the
                        // click is ignored with no message.
                        if (TextUtils.isEmpty(dialogInputBinding5.secondInputField.getText())) {
                            return;
                        }
                        StencilTemplate stencilTemplate3 = this.stencil;
                        Intrinsics.checkNotNull(stencilTemplate3);
                        String stencil2 = stencilTemplate3.getStencil();
                        Object[] objArr2 = new Object[2];
                        DialogInputBinding dialogInputBinding6 = this.binding;
                        if (dialogInputBinding6 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException(Decryptor.decrypt(""));
                            throw null;
                        }
                        objArr2[0] = dialogInputBinding6.inputField.getText();
                        DialogInputBinding dialogInputBinding7 = this.binding;
                        if (dialogInputBinding7 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException(Decryptor.decrypt(""));
                            throw null;
                        }
                        objArr2[1] = dialogInputBinding7.secondInputField.getText();
                        // The first input fills the first format argument and the second input
                        // fills the next. A stencil with fewer specifiers ignores the extra
                        // argument. A stencil with more specifiers makes String.format throw
                        // MissingFormatArgumentException.
                        String format2 = String.format(stencil2, Arrays.copyOf(objArr2, 2));
                        Intrinsics.checkNotNullExpressionValue(format2, Decryptor.decrypt(""));
                        this.prompt = format2;
                        submitCreation();
                        return;
                    }
                    return;
                }
                // Shows the default VIP prompt and leaves both inputs and prompt unchanged.
                VipUtil.showVipDefault$default(vipUtil, this, null, 2, null);
                return;
            }
            return;
        }
        // Only the frame layout's id reaches this point.
        finish();
    }

    /**
     * Click handler for the frame layout. It records the click with the tracker, then hands the
     * view to itemClick.
     */
    public static final void onCardClick(AICreationActivity activity, View view) {
        Tracker.onClick(view);
        activity.itemClick(view);
    }

    /**
     * Wired to the title view. Like onCardClick, it routes through itemClick, which tells the two
     * apart by view id.
     */
    public static final void onSubmitClick(AICreationActivity activity, View view) {
        Tracker.onClick(view);
        activity.itemClick(view);
    }

    /**
     * Launches InitViewContinuation with the activity itself as the coroutine scope, an empty
     * extra context and the default start mode.
     */
    public final void initView() {
        kotlinx.coroutines.BuildersKt.launch(this, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new InitViewContinuation(null));
    }

    /**
     * Coroutine body started by initView, written as a state machine. Label 0 runs the setup up to
     * the call to getStencilData, and label 1 resumes with that call's result; any other label
     * throws. The activity field carries the target activity across the suspension. Both paths
     * join in the final block that fills in the form.
     */
    @DebugMetadata(c = "com.we.chatbird.creation.activity.AICreationActivity$initView$1", f = "AICreationActivity.kt", l = {47}, m = "invokeSuspend")
    final class InitViewContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
        Object activity;
        int label;

        InitViewContinuation(Continuation<? super InitViewContinuation> continuation) {
            super(2, (Continuation) continuation);
        }

        @Override
        public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
            // Makes a fresh instance bound to the given completion; the scope argument is not
            // kept.
            return (Continuation<Unit>) (Continuation) new InitViewContinuation((Continuation) completion);
        }

        @Override
        public final Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
            // Runs the first step of a newly created instance with Unit as the initial result.
            return ((InitViewContinuation) (Object) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            // Marker that getStencilData returns when it suspends. Returning it from here pauses
            // this body until the parse finishes.
            Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
            AICreationActivity activity;
            int state = this.label;
            if (state == 0) {
                ResultKt.throwOnFailure(obj);
                try {
                    Intent intent = AICreationActivity.this.getIntent();
                    if (intent != null) {
                        // The first extra becomes the template id. The second becomes prompt,
                        // which at this point holds the template JSON, not a user prompt.
                        AICreationActivity.this.stencilId = String.valueOf(intent.getStringExtra(Decryptor.decrypt("")));
                        AICreationActivity.this.prompt = String.valueOf(intent.getStringExtra(Decryptor.decrypt("")));
                    }
                    DialogInputBinding currentBinding = AICreationActivity.this.binding;
                    if (currentBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException(Decryptor.decrypt(""));
                        throw null;
                    }
                    // Listeners are set before the template is parsed, so a click can arrive while
                    // stencil is still null.
                    currentBinding.frameLayout.setOnClickListener(view -> AICreationActivity.onCardClick(AICreationActivity.this, view));
                    currentBinding = AICreationActivity.this.binding;
                    if (currentBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException(Decryptor.decrypt(""));
                        throw null;
                    }
                    currentBinding.titleView.setOnClickListener(view -> AICreationActivity.onSubmitClick(AICreationActivity.this, view));
                    currentBinding = AICreationActivity.this.binding;
                    if (currentBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException(Decryptor.decrypt(""));
                        throw null;
                    }
                    currentBinding.footerView.setText(String.valueOf(AICreationActivity.this.stencilId));
                    activity = AICreationActivity.this;
                    String json = AICreationActivity.this.prompt;
                    // The activity is saved and label set to 1 before the call. A resumed
                    // invocation then continues in the else branch with the parsed template as
                    // obj.
                    this.activity = activity;
                    this.label = 1;
                    Object stencilResult = AICreationActivity.this.getStencilData(json, this);
                    // If the parse completed without suspending, its result is used directly and
                    // execution falls through to filling in the form.
                    if (stencilResult == suspended) {
                        return suspended;
                    }
                    obj = stencilResult;
                } catch (Exception e) {
                    ToastUtils.showToastMessage(AICreationActivity.this, AICreationActivity.this.getString(com.chat.ai.message.bot.smart.R.string.cv));
                    AICreationActivity.this.finish();
                    return Unit.INSTANCE;
                }
            } else {
                if (state != 1) {
                    throw new IllegalStateException(Decryptor.decrypt(""));
                }
                // Resumed after suspension, so the activity saved before the call is restored.
                // throwOnFailure rethrows a parse failure, which gets the same toast-and-finish
                // handling.
                activity = (AICreationActivity) this.activity;
                try {
                    ResultKt.throwOnFailure(obj);
                } catch (Exception e) {
                    ToastUtils.showToastMessage(AICreationActivity.this, AICreationActivity.this.getString(com.chat.ai.message.bot.smart.R.string.cv));
                    AICreationActivity.this.finish();
                    return Unit.INSTANCE;
                }
            }
            try {
                // Stores the parsed template. Every form field below is set from it.
                activity.stencil = (StencilTemplate) obj;
                DialogInputBinding currentBinding = AICreationActivity.this.binding;
                if (currentBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(Decryptor.decrypt(""));
                    throw null;
                }
                StencilTemplate template = AICreationActivity.this.stencil;
                Intrinsics.checkNotNull(template);
                // The first title and first hint come from the template's first title and first
                // content. The second pair comes from its second title and second content.
                currentBinding.contentView.setText(template.getFirstTitle());
                currentBinding = AICreationActivity.this.binding;
                if (currentBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(Decryptor.decrypt(""));
                    throw null;
                }
                template = AICreationActivity.this.stencil;
                Intrinsics.checkNotNull(template);
                currentBinding.inputField.setHint(template.getFirstContent());
                currentBinding = AICreationActivity.this.binding;
                if (currentBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(Decryptor.decrypt(""));
                    throw null;
                }
                template = AICreationActivity.this.stencil;
                Intrinsics.checkNotNull(template);
                currentBinding.actionView.setText(template.getSecondTitle());
                currentBinding = AICreationActivity.this.binding;
                if (currentBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(Decryptor.decrypt(""));
                    throw null;
                }
                template = AICreationActivity.this.stencil;
                Intrinsics.checkNotNull(template);
                currentBinding.secondInputField.setHint(template.getSecondContent());
                template = AICreationActivity.this.stencil;
                Intrinsics.checkNotNull(template);
                if (TextUtils.isEmpty(template.getSecondTitle())) {
                    // Only one input: hide the second title and field
                    currentBinding = AICreationActivity.this.binding;
                    if (currentBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException(Decryptor.decrypt(""));
                        throw null;
                    }
                    currentBinding.actionView.setVisibility(View.GONE);
                    currentBinding = AICreationActivity.this.binding;
                    if (currentBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException(Decryptor.decrypt(""));
                        throw null;
                    }
                    currentBinding.secondInputField.setVisibility(View.GONE);
                    AICreationActivity owner = AICreationActivity.this;
                    template = AICreationActivity.this.stencil;
                    Intrinsics.checkNotNull(template);
                    String value0 = template.getStencil();
                    Object[] args = new Object[1];
                    currentBinding = AICreationActivity.this.binding;
                    if (currentBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException(Decryptor.decrypt(""));
                        throw null;
                    }
                    args[0] = currentBinding.inputField.getText();
                    // Precomputes the prompt from the current, possibly empty, input text.
                    // itemClick rebuilds it from the inputs before submitting.
                    String value1 = String.format(value0, Arrays.copyOf(args, 1));
                    Intrinsics.checkNotNullExpressionValue(value1, Decryptor.decrypt(""));
                    owner.prompt = value1;
                } else {
                    AICreationActivity owner = AICreationActivity.this;
                    template = AICreationActivity.this.stencil;
                    Intrinsics.checkNotNull(template);
                    String value2 = template.getStencil();
                    Object[] args = new Object[2];
                    currentBinding = AICreationActivity.this.binding;
                    if (currentBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException(Decryptor.decrypt(""));
                        throw null;
                    }
                    args[0] = currentBinding.inputField.getText();
                    currentBinding = AICreationActivity.this.binding;
                    if (currentBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException(Decryptor.decrypt(""));
                        throw null;
                    }
                    args[1] = currentBinding.secondInputField.getText();
                    // Same two-argument formatting as itemClick uses, applied to whatever the
                    // fields hold now.
                    String value3 = String.format(value2, Arrays.copyOf(args, 2));
                    Intrinsics.checkNotNullExpressionValue(value3, Decryptor.decrypt(""));
                    owner.prompt = value3;
                }
                template = AICreationActivity.this.stencil;
                Intrinsics.checkNotNull(template);
                // A positive maxSize switches the first field to numeric input. submitCreation
                // then requires its text to be a number no greater than maxSize. A maxSize of zero
                // or less leaves the field as free text.
                if (template.getMaxSize() > 0) {
                    currentBinding = AICreationActivity.this.binding;
                    if (currentBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException(Decryptor.decrypt(""));
                        throw null;
                    }
                    currentBinding.inputField.setInputType(InputType.TYPE_CLASS_NUMBER);
                }
                // Logs the prompt at error level after the form is filled.
                Log.e(Decryptor.decrypt(""), Intrinsics.stringPlus(Decryptor.decrypt(""), AICreationActivity.this.prompt));
            } catch (Exception e) {
                // failures while filling in the form are ignored
            }
            return Unit.INSTANCE;
        }
    }

    /**
     * Parses json into a StencilTemplate on the default dispatcher and returns it. If withContext
     * suspends, it returns the suspension marker instead. In that case StencilDataContinuation
     * later calls this method again with a null json, which is not read in state 1, to deliver the
     * result.
     */
    public final Object getStencilData(String json, Continuation<? super StencilTemplate> loader) {
        // Reuse the continuation when resumed, otherwise start a new one
        StencilDataContinuation stencilContinuation = null;
        if (loader instanceof StencilDataContinuation) {
            StencilDataContinuation resumed = (StencilDataContinuation) loader;
            int resumedLabel = resumed.label;
            // The sign bit in label marks a resume coming from
            // StencilDataContinuation.invokeSuspend, and clearing it restores the state number.
            // Example: state 1 is stored as 0x80000001, and subtracting Integer.MIN_VALUE gives
            // back 1. A continuation without the bit belongs to a caller, so it is wrapped in a
            // new one instead.
            if ((resumedLabel & Integer.MIN_VALUE) != 0) {
                resumed.label = resumedLabel - Integer.MIN_VALUE;
                stencilContinuation = resumed;
            }
        }
        if (stencilContinuation == null) {
            stencilContinuation = new StencilDataContinuation(loader);
        }
        Object result = stencilContinuation.result;
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        int state = stencilContinuation.label;
        // State 1 means the parse has run and result holds its value or its failure.
        // throwOnFailure passes a failure on to the caller.
        if (state != 0) {
            if (state != 1) {
                throw new IllegalStateException(Decryptor.decrypt(""));
            }
            ResultKt.throwOnFailure(result);
        } else {
            ResultKt.throwOnFailure(result);
            CoroutineDispatcher dispatcher = Dispatchers.getDefault();
            StencilJsonLoader jsonLoader = new StencilJsonLoader(json, null);
            // The state is set to 1 before withContext, so a later resume skips the dispatch and
            // only reads the result.
            stencilContinuation.label = 1;
            result = kotlinx.coroutines.BuildersKt.withContext(dispatcher, jsonLoader, stencilContinuation);
            if (result == suspended) {
                return suspended;
            }
        }
        // Throws if the parse produced null. The caller's catch then turns that into the
        // toast-and-finish path.
        Intrinsics.checkNotNullExpressionValue(result, Decryptor.decrypt(""));
        return result;
    }

    /**
     * Keeps getStencilData's state between suspension and resumption. label is the state number,
     * and result is the value or failure delivered by withContext.
     */
    @DebugMetadata(c = "com.we.chatbird.creation.activity.AICreationActivity", f = "AICreationActivity.kt", l = {73}, m = "getStencilData")
    private final class StencilDataContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
        int label;
        Object result;

        StencilDataContinuation(Continuation continuation) {
            super(continuation);
        }

        @Override
        public final Object invokeSuspend(Object sd) {
            this.result = sd;
            // Sets the sign bit so that getStencilData reuses this instance instead of wrapping
            // it; -2147483648 equals Integer.MIN_VALUE.
            this.label |= -2147483648;
            return AICreationActivity.this.getStencilData(null, this);
        }
    }

    /**
     * Styles the status bar, inflates the view binding, shows its root and starts initView.
     * binding must be assigned before initView, because the coroutine reads it right away.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.setLightStatusBar(this, false);
        DialogInputBinding sb = DialogInputBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(sb, Decryptor.decrypt(""));
        binding = sb;
        if (sb != null) {
            setContentView(sb.getRoot());
            initView();
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException(Decryptor.decrypt(""));
        throw null;
    }

    /**
     * Validates a numeric first input when the template has a positive maxSize. It then counts the
     * launch, opens AICreationDetailActivity with stencilId and prompt as extras, and clears both
     * inputs. Callers must set stencil and prompt first, as itemClick does.
     */
    public final void submitCreation() {
        StencilTemplate stencilTemplate = this.stencil;
        Intrinsics.checkNotNull(stencilTemplate);
        if (stencilTemplate.getMaxSize() > 0) {
            DialogInputBinding dialogInputBinding = this.binding;
            if (dialogInputBinding != null) {
                String obj = dialogInputBinding.inputField.getText().toString();
                // Text rejected by HashUtils.matchesPattern gets a toast and no submission;
                // nothing is cleared.
                if (!HashUtils.matchesPattern(obj)) {
                    ToastUtils.showToastMessage(this, getString(com.chat.ai.message.bot.smart.R.string.a5));
                    return;
                }
                int parseInt = Integer.parseInt(obj);
                StencilTemplate stencilTemplate2 = this.stencil;
                Intrinsics.checkNotNull(stencilTemplate2);
                // Example: with maxSize 50, input "80" shows the over-limit toast with 50 put into
                // the message, while "20" goes on to the detail screen. A value equal to maxSize
                // passes.
                if (parseInt > stencilTemplate2.getMaxSize()) {
                    String string = getString(com.chat.ai.message.bot.smart.R.string.a6);
                    Intrinsics.checkNotNullExpressionValue(string, Decryptor.decrypt(""));
                    Object[] objArr = new Object[1];
                    StencilTemplate stencilTemplate3 = this.stencil;
                    Intrinsics.checkNotNull(stencilTemplate3);
                    objArr[0] = (Object) stencilTemplate3.getMaxSize();
                    String format = String.format(string, Arrays.copyOf(objArr, 1));
                    Intrinsics.checkNotNullExpressionValue(format, Decryptor.decrypt(""));
                    ToastUtils.showToastMessage(this, format);
                    return;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException(Decryptor.decrypt(""));
                throw null;
            }
        }
        // Reached only after validation passes, so the count grows once per submitted prompt.
        PrefsStore.getInstance().incrementLaunchCount();
        Intent intent = new Intent(this, AICreationDetailActivity.class);
        intent.putExtra(Decryptor.decrypt(""), this.stencilId);
        // The extras carry the template id and the formatted prompt, not the template JSON this
        // screen received.
        intent.putExtra(Decryptor.decrypt(""), this.prompt);
        startActivity(intent);
        DialogInputBinding dialogInputBinding2 = this.binding;
        if (dialogInputBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(Decryptor.decrypt(""));
            throw null;
        }
        // Fields are cleared after startActivity. prompt was already copied into the intent, so
        // the submitted value is unaffected.
        dialogInputBinding2.inputField.setText("");
        DialogInputBinding dialogInputBinding3 = this.binding;
        if (dialogInputBinding3 != null) {
            dialogInputBinding3.secondInputField.setText("");
            Log.e(Decryptor.decrypt(""), Intrinsics.stringPlus(Decryptor.decrypt(""), this.prompt));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException(Decryptor.decrypt(""));
            throw null;
        }
    }

    /**
     * Static accessors through which nested classes and lambdas read and write this activity's
     * fields and methods; each one only forwards.
     */
    public static final StencilTemplate access$getStencil$p(AICreationActivity activity) {
        return activity.stencil;
    }

    public static final DialogInputBinding access$getBinding$p(AICreationActivity activity) {
        return activity.binding;
    }

    public static final String access$getPrompt$p(AICreationActivity activity) {
        return activity.prompt;
    }

    /**
     * Forwards to getStencilData, casting the raw continuation to the expected type.
     */
    public static final Object access$getStencilData(AICreationActivity activity, String json, Continuation continuation) {
        return activity.getStencilData(json, (Continuation<? super StencilTemplate>) continuation);
    }

    public static final String access$getStencilId$p(AICreationActivity activity) {
        return activity.stencilId;
    }

    public static final void access$itemClick(AICreationActivity activity, View view) {
        activity.itemClick(view);
    }

    public static final void access$setStencil$p(AICreationActivity activity, StencilTemplate stencilTemplate) {
        activity.stencil = stencilTemplate;
    }

    public static final void access$setPrompt$p(AICreationActivity activity, String str) {
        activity.prompt = str;
    }

    public static final void access$setStencilId$p(AICreationActivity activity, String str) {
        activity.stencilId = str;
    }
}
