package com.studio.duckdetector;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Captured call to one of three row renderers, replayed later through apply; opcode picks which
 * renderer and fixes the runtime type target must have.
 */
final public class ViewStateTask implements Function2 {

    final public Function0 host;
    final public Object target;
    final public int flags;
    final public long timestamp;


    public ViewStateTask(Object target, long timestamp, Function0 host, int flags, int opcode) {
        this.opcode=opcode;
        this.target = target;
        this.timestamp =timestamp;
        this.host = host;
        this.flags = flags;
    }

    final public int opcode;


    // Re-runs the row renderer selected by opcode with the captured arguments.
    @Override
    public final Object invoke(Object arg1, Object arg2) {
        // Any opcode other than 0 or 1 falls to the memory-integrity renderer, so an unexpected
        // value fails with a ClassCastException on target rather than being ignored.
        switch(this.opcode) {
            case 0: {
                // flags|1 sets the low bit on every replay; the stored flags stay unchanged.
                FindingRow.render((ZygiskFinding)this.target, timestamp, host, ((Composer)arg1), Composer.updateChangedFlags(flags|1));
                break;
            }
            case 1: {
                FindingRow.render((ReportData)this.target, timestamp, host, ((Composer)arg1), Composer.updateChangedFlags(flags|1));
                break;
            }
            default: {
                FindingRow.render((MemoryIntegrityFinding)this.target, timestamp, host, ((Composer)arg1), Composer.updateChangedFlags(flags|1));
                break;
            }
        }

        return Unit.INSTANCE;
    }
}
