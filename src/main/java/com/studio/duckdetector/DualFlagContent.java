package com.studio.duckdetector;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * KernelBehaviorScreen's first card: the two readings of the kernel's own texts, /proc/version (a
 * dirty build) and /proc/cmdline (suspicious boot flags), one row each.
 */
public final class DualFlagContent implements Function2 {
    public final boolean dirtyKernel;
    public final boolean suspiciousCmdline;

    public DualFlagContent(boolean dirtyKernel, boolean suspiciousCmdline) {
        this.dirtyKernel = dirtyKernel;
        this.suspiciousCmdline = suspiciousCmdline;
    }

    @Override
    public final Object invoke(Object c, Object changed) {
        Composer composer = (Composer) c;
        // The dirty-build row is always above the cmdline row, 6 apart, inside 12 padding.
        Layouts.column(Paddings.padding(SizeModifiers.FILL_MAX_WIDTH, 12), Arrangements.spacedBy(6), Callback2.Start,
                (Function2) (c2, f2) -> {
                    FlagContent.row(DeviceIcons.kernelIcon(), R.string.kernel_dirty_build, dirtyKernel, composer);
                    FlagContent.row(DeviceIcons.commandLineIcon(), R.string.kernel_suspicious_cmdline, suspiciousCmdline, composer);
                    return Unit.INSTANCE;
                }, composer);
        return Unit.INSTANCE;
    }
}
