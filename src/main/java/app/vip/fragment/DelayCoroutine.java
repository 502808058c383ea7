/*
 * Suspends the calling coroutine for a length of time read from AppConfig.getLongFallback() and
 * then finishes with Unit, using a two-state suspend lambda. create builds a fresh instance bound
 * to the given completion, and invoke calls create and then runs invokeSuspend with Unit.
 * invokeSuspend moves from state 0, which starts the delay, to state 1, which is reached when the
 * coroutine resumes after it. VipTestFragment runs it through withContext on the IO dispatcher, so
 * its setup coroutine waits for the delay before going on.
 */
package app.vip.fragment;

import app.Decryptor;
import app.config2.AppConfig;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DelayKt;

@DebugMetadata(c = "com.we.chatbird.vip.fragment.VipTestFragment1$initView$1$1$8", f = "VipTestFragment1.kt", l = 115, m = "invokeSuspend")
public final class DelayCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    
    /**
     * Resume label of the state machine: 0 before the delay starts and 1 once it has been
     * scheduled; invokeSuspend rejects any other value.
     */
    public int state;
	public DelayCoroutine(Continuation<? super DelayCoroutine> completion) {
		super(2, (Continuation) completion);
	}
	
	@Override
	public final Continuation<Unit> create(Object value, Continuation<?> completion) {
		return (Continuation<Unit>) (Continuation) new DelayCoroutine((Continuation) completion);
	}
	
	@Override
	public final Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
		return ((DelayCoroutine) (Object) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
	}
	
	@Override
	public final Object invokeSuspend(Object result) {
		Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
		switch (state) {
			case 0:
				ResultKt.throwOnFailure(result);
				
				long customdelay = AppConfig.getLongFallback();
				{
					// The label is stored before delay is called, so a suspended delay resumes in
					// case 1 and does not start a second delay.
					state = 1;
					if (DelayKt.delay(customdelay, this) == suspended)
						return suspended;
				}
				break;
			
			case 1:
				ResultKt.throwOnFailure(result);
				break;
			
			default:
				throw new IllegalStateException(Decryptor.decrypt(""));
		}
		return Unit.INSTANCE;
	}
}
