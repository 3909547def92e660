package com.studio.duckdetector;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import android.content.Context;

/**
 * One class serves three receivers; type selects which cast and snapshot variant invoke uses, so
 * type must match the finding's class or the cast throws ClassCastException.
 */
public final class DuckScanLambda implements Function2 {

    public final int type;
    public final Context appContext;
    public final long color;
    public final Function0 onDismiss;
    public final Object finding;
    public final DetectorData detectorData;
    public final ScrollState scrollState;

    public DuckScanLambda(long color, Object finding, ScrollState scrollState, DetectorData detectorData, Context appContext, Function0 onDismiss, int type) {
        this.type = type;
        this.color = color;
        this.finding = finding;
        this.scrollState = scrollState;
        this.detectorData = detectorData;
        this.appContext = appContext;
        this.onDismiss = onDismiss;
    }

    // Every variant draws the same card; only the finding type, content key and snapshot variant differ.
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.type) {
            case 0: {
                final MemoryIntegrityFinding finding = (MemoryIntegrityFinding) this.finding;
                final Composer composer = (Composer) composerArg;
                int changed = ((Integer) changedArg).intValue();
                // Bit 0 of changedArg is passed through and bits 0–1 are tested together; only the
                // value 2 in those bits (for example flags 2 or 6) marks the call as skippable,
                // while 0, 1 and 3 all draw.
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // The snapshot variant 0 must match this branch's finding type, and the
                    // numeric key passed to ComposableLambdas.remember differs per branch so each
                    // variant keeps separate content.
                    Cards.card(ContentSizes.center(SizeModifiers.fillMaxWidth(BaseModifier.INSTANCE, 0.92f)), Shapes.rounded(28), ButtonDefaults.cardColors(((ColorScheme) composer.consume(ThemeLocals.colors)).surface, composer), ButtonDefaults.elevation(6, 6, 62), ComposableLambdas.remember(-1278889735, new ScanSnapshot(this.color, this.finding, this.scrollState, this.detectorData, this.appContext, this.onDismiss, 0), composer), composer, 196614, 16);
                } else {
                    // When the check declines drawing, the previous state is reused instead of
                    // building a new card.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                final ReportData finding = (ReportData) this.finding;
                final Composer composer = (Composer) composerArg;
                int changed = ((Integer) changedArg).intValue();
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    Cards.card(ContentSizes.center(SizeModifiers.fillMaxWidth(BaseModifier.INSTANCE, 0.92f)), Shapes.rounded(28), ButtonDefaults.cardColors(((ColorScheme) composer.consume(ThemeLocals.colors)).surface, composer), ButtonDefaults.elevation(6, 6, 62), ComposableLambdas.remember(-718491750, new ScanSnapshot(this.color, this.finding, this.scrollState, this.detectorData, this.appContext, this.onDismiss, 1), composer), composer, 196614, 16);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Any type other than 0 or 1 falls here and expects a ZygiskFinding finding.
            default: {
                final ZygiskFinding finding = (ZygiskFinding) this.finding;
                final Composer composer = (Composer) composerArg;
                int changed = ((Integer) changedArg).intValue();
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    Cards.card(ContentSizes.center(SizeModifiers.fillMaxWidth(BaseModifier.INSTANCE, 0.92f)), Shapes.rounded(28), ButtonDefaults.cardColors(((ColorScheme) composer.consume(ThemeLocals.colors)).surface, composer), ButtonDefaults.elevation(6, 6, 62), ComposableLambdas.remember(-1392319200, new ScanSnapshot(this.color, this.finding, this.scrollState, this.detectorData, this.appContext, this.onDismiss, 2), composer), composer, 196614, 16);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
