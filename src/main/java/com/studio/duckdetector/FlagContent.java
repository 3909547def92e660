package com.studio.duckdetector;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * A card body with one kernel flag (a merged lambda; only variant 4, which KernelBehaviorScreen
 * builds, is known): the kptr_restrict reading, whether kernel pointers are exposed to apps.
 */
public final class FlagContent implements Function2 {
    public final boolean flag;
    public final int variant;

    public FlagContent(boolean flag, int variant) {
        this.flag = flag;
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object c, Object changed) {
        Composer composer = (Composer) c;
        Layouts.column(Paddings.padding(SizeModifiers.FILL_MAX_WIDTH, 12), Arrangements.TOP, Callback2.Start,
                (Function2) (c2, f2) -> {
                    // Only the kptr_restrict row exists; flag true means pointers are exposed.
                    row(DeviceIcons.securityIcon(), R.string.kernel_kptr_exposed, flag, composer);
                    return Unit.INSTANCE;
                }, composer);
        return Unit.INSTANCE;
    }

    /** A flag's row: its icon and label, then "Yes" in the error colour or "No" in the accent. */
    static void row(VectorIcon icon, int label, boolean set, Composer composer) {
        ColorScheme colors = Theme.colors(composer);
        // A set flag is the bad case, so "Yes" is drawn in the error colour and "No" in primary.
        long tint = set ? colors.error : colors.primary;
        Layouts.row(SizeModifiers.FILL_MAX_WIDTH, Arrangements.START, Callback2.CenterVertically, (Function2) (c, f) -> {
            IconViews.icon(icon, null, SizeModifiers.size(BaseModifier.INSTANCE, 16), tint, composer, 432, 0);
            Spacers.spacer(composer, SizeModifiers.width(BaseModifier.INSTANCE, 8));
            // Weight 1 lets the label take the free width, keeping Yes/No at the row's end.
            Texts.text(StringResources.stringResource(label, composer), new WeightModifier(1.0F, true), colors.onSurface, 0L,
                    null, null, 0L, null, 0L, 0, false, 0, 0, Theme.typography(composer).bodyMedium, composer, 0, 0, 131064);
            Texts.text(StringResources.stringResource(set ? R.string.flag_yes : R.string.flag_no, composer), null, tint, 0L, null,
                    FontWeight.SEMI_BOLD, 0L, null, 0L, 0, false, 0, 0, Theme.typography(composer).labelMedium, composer, 0, 0,
                    131066);
            return Unit.INSTANCE;
        }, composer);
    }
}
