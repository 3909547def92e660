/*
 * Holds two unrelated callbacks in one Function0, chosen by the constructor used: mode 0 counts
 * rapid taps, shows a countdown toast and launches an UnlockBlock once enough taps arrive, while
 * mode 1 copies call arguments into a MethodArgs holder and rebuilds its report when the counter
 * or message changed. Both modes share the six Object fields, and invoke casts them back according
 * to type.
 */
package com.studio.duckdetector;

import android.content.Context;
import android.widget.Toast;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

/**
 * A field's meaning depends on the mode, for example scope holds the CoroutineScope in mode 0 but
 * the TaskCounter in mode 1.
 */
public final class ToastCountdownTask implements Function0 {
    public final int type;
    public final Object holder;
    public final Object scope;
    public final Object context;
    public final Object lastTap;
    public final Object tapCount;
    public final Object unlocked;

    public ToastCountdownTask(ValueSetter holder,
            CoroutineScope scope,
            Context context,
            LongParcelable lastTap,
            IntHolderParcelable tapCount,
            ValueSetter unlocked) {
        this.type = 0;
        this.holder = holder;
        this.scope = scope;
        this.context = context;
        this.lastTap = lastTap;
        this.tapCount = tapCount;
        this.unlocked = unlocked;
    }

    public ToastCountdownTask(MethodArgs args,
            InvocationTarget target,
            TaskCounter counter,
            String message,
            Object value,
            Object[] values) {
        // This mapping is shuffled: target is stored in unlocked, counter in scope, message in
        // context and values in tapCount, and invoke reads them back from those same fields.
        this.type = 1;
        this.holder = args;
        this.unlocked = target;
        this.scope = counter;
        this.context = message;
        this.lastTap = value;
        this.tapCount = values;
    }

    @Override
    public final Object invoke() {
        // Any type other than 0 takes the default branch.
        switch (this.type) {
        case 0:
            ValueSetter holder = (ValueSetter) this.holder;
            CoroutineScope scope = (CoroutineScope) this.scope;
            Context context = (Context) this.context;
            LongParcelable lastTap = (LongParcelable) this.lastTap;
            IntHolderParcelable tapCount = (IntHolderParcelable) this.tapCount;
            ValueSetter unlocked = (ValueSetter) this.unlocked;
            // Taps more than 2 s apart restart the count; the 8th tap launches the block.
            long now = System.currentTimeMillis();
            // For example, a previous tap at 10000 and now at 12500 gives a gap of 2500, which
            // resets the count to 1, while now at 11500 would increment it.
            if (now - lastTap.getLongValue() > 2000L) {
                tapCount.setIntValue(1);
            } else {
                tapCount.setIntValue(tapCount.getIntValue() + 1);
            }

            // The gap is measured from the previous tap, not from the first tap of the run.
            lastTap.setLongValue(now);
            if (tapCount.getIntValue() >= 8) {
                // Resetting to 0 makes the next tap count as 1 whatever its gap.
                tapCount.setIntValue(0);
                Toast existing = (Toast) holder.getValue();
                if (existing != null) {
                    existing.cancel();
                }
                // Clearing the holder leaves no toast for a later tap to cancel.
                holder.setValue(null);
                TaskLauncher.launch(scope,
                        null,
                        new UnlockBlock(context, unlocked, null, 15), 3);
                return Unit.INSTANCE;
            }

            Toast existing = (Toast) holder.getValue();
            if (existing != null) {
                // Cancelling first stops toasts from queueing up behind each other.
                existing.cancel();
            }

            Toast toast = Toast.makeText(context,
                    "\ud83e\udd86 " + (8 - tapCount.getIntValue()) + " more", 0);
            toast.show();
            holder.setValue(toast);
            return Unit.INSTANCE;

        default:
            MethodArgs args = (MethodArgs) this.holder;
            InvocationTarget target = (InvocationTarget) this.unlocked;
            TaskCounter counter = (TaskCounter) this.scope;
            String message = (String) this.context;
            Object[] values = (Object[]) this.tapCount;

            // The old report is released and recomputed only when the counter or message changed.
            boolean updated = false;
            // The counter is compared by reference, the message by a null-safe equals.
            if (args.counter != counter) {
                args.counter = counter;
                updated = true;
            }

            if (!Intrinsics.areEqual(args.message,
                    message)) {
                args.message = message;
                updated = true;
            }

            // These three are overwritten on every call, changed or not.
            args.target = target;
            args.value = this.lastTap;
            args.values = values;

            ValidationReport oldReport = args.report;
            // With no existing report, nothing is recomputed even when updated is true.
            if (oldReport != null && updated) {
                oldReport.release();
                args.report = null;
                args.recompute();
            }

            return Unit.INSTANCE;
        }
    }
}
