package com.studio.duckdetector;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The count badge of the status headers (ScanRunner's summary card, variant 4; ProbeOperation's
 * headers, 0 tampering and 2 hook framework; SpoofScanTask's status rows): when the composer's
 * skip check passes, the key (the count) as bold text in the offset's colour (the verdict's).
 * Instances are immutable after construction.
 */
public final class ResumableTask implements Function2 {
    public final int state;
    public final int key;
    public final long offset;
    public ResumableTask(int key, int arity, long offset) {
        // The constructor's arity argument is stored as state and only picks a switch branch;
        // every branch, including default, runs the same steps, so any int is accepted.
        this.state = arity;
        this.key = key;
        this.offset = offset;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Each branch expects p1 to be a Composer and p2 a non-null Integer; any other type throws
        // ClassCastException, and a null p2 throws NullPointerException on unboxing.
        switch (this.state) {
            case 0:

                Composer payload = (Composer) p1;

                int r0 = ((Integer) p2).intValue();

                // Bit 0 of the Integer is the first argument, and the second is false only when
                // the low two bits equal 2. For example, 6 gives (0, false), 7 gives (1, true) and
                // 4 gives (0, true).
                if (payload.shouldExecute(r0 & 1, (r0 & 3) != 2)) {
                    // The key is passed as its decimal string, so key 42 becomes "42". If
                    // payload.consume(ThemeLocals.typography) is not a Typography, the cast throws
                    // before the text is drawn.
                    Texts.text(
                            String.valueOf(this.key),
                            Paddings.padding(BaseModifier.INSTANCE, 12, 6),
                            this.offset,
                            0L,
                            null,
                            FontWeight.BOLD,
                            0L,
                            null,
                            0L, 0, false, 0, 0,
                            ((Typography) payload.consume(ThemeLocals.typography)).labelLarge,
                            payload,
                            1572912, 0, 131000
                    );



                } else {
                    ((Composer) p1).skipToGroupEnd();
                }
                // Both the text path and the reset path return the same Unit.INSTANCE, so
                // callers cannot tell from the return value which path ran.
                return Unit.INSTANCE;
            case 1:

                Composer payload1 = (Composer) p1;

                int r1 = ((Integer) p2).intValue();

                if (payload1.shouldExecute(r1 & 1, (r1 & 3) != 2)) {
                    Texts.text(
                            String.valueOf(this.key),
                            Paddings.padding(BaseModifier.INSTANCE, 12, 6),
                            this.offset,
                            0L,
                            null,
                            FontWeight.BOLD,
                            0L,
                            null,
                            0L, 0, false, 0, 0,
                            ((Typography) payload1.consume(ThemeLocals.typography)).labelLarge,
                            payload1,
                            1572912, 0, 131000
                    );



                } else {
                    ((Composer) p1).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                Composer payload2 = (Composer) p1;

                int r2 = ((Integer) p2).intValue();

                if (payload2.shouldExecute(r2 & 1, (r2 & 3) != 2)) {
                    Texts.text(
                            String.valueOf(this.key),
                            Paddings.padding(BaseModifier.INSTANCE, 12, 6),
                            this.offset,
                            0L,
                            null,
                            FontWeight.BOLD,
                            0L,
                            null,
                            0L, 0, false, 0, 0,
                            ((Typography) payload2.consume(ThemeLocals.typography)).labelLarge,
                            payload2,
                            1572912, 0, 131000
                    );



                } else {
                    ((Composer) p1).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 3:
                Composer payload3 = (Composer) p1;

                int r3 = ((Integer) p2).intValue();

                if (payload3.shouldExecute(r3 & 1, (r3 & 3) != 2)) {
                    Texts.text(
                            String.valueOf(this.key),
                            Paddings.padding(BaseModifier.INSTANCE, 12, 6),
                            this.offset,
                            0L,
                            null,
                            FontWeight.BOLD,
                            0L,
                            null,
                            0L, 0, false, 0, 0,
                            ((Typography) payload3.consume(ThemeLocals.typography)).labelLarge,
                            payload3,
                            1572912, 0, 131000
                    );



                } else {
                    ((Composer) p1).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer payload4 = (Composer) p1;

                int r4 = ((Integer) p2).intValue();

                if (payload4.shouldExecute(r4 & 1, (r4 & 3) != 2)) {
                    Texts.text(
                            String.valueOf(this.key),
                            Paddings.padding(BaseModifier.INSTANCE, 12, 6),
                            this.offset,
                            0L,
                            null,
                            FontWeight.BOLD,
                            0L,
                            null,
                            0L, 0, false, 0, 0,
                            ((Typography) payload4.consume(ThemeLocals.typography)).labelLarge,
                            payload4,
                            1572912, 0, 131000
                    );



                } else {
                    ((Composer) p1).skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }

    }
}
