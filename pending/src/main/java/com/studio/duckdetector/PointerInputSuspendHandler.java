/*
 * Packs three pointer-input suspend calls into one class, chosen by type, with the two Object
 * fields holding that call's arguments. invoke casts the fields to the types its branch expects,
 * so each type must be built with matching arguments or the cast throws ClassCastException.
 */
package com.studio.duckdetector;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class PointerInputSuspendHandler implements PointerInputEventHandler {
    public final int type;
    public final Object attestationCertIndex;
    public final Object attestationExtensionCount;

    /**
     * The arguments are stored as given, with no check against type.
     */
    public PointerInputSuspendHandler(int i, Object firstArg, Object secondArg) {
        this.type = i;
        this.attestationCertIndex = firstArg;
        this.attestationExtensionCount = secondArg;
    }

    @Override // androidx.compose.ui.input.pointer.PointerInputEventHandler
    public final Object invoke(CoroutineScopeHolder scope, ResultListener resultListener) {
        // Values 0 and 1 pick their own branches, and any other value, negative included, takes
        // the default.
        switch (this.type) {
            case 0: {
                PositionListener positionListener = (PositionListener) this.attestationCertIndex;
                CallSite callSite = (CallSite) this.attestationExtensionCount;
                Object result = Coroutines.await(new CertificateCheckTask(scope, positionListener, callSite, null, 0), resultListener);
                // A COROUTINE_SUSPENDED marker is returned as is so the caller suspends, and any
                // other result is replaced with UNIT.
                return result == SuspendMarker.COROUTINE_SUSPENDED ? result : SuspendFlags.UNIT;
            }
            case 1: {
                ScanRequest linkScanRequest = (ScanRequest) this.attestationCertIndex;
                ScanCallback linkScanBeanView = (ScanCallback) this.attestationExtensionCount;
                Object result = ProbeRunner.execute(scope, linkScanRequest, linkScanBeanView, resultListener);
                return result == SuspendMarker.COROUTINE_SUSPENDED ? result : SuspendFlags.UNIT;
            }
            default: {
                ArrayValue array = (ArrayValue) this.attestationCertIndex;
                ScanTarget hostAddressModel = (ScanTarget) this.attestationExtensionCount;
                Object result = Dispatcher.runAsync(scope, new ProbeRequest(array, hostAddressModel, null), resultListener);
                return result == SuspendMarker.COROUTINE_SUSPENDED ? result : SuspendFlags.UNIT;
            }
        }
    }
}
