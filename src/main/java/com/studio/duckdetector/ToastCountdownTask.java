package com.studio.duckdetector;

import android.content.Context;
import android.widget.Toast;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class ToastCountdownTask implements Function0 {
    public final int type;
    public final Object holder;
    public final Object scope;
    public final Object context;
    public final Object tapState;
    public final Object toastRef;
    public final Object method;

    public ToastCountdownTask(ValueSetter holder,
            CoroutineScope scope,
            Context context,
            LongParcelable tapState,
            IntHolderParcelable toastRef,
            ValueSetter method) {
        this.type = 0;
        this.holder = holder;
        this.scope = scope;
        this.context = context;
        this.tapState = tapState;
        this.toastRef = toastRef;
        this.method = method;
    }

    public ToastCountdownTask(MethodArgs args,
            InvocationTarget target,
            TaskCounter counter,
            String message,
            Object value,
            Object[] values) {
        this.type = 1;
        this.holder = args;
        this.method = target;
        this.scope = counter;
        this.context = message;
        this.tapState = value;
        this.toastRef = values;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
        case 0:
            ValueSetter holder = (ValueSetter) this.holder;
            CoroutineScope scope = (CoroutineScope) this.scope;
            Context context = (Context) this.context;
            LongParcelable tapState = (LongParcelable) this.tapState;
            IntHolderParcelable tapCount = (IntHolderParcelable) this.toastRef;
            ValueSetter method = (ValueSetter) this.method;
            // Taps more than 2 s apart restart the count; the 8th tap launches the block.
            long now = System.currentTimeMillis();
            // The previous tap time is read before being overwritten below, so the gap is measured
            // against the prior tap; an initial value of zero makes the first tap start at one.
            if (now - tapState.getLongValue() > 2000L) {
                tapCount.setIntValue(1);
            } else {
                tapCount.setIntValue(tapCount.getIntValue() + 1);
            }

            // Every tap refreshes the timestamp, so a steady stream of taps under two seconds
            // apart keeps counting.
            tapState.setLongValue(now);
            if (tapCount.getIntValue() >= 8) {
                // The count resets to zero on unlock, so the next tap after launching starts a
                // fresh sequence.
                tapCount.setIntValue(0);
                Toast existing = (Toast) holder.getValue();
                if (existing != null) {
                    existing.cancel();
                }
                // The holder is cleared so a later tap does not cancel a toast that was already
                // cancelled here.
                holder.setValue(null);
                TaskLauncher.launch(scope,
                        null,
                        new UnlockBlock(context, method, null, 15), 3);
                return Unit.INSTANCE;
            }

            // Only one countdown toast is visible at a time; the previous one is cancelled before
            // the new one is shown.
            Toast existing = (Toast) holder.getValue();
            if (existing != null) {
                existing.cancel();
            }

            Toast toast = Toast.makeText(context,
                    "\ud83e\udd86 " + (8 - tapCount.getIntValue()) + " more", 0);
            toast.show();
            holder.setValue(toast);
            return Unit.INSTANCE;

        default:
            MethodArgs args = (MethodArgs) this.holder;
            InvocationTarget target = (InvocationTarget) this.method;
            TaskCounter remaining = (TaskCounter) this.scope;
            String description = (String) this.context;
            Object[] values = (Object[]) this.toastRef;

            // The old report is released and recomputed only when the counter or message changed.
            boolean updated = false;
            // The counter is compared by reference, so an equal but distinct counter still counts
            // as a change.
            if (args.attestationCertIndices != remaining) {
                args.attestationCertIndices = remaining;
                updated = true;
            }

            if (!Intrinsics.areEqual(args.errorMessage,
                    description)) {
                args.errorMessage = description;
                updated = true;
            }

            // These fields are always overwritten but never mark the report as changed on their
            // own.
            args.type = target;
            args.LambdaWrapper = this.tapState;
            args.description = values;

            ValidationReport oldReport = args.context;
            // A report that is absent is not computed here, even when the inputs changed.
            if (oldReport != null && updated) {
                oldReport.release();
                args.context = null;
                args.recompute();
            }

            return Unit.INSTANCE;
        }
    }
}
