package com.studio.duckdetector;

/**
 * Adapter that routes each resume call to a Payload3 and, when its step check passes, hands it to
 * Dispatcher.dispatch under this task's key and offset. Instances are immutable after
 * construction.
 */
public final class ResumableTask implements BinaryFunction {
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
    public final Object resume(Object p1, Object p2) {
        // Each branch expects p1 to be a Payload3 and p2 a non-null Integer; any other type throws
        // ClassCastException, and a null p2 throws NullPointerException on unboxing.
        switch (this.state) {
            case 0:

                Payload3 payload = (Payload3) p1;

                int r0 = ((Integer) p2).intValue();

                // Bit 0 of the Integer is the first argument, and the second is false only when
                // the low two bits equal 2. For example, 6 gives (0, false), 7 gives (1, true) and
                // 4 gives (0, true).
                if (payload.checkStep(r0 & 1, (r0 & 3) != 2)) {
                    // The key is passed as its decimal string, so key 42 becomes "42". If
                    // payload.lookup(Registry.value) is not a ProbeHandle2, the cast throws before
                    // dispatch runs.
                    Dispatcher.dispatch(
                            String.valueOf(this.key),
                            Ops.wrap(Constants.value, 12, 6),
                            this.offset,
                            0L,
                            null,
                            Callback.DEFAULT,
                            0L,
                            null,
                            0L, 0, false, 0, 0,
                            ((ProbeHandle2) payload.lookup(Registry.value)).callback,
                            payload,
                            1572912, 0, 131000
                    );



                } else {
                    ((Payload3) p1).resetStep();
                }
                // Both the dispatch path and the reset path return the same Markers.value, so
                // callers cannot tell from the return value which path ran.
                return Markers.value;
            case 1:

                Payload3 payload1 = (Payload3) p1;

                int r1 = ((Integer) p2).intValue();

                if (payload1.checkStep(r1 & 1, (r1 & 3) != 2)) {
                    Dispatcher.dispatch(
                            String.valueOf(this.key),
                            Ops.wrap(Constants.value, 12, 6),
                            this.offset,
                            0L,
                            null,
                            Callback.DEFAULT,
                            0L,
                            null,
                            0L, 0, false, 0, 0,
                            ((ProbeHandle2) payload1.lookup(Registry.value)).callback,
                            payload1,
                            1572912, 0, 131000
                    );



                } else {
                    ((Payload3) p1).resetStep();
                }
                return Markers.value;
            case 2:
                Payload3 payload2 = (Payload3) p1;

                int r2 = ((Integer) p2).intValue();

                if (payload2.checkStep(r2 & 1, (r2 & 3) != 2)) {
                    Dispatcher.dispatch(
                            String.valueOf(this.key),
                            Ops.wrap(Constants.value, 12, 6),
                            this.offset,
                            0L,
                            null,
                            Callback.DEFAULT,
                            0L,
                            null,
                            0L, 0, false, 0, 0,
                            ((ProbeHandle2) payload2.lookup(Registry.value)).callback,
                            payload2,
                            1572912, 0, 131000
                    );



                } else {
                    ((Payload3) p1).resetStep();
                }
                return Markers.value;
            case 3:
                Payload3 payload3 = (Payload3) p1;

                int r3 = ((Integer) p2).intValue();

                if (payload3.checkStep(r3 & 1, (r3 & 3) != 2)) {
                    Dispatcher.dispatch(
                            String.valueOf(this.key),
                            Ops.wrap(Constants.value, 12, 6),
                            this.offset,
                            0L,
                            null,
                            Callback.DEFAULT,
                            0L,
                            null,
                            0L, 0, false, 0, 0,
                            ((ProbeHandle2) payload3.lookup(Registry.value)).callback,
                            payload3,
                            1572912, 0, 131000
                    );



                } else {
                    ((Payload3) p1).resetStep();
                }
                return Markers.value;
            default:
                Payload3 payload4 = (Payload3) p1;

                int r4 = ((Integer) p2).intValue();

                if (payload4.checkStep(r4 & 1, (r4 & 3) != 2)) {
                    Dispatcher.dispatch(
                            String.valueOf(this.key),
                            Ops.wrap(Constants.value, 12, 6),
                            this.offset,
                            0L,
                            null,
                            Callback.DEFAULT,
                            0L,
                            null,
                            0L, 0, false, 0, 0,
                            ((ProbeHandle2) payload4.lookup(Registry.value)).callback,
                            payload4,
                            1572912, 0, 131000
                    );



                } else {
                    ((Payload3) p1).resetStep();
                }
                return Markers.value;
        }

    }
}
