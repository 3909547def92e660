package com.studio.duckdetector;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Captured call to one of three row renderers, replayed later through apply; opcode picks which
 * renderer and fixes the runtime type finding must have.
 */
final public class ViewStateTask implements Function2 {

    final public Function0 onClick;
    final public Object finding;
    final public int changed;
    final public long tint;
    final public boolean enabled;


    public ViewStateTask(Object finding, long tint, boolean enabled, Function0 onClick, int changed, int opcode) {
        this.opcode=opcode;
        this.finding = finding;
        this.tint =tint;
        this.enabled = enabled;
        this.onClick = onClick;
        this.changed = changed;
    }

    final public int opcode;


    // Re-runs the row renderer selected by opcode with the captured arguments.
    @Override
    public final Object invoke(Object arg1, Object arg2) {
        // Any opcode other than 0 or 1 falls to the memory-integrity renderer, so an unexpected
        // value fails with a ClassCastException on finding rather than being ignored.
        switch(this.opcode) {
            case 0: {
                // changed|1 sets the low bit on every replay; the stored flags stay unchanged.
                FindingRow.render((ZygiskFinding)this.finding, tint, enabled, onClick, ((Composer)arg1), Composer.updateChangedFlags(changed|1));
                break;
            }
            case 1: {
                FindingRow.render((ReportData)this.finding, tint, enabled, onClick, ((Composer)arg1), Composer.updateChangedFlags(changed|1));
                break;
            }
            default: {
                FindingRow.render((MemoryIntegrityFinding)this.finding, tint, enabled, onClick, ((Composer)arg1), Composer.updateChangedFlags(changed|1));
                break;
            }
        }

        return Unit.INSTANCE;
    }
}
