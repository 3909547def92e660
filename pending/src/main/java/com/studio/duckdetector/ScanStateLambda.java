package com.studio.duckdetector;

/**
 * Two-argument callback whose behaviour is fixed at construction by type; only 0 is distinguished,
 * and every other value takes the default branch.
 */
public final class ScanStateLambda implements BinaryFunction {
    
    public final int type;
    public final StateHolder host;
    
    public ScanStateLambda(StateHolder host, int type) {
        this.type = type;
        this.host = host;
    }

    // type selects which callback fields and which image the content uses
    @Override
    public final Object invoke(Object o, Object o1) {
        switch (type) {
            case 0:
                Action action = (Action) o;
                // The second argument must be a boxed Integer; a null or other type fails here
                // with an exception rather than falling through.
                int intValue = (Integer) o1;
                // Bit 0 of the int is passed on as is, and the second flag is true unless the low
                // two bits equal exactly 2, for example 2 gives false while 0, 1 and 3 give true.
                if (action.checkFlags(intValue & 1, (intValue & 3) != 2)) {
                    ProbeBuilder flag = ProbeBuilder.DEFAULT;
                    ScanSettings settings = 
                            ProbeHelper.createSettings(
                                    ProbeContext.wrap(
                                            ProbeConstants.scale(
                                                    flag, 72), ((Number) host.getState()).floatValue()), ScanDefaults.DEFAULT);
                    BufferWrapper buffer = BufferKeys.CURRENT;
                    ScanSettings settings1 = 
                            ScanDecorator.decorate(
                                    settings, ((CallbackHolder) action.getCallbackRef(buffer)).cachedResult, ScanDecorator.DEFAULT_STYLE);
                    OperationRecord record = RecordFactory.pick(RecordKeys.PRIMARY, false);
                    int hashCode = Long.hashCode(action.timestamp);
                    androidx.compose.runtime.internal.o0o0oOOOOOOo0oooOOO000oO0O0o0o0OOo00oooo00O0OOoOO0Oo0oo00OOooo00ooo00OoOO00ooo000O0OOO0oOo0oO0OO00Oo result = action.getCachedResult();
                    ScanSettings settings2 = 
                            ScanUtil.buildSettings(action, settings1);
                    CertIndexProvider attestationCertIndex = ScanConstants.attestationCertIndex;
                    // The state is reset before the active check, so the callback is applied to or
                    // cleared from a fresh state.
                    action.resetState();
                    if (action.isActive) {
                        action.applyCallback(attestationCertIndex);
                    } else {
                        action.clearState();
                    }
                    // The slots are appended in a fixed order, record, result, hash, update and
                    // settings, and both branches keep that same order.
                    ScanLog.append(action, ScanConstants.scanRecord, record);
                    ScanLog.append(action, ScanConstants.parseRequest, result);
                    ScanLog.appendHash(action, hashCode, ScanConstants.hashSlot);
                    ScanLog.update(action, ScanConstants.updateSlot);
                    ScanLog.append(action, ScanConstants.settingsSlot, settings2);
                    ScanRenderer.render(PrimaryImage.get(), null, ProbeConstants.scale(flag, 40),
                            ((CallbackHolder) action.getCallbackRef(buffer)).callback, action, 432, 0);
                    action.setFlag(true);
                } else {
                    // When the flag check fails, nothing is built or rendered and only the flags
                    // are cleared.
                    action.clearFlags();
                }
                return Done.INSTANCE;
            // This branch mirrors type 0 but uses SecondaryImage and the holder's type field for
            // rendering.
            default:
                Action action2 = (Action) o;
                int intValue2 = (Integer) o1;
                if (action2.checkFlags(intValue2 & 1, (intValue2 & 3) != 2)) {
                    ProbeBuilder flag2 = ProbeBuilder.DEFAULT;
                    ScanSettings settings3 = 
                            ProbeHelper.createSettings(
                                    ProbeContext.wrap(
                                            ProbeConstants.scale(
                                                    flag2, 72), ((Number) host.getState()).floatValue()), ScanDefaults.DEFAULT);
                    BufferWrapper buffer2 = BufferKeys.CURRENT;
                    ScanSettings settings4 = 
                            ScanDecorator.decorate(
                                    settings3, ((CallbackHolder) action2.getCallbackRef(buffer2)).secondaryResult, ScanDecorator.DEFAULT_STYLE);
                    OperationRecord record2 = RecordFactory.pick(RecordKeys.PRIMARY, false);
                    int hashCode2 = Long.hashCode(action2.timestamp);
                    androidx.compose.runtime.internal.o0o0oOOOOOOo0oooOOO000oO0O0o0o0OOo00oooo00O0OOoOO0Oo0oo00OOooo00ooo00OoOO00ooo000O0OOO0oOo0oO0OO00Oo result2 = action2.getCachedResult();
                    ScanSettings settings5 = 
                            ScanUtil.buildSettings(action2, settings4);
                    CertIndexProvider attestationCertIndex2 = ScanConstants.attestationCertIndex;
                    action2.resetState();
                    if (action2.isActive) {
                        action2.applyCallback(attestationCertIndex2);
                    } else {
                        action2.clearState();
                    }
                    ScanLog.append(action2, ScanConstants.scanRecord, record2);
                    ScanLog.append(action2, ScanConstants.parseRequest, result2);
                    ScanLog.appendHash(action2, hashCode2, ScanConstants.hashSlot);
                    ScanLog.update(action2, ScanConstants.updateSlot);
                    ScanLog.append(action2, ScanConstants.settingsSlot, settings5);
                    ScanRenderer.render(SecondaryImage.get(), null, ProbeConstants.scale(flag2, 40),
                            ((CallbackHolder) action2.getCallbackRef(buffer2)).type, action2, 432, 0);
                    action2.setFlag(true);
                } else {
                    action2.clearFlags();
                }
                return Done.INSTANCE;
        }
    }
}
