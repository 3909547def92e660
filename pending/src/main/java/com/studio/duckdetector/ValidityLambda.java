package com.studio.duckdetector;

import androidx.compose.runtime.internal.o0o0oOOOOOOo0oooOOO000oO0O0o0o0OOo00oooo00O0OOoOO0Oo0oo00OOooo00ooo00OoOO00ooo000O0OOO0oOo0oO0OO00Oo;

/**
 * Two-argument callback whose body is picked by variant: 0 renders amount as bare text, any other
 * value renders an icon followed by amount through the validity_format string.
 */
public final class ValidityLambda implements BinaryFunction {
    public final int variant;
    public final int amount;

    /**
     * Argument order is amount then variant, the reverse of the field order.
     */
    public ValidityLambda(int amount, int variant) {
        this.variant = variant;
        this.amount = amount;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Payload3 payload;
        switch (this.variant) {
            case 0:
                payload = (Payload3) obj;
                int intValue = (Integer) obj2;
                // Bit 0 of the second argument is passed as a flag, and the body runs unless bits
                // 0 and 1 read exactly 2; otherwise clear() is called instead.
                if (payload.checkFlags(intValue & 1, (intValue & 3) != 2)) {
                    Delegate delegate = Delegates.context;
                    ProbeConfig2 probeConfig2 = ProbeBuilder.config;
                    ProbeResult probeResult = ProbeResults.build(delegate, false);
                    // Long.hashCode folds the 64-bit id to an int as (int)(id ^ (id >>> 32)), so
                    // an id of 0x1_0000_0001 gives 0.
                    int idHash = Long.hashCode(payload.id);
                    o0o0oOOOOOOo0oooOOO000oO0O0o0o0OOo00oooo00O0OOoOO0Oo0oo00OOooo00ooo00OoOO00ooo000O0OOO0oOo0oO0OO00Oo handle = payload.getHandle();
                    BindingSlot bindingSlot = CurveFunction.resolve(payload, probeConfig2);
                    UiNode.companion.getClass();
                    ScanSettings scanSettings = ScanRecord.settings;
                    // reset() comes before the ready check and the Transform calls, so a ready
                    // payload is enabled with the settings before anything is applied to it.
                    payload.reset();
                    if (payload.ready) {
                        payload.enable(scanSettings);
                    } else {
                        payload.disable();
                    }
                    // Label, value, digest, slot and content are applied in the same order in both
                    // branches.
                    Transform.apply(payload, ScanRecord.label, probeResult);
                    Transform.apply(payload, ScanRecord.value, handle);
                    Transform.merge(payload, idHash, ScanRecord.digest);
                    Transform.accept(payload, ScanRecord.slot);
                    Transform.apply(payload, ScanRecord.content, bindingSlot);
                    // Any other variant, including negative ones, falls to the default branch.
                    String text = String.valueOf(this.amount);
                    ObjectWrapper objectWrapper = ((BufferWrapper) payload.getWrapper(BufferKeys.bufferKey)).counter;
                    TextWeight textWeight = TextWeight.preset;
                    CborValue.render(text, null, ((Callback4) payload.getWrapper(CallbackKeys.callbackKey)).appContext, 0L, null, textWeight, 0L, null, 0L, 0, false, 0, 0, objectWrapper, payload, 1572864, 0, 131002);
                    // Both branches call setEnabled(true) last, after all rendering.
                    payload.setEnabled(true);
                    return VoidResult.INSTANCE;
                }
                payload.clear();
                return VoidResult.INSTANCE;
            default:
                payload = (Payload3) obj;
                int intValue2 = (Integer) obj2;
                if (payload.checkFlags(intValue2 & 1, (intValue2 & 3) != 2)) {
                    // The 4 passed to pad is reused as the row gap ratio, so padding and spacing
                    // match.
                    float f = 4;
                    ModifierRoot root = ModifierRoot.instance;
                    BindingSlot padded = Spacing.pad(root, 8, f);
                    Placement placement = Delegates.placement;
                    RowPolicy rowPolicy = RowPolicies.create(Gaps.ratio(f), placement, payload, 54);
                    int idHash2 = Long.hashCode(payload.id);
                    o0o0oOOOOOOo0oooOOO000oO0O0o0o0OOo00oooo00O0OOoOO0Oo0oo00OOooo00ooo00OoOO00ooo000O0OOO0oOo0oO0OO00Oo handle2 = payload.getHandle();
                    BindingSlot resolved = CurveFunction.resolve(payload, padded);
                    UiNode.companion.getClass();
                    ScanSettings scanSettings2 = ScanRecord.settings;
                    payload.reset();
                    if (payload.ready) {
                        payload.enable(scanSettings2);
                    } else {
                        payload.disable();
                    }
                    Transform.apply(payload, ScanRecord.label, rowPolicy);
                    Transform.apply(payload, ScanRecord.value, handle2);
                    Transform.merge(payload, idHash2, ScanRecord.digest);
                    Transform.accept(payload, ScanRecord.slot);
                    Transform.apply(payload, ScanRecord.content, resolved);
                    IconImage icon = Icons.current();
                    BindingSlot sized = ProbeBuilder.storage(root, 12);
                    WrapperKey wrapperKey = CallbackKeys.callbackKey;
                    // The icon and the text below both take their colour argument from the
                    // secondary field of the same Callback4.
                    IconRenderer.render(icon, null, sized, ((Callback4) payload.getWrapper(wrapperKey)).secondary, payload, 432, 0);
                    String validityText = Strings.format(R.string.validity_format, new Object[]{this.amount}, payload);
                    ObjectWrapper objectWrapper2 = ((BufferWrapper) payload.getWrapper(BufferKeys.bufferKey)).counter;
                    CborValue.render(validityText, null, ((Callback4) payload.getWrapper(wrapperKey)).secondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, objectWrapper2, payload, 0, 0, 131066);
                    payload.setEnabled(true);
                    return VoidResult.INSTANCE;
                }
                payload.clear();
                return VoidResult.INSTANCE;
        }
    }
}
