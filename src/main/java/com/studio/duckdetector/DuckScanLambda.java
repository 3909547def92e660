package com.studio.duckdetector;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import android.content.Context;

/**
 * One class serves three receivers; type selects which cast and snapshot variant invoke uses, so
 * type must match the receiver's class or the cast throws ClassCastException.
 */
public final class DuckScanLambda implements Function2 {

    public final int type;
    public final Context appContext;
    public final long cacheKey;
    public final Function0 callbacks;
    public final Object receiver;
    public final DetectorData scope;
    public final ScrollState stateHolder;

    public DuckScanLambda(long cacheKey, Object receiver, ScrollState stateHolder, DetectorData scope, Context appContext, Function0 callbacks, int type) {
        this.type = type;
        this.cacheKey = cacheKey;
        this.receiver = receiver;
        this.stateHolder = stateHolder;
        this.scope = scope;
        this.appContext = appContext;
        this.callbacks = callbacks;
    }

    // Every variant draws the same card; only the receiver type, content key and snapshot variant differ.
    @Override
    public final Object invoke(Object input, Object flags) {
        switch (this.type) {
            case 0: {
                final MemoryIntegrityFinding duckscan = (MemoryIntegrityFinding) this.receiver;
                final Composer action = (Composer) input;
                int changed = ((Integer) flags).intValue();
                // Bit 0 of flags is passed through and bits 0–1 are tested together; only the
                // value 2 in those bits (for example flags 2 or 6) marks the call as skippable,
                // while 0, 1 and 3 all draw.
                if (action.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // The snapshot variant 0 must match this branch's receiver type, and the
                    // numeric key passed to ComposableLambdas.remember differs per branch so each
                    // variant keeps separate content.
                    Cards.card(ContentSizes.center(SizeModifiers.fillMaxWidth(BaseModifier.INSTANCE, 0.92f)), Shapes.rounded(28), ButtonDefaults.cardColors(((ColorScheme) action.consume(ThemeLocals.colors)).surface, action), ButtonDefaults.elevation(6, 6, 62), ComposableLambdas.remember(-1278889735, new ScanSnapshot(this.cacheKey, this.receiver, this.stateHolder, this.scope, this.appContext, this.callbacks, 0), action), action, 196614, 16);
                } else {
                    // When the check declines drawing, the previous state is reused instead of
                    // building a new card.
                    action.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                final ReportData duckscan = (ReportData) this.receiver;
                final Composer action = (Composer) input;
                int changed = ((Integer) flags).intValue();
                if (action.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    Cards.card(ContentSizes.center(SizeModifiers.fillMaxWidth(BaseModifier.INSTANCE, 0.92f)), Shapes.rounded(28), ButtonDefaults.cardColors(((ColorScheme) action.consume(ThemeLocals.colors)).surface, action), ButtonDefaults.elevation(6, 6, 62), ComposableLambdas.remember(-718491750, new ScanSnapshot(this.cacheKey, this.receiver, this.stateHolder, this.scope, this.appContext, this.callbacks, 1), action), action, 196614, 16);
                } else {
                    action.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Any type other than 0 or 1 falls here and expects a ZygiskFinding receiver.
            default: {
                final ZygiskFinding duckscan = (ZygiskFinding) this.receiver;
                final Composer action = (Composer) input;
                int changed = ((Integer) flags).intValue();
                if (action.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    Cards.card(ContentSizes.center(SizeModifiers.fillMaxWidth(BaseModifier.INSTANCE, 0.92f)), Shapes.rounded(28), ButtonDefaults.cardColors(((ColorScheme) action.consume(ThemeLocals.colors)).surface, action), ButtonDefaults.elevation(6, 6, 62), ComposableLambdas.remember(-1392319200, new ScanSnapshot(this.cacheKey, this.receiver, this.stateHolder, this.scope, this.appContext, this.callbacks, 2), action), action, 196614, 16);
                } else {
                    action.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
