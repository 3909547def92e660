package com.studio.duckdetector;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The System Properties card's expanded part (variant 5, AnimatedVisibility content): the critical
 * findings, the warnings, then the key security properties (DetectionState2's Detected Properties list).
 * What it lists is chosen: the first commit names only this class and its variant, not its body.
 */
public final class DetailsContentLambda implements Function3 {
    public final ParsedContent content;
    public final boolean dark;
    public final int variant;

    public DetailsContentLambda(ParsedContent content, boolean dark, int variant) {
        this.content = content;
        this.dark = dark;
        this.variant = variant;
    }

    /**
     * The variant is not read here; dark chooses only between the PRIMARY and SECONDARY tones.
     */
    @Override
    public final Object invoke(Object scope, Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        Typography type = Theme.typography(composer);
        Layouts.column(Paddings.padding(SizeModifiers.FILL_MAX_WIDTH, 16, 8), Arrangements.spacedBy(4), Callback2.Start,
                (kotlin.jvm.functions.Function2) (c, f) -> {
                    // The order is critical findings, then warnings, then the properties block.
                    // Every item is cast to String, so a non-String element throws
                    // ClassCastException.
                    for (Object item : content.dangerItems) {
                        Texts.text((String) item, null, dark ? StatusColors.CRITICAL_PRIMARY : StatusColors.CRITICAL_SECONDARY, 0L,
                                null, null, 0L, null, 0L, 0, false, 0, 0, type.bodySmall, composer, 0, 0, 131066);
                    }
                    for (Object item : content.warningItems) {
                        Texts.text((String) item, null, dark ? StatusColors.WARNING_PRIMARY : StatusColors.WARNING_SECONDARY, 0L,
                                null, null, 0L, null, 0L, 0, false, 0, 0, type.bodySmall, composer, 0, 0, 131066);
                    }
                    // DetectionState2 is built only when there are properties to list, so an empty
                    // set adds nothing after the warnings.
                    if (!content.securityProps.isEmpty()) {
                        new DetectionState2(content.securityProps, Theme.colors(composer).primary, dark, 1).invoke(composer, 0);
                    }
                    return Unit.INSTANCE;
                }, composer);
        return Unit.INSTANCE;
    }
}
