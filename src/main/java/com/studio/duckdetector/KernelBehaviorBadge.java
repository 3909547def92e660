package com.studio.duckdetector;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The badge at the end of KernelBehaviorScreen's header row (a composable singleton with no
 * captures): the kernel's chip icon in the accent colour.
 */
public final class KernelBehaviorBadge {
    /**
     * Captures nothing, so one instance serves every composition. The 4 dp padding inside the 22
     * dp size leaves a 14 dp icon.
     */
    public static final Function2 CONTENT = (Function2) (c, changed) -> {
        Composer composer = (Composer) c;
        IconViews.icon(DeviceIcons.kernelIcon(), null, Paddings.padding(SizeModifiers.size(BaseModifier.INSTANCE, 22), 4),
                Theme.colors(composer).primary, composer, 432, 0);
        return Unit.INSTANCE;
    };

    private KernelBehaviorBadge() {
    }
}
