package com.studio.duckdetector;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The count badge of the status headers (ScanRunner's summary card, variant 4; ProbeOperation's
 * headers, 0 tampering and 2 hook framework; SpoofScanTask's status rows): when the composer's
 * skip check passes, the count as bold text in the color (the verdict's).
 * Instances are immutable after construction.
 */
public final class ResumableTask implements Function2 {
    public final int variant;
    public final int count;
    public final long color;
    public ResumableTask(int count, int variant, long color) {
        // The constructor's variant argument is stored as variant and only picks a switch branch;
        // every branch, including default, runs the same steps, so any int is accepted.
        this.variant = variant;
        this.count = count;
        this.color = color;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Each branch expects p1 to be a Composer and p2 a non-null Integer; any other type throws
        // ClassCastException, and a null p2 throws NullPointerException on unboxing.
        switch (this.variant) {
            case 0:

                Composer composer = (Composer) p1;

                int changed = ((Integer) p2).intValue();

                // Bit 0 of the Integer is the first argument, and the second is false only when
                // the low two bits equal 2. For example, 6 gives (0, false), 7 gives (1, true) and
                // 4 gives (0, true).
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // The count is passed as its decimal string, so count 42 becomes "42". If
                    // composer.consume(ThemeLocals.typography) is not a Typography, the cast throws
                    // before the text is drawn.
                    Texts.text(
                            String.valueOf(this.count),
                            Paddings.padding(BaseModifier.INSTANCE, 12, 6),
                            this.color,
                            0L,
                            null,
                            FontWeight.BOLD,
                            0L,
                            null,
                            0L, 0, false, 0, 0,
                            ((Typography) composer.consume(ThemeLocals.typography)).labelLarge,
                            composer,
                            1572912, 0, 131000
                    );



                } else {
                    ((Composer) p1).skipToGroupEnd();
                }
                // Both the text path and the reset path return the same Unit.INSTANCE, so
                // callers cannot tell from the return value which path ran.
                return Unit.INSTANCE;
            case 1:

                Composer composer2 = (Composer) p1;

                int changed2 = ((Integer) p2).intValue();

                if (composer2.shouldExecute(changed2 & 1, (changed2 & 3) != 2)) {
                    Texts.text(
                            String.valueOf(this.count),
                            Paddings.padding(BaseModifier.INSTANCE, 12, 6),
                            this.color,
                            0L,
                            null,
                            FontWeight.BOLD,
                            0L,
                            null,
                            0L, 0, false, 0, 0,
                            ((Typography) composer2.consume(ThemeLocals.typography)).labelLarge,
                            composer2,
                            1572912, 0, 131000
                    );



                } else {
                    ((Composer) p1).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) p1;

                int changed3 = ((Integer) p2).intValue();

                if (composer3.shouldExecute(changed3 & 1, (changed3 & 3) != 2)) {
                    Texts.text(
                            String.valueOf(this.count),
                            Paddings.padding(BaseModifier.INSTANCE, 12, 6),
                            this.color,
                            0L,
                            null,
                            FontWeight.BOLD,
                            0L,
                            null,
                            0L, 0, false, 0, 0,
                            ((Typography) composer3.consume(ThemeLocals.typography)).labelLarge,
                            composer3,
                            1572912, 0, 131000
                    );



                } else {
                    ((Composer) p1).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) p1;

                int changed4 = ((Integer) p2).intValue();

                if (composer4.shouldExecute(changed4 & 1, (changed4 & 3) != 2)) {
                    Texts.text(
                            String.valueOf(this.count),
                            Paddings.padding(BaseModifier.INSTANCE, 12, 6),
                            this.color,
                            0L,
                            null,
                            FontWeight.BOLD,
                            0L,
                            null,
                            0L, 0, false, 0, 0,
                            ((Typography) composer4.consume(ThemeLocals.typography)).labelLarge,
                            composer4,
                            1572912, 0, 131000
                    );



                } else {
                    ((Composer) p1).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer5 = (Composer) p1;

                int changed5 = ((Integer) p2).intValue();

                if (composer5.shouldExecute(changed5 & 1, (changed5 & 3) != 2)) {
                    Texts.text(
                            String.valueOf(this.count),
                            Paddings.padding(BaseModifier.INSTANCE, 12, 6),
                            this.color,
                            0L,
                            null,
                            FontWeight.BOLD,
                            0L,
                            null,
                            0L, 0, false, 0, 0,
                            ((Typography) composer5.consume(ThemeLocals.typography)).labelLarge,
                            composer5,
                            1572912, 0, 131000
                    );



                } else {
                    ((Composer) p1).skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }

    }
}
