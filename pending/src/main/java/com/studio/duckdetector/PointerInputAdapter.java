/*
 * Pointer-input handler whose invoke wraps the four stored collaborators into a PressBlock and a
 * HolderCallback, then runs a GestureBlock in the supplied InputScope through ScopeRunner. The
 * result follows the coroutine convention: the suspension marker passes through, anything else
 * becomes the unit value.
 */
package com.studio.duckdetector;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class PointerInputAdapter implements PointerInputEventHandler {
    public final AttestationScope attestationScope;
    public final BooleanHolder attestationCertIndex;
    public final SignatureMatcher attestationExtensionCount;
    public final BooleanHolder type;

    public PointerInputAdapter(AttestationScope attestationScope, BooleanHolder attestationCertIndex, SignatureMatcher signatureMatcher, BooleanHolder booleanHolder) {
        this.attestationScope = attestationScope;
        this.attestationCertIndex = attestationCertIndex;
        this.attestationExtensionCount = signatureMatcher;
        this.type = booleanHolder;
    }

    @Override
    public final Object invoke(InputScope inputScope, ResultListener resultListener) {
        SignatureMatcher signatureMatcher = this.attestationExtensionCount;
        AttestationScope attestationScope = this.attestationScope;
        BooleanHolder booleanHolder = this.attestationCertIndex;
        PressBlock pressBlock = new PressBlock(attestationScope, booleanHolder, signatureMatcher, null);
        BooleanHolder booleanHolder2 = this.type;
        HolderCallback holderCallback = new HolderCallback(booleanHolder2, 9);
        Dispatcher dispatcher = DispatcherProvider.INSTANCE;
        // GestureBlock receives the input scope twice, once directly and once wrapped in this
        // ScopeReference.
        ScopeReference scopeReference = new ScopeReference(inputScope);
        Object result = ScopeRunner.runInScope(new GestureBlock(inputScope, pressBlock, holderCallback, scopeReference, null), resultListener);
        UnitValue unitValue = UnitValue.INSTANCE;
        CoroutineState suspended = CoroutineState.COROUTINE_SUSPENDED;
        // Any finished result collapses to the unit value, so callers never see the block's own
        // return value.
        if (result != suspended) {
            result = unitValue;
        }
        // The suspension marker must be returned as is so the caller knows the gesture is still
        // running rather than complete.
        if (result == suspended) {
            return result;
        }
        return unitValue;
    }
}
