/*
 * Adapts several pointer-input bodies to Compose's PointerInputEventHandler. Each instance stores
 * a variant number and a receiver, and invoke picks the body by variant. Each branch casts the
 * receiver to the type its body expects and wraps it in a continuation object. It then starts a
 * suspending call on the pointer-input scope. A COROUTINE_SUSPENDED result is passed back
 * unchanged, and any other result becomes IntrinsicValues.INSTANCE.
 */
package com.studio.duckdetector;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class PointerInputSuspendLambda implements PointerInputEventHandler {
    // Selects which pointer-input body this instance runs
    public final int variant;
    /**
     * Its runtime type must match the cast in the chosen variant, or invoke throws
     * ClassCastException.
     */
    public final Object receiver;

    public PointerInputSuspendLambda(int i, Object obj) {
        this.variant = i;
        this.receiver = obj;
    }

    @Override // androidx.compose.ui.input.pointer.PointerInputEventHandler
    public final Object invoke(PointerInputScope pointerInputScope, ResultListener resultListener) {
        switch (this.variant) {
            case 0:
                PointerTarget obj = (PointerTarget) this.receiver;
                Object callSuspend = SuspendCalls.callSuspend(pointerInputScope, new ReceiverContinuation(obj, null, 2), resultListener);
                // Only the suspended marker is forwarded so the caller can wait, and a finished
                // call reports the shared unit value instead of its own result.
                return callSuspend == CoroutineSingletons.COROUTINE_SUSPENDED ? callSuspend : IntrinsicValues.INSTANCE;
            case 1:
                CallSite callSite = (CallSite) this.receiver;
                // Unpacks the call site's target and argument and passes them on with the scope.
                Object dispatch = AlbumBindingEntry_Factory.dispatch(pointerInputScope, callSite.target, callSite.argument, resultListener);
                return dispatch == CoroutineSingletons.COROUTINE_SUSPENDED ? dispatch : IntrinsicValues.INSTANCE;
            case 2:
                ReceiverContinuation receiverContinuation = new ReceiverContinuation((Transformer) this.receiver, null, 1);
                // This branch needs the scope itself to be a SetValue, so any other scope type
                // fails the cast.
                SetValue setValue = (SetValue) pointerInputScope;
                Object resolve = setValue.resolve(receiverContinuation, resultListener);
                return resolve == CoroutineSingletons.COROUTINE_SUSPENDED ? resolve : IntrinsicValues.INSTANCE;
            case 3:
                Object callSuspend2 = SuspendCalls.callSuspend(pointerInputScope, new ControllerContinuation((DuckDetectorController) this.receiver, null), resultListener);
                return callSuspend2 == CoroutineSingletons.COROUTINE_SUSPENDED ? callSuspend2 : IntrinsicValues.INSTANCE;
            default:
                // Any variant outside 0 to 3 lands here and expects a ValueBinderActivity
                // receiver.
                ValueBinderActivity valueBinderActivity = (ValueBinderActivity) this.receiver;
                // Wraps the activity's tryShowContextMenu method reference as the continuation's
                // target.
                Object callSuspend3 = SuspendCalls.callSuspend(pointerInputScope, new ReceiverContinuation(new LambdaWrapper(1, valueBinderActivity, ValueBinderActivity.class, "tryShowContextMenu", "tryShowContextMenu-k-4lQ0M(J)V", 0, 0, 2), null, 0), resultListener);
                return callSuspend3 == CoroutineSingletons.COROUTINE_SUSPENDED ? callSuspend3 : IntrinsicValues.INSTANCE;
        }
    }
}
