/*
 * Renders the content of one of two dialog buttons as a three-argument function taking a row
 * scope, a composer and an int of change bits. invoke picks a renderer by variant. Each renderer
 * casts its arguments, then either emits its text (and, for one variant, an icon) or skips the
 * group, and always returns Unit.
 */
package com.studio.duckdetector;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class DialogButtonContent implements Function3 {
    // Selects which button content this instance renders.
    public final int variant;

    public DialogButtonContent(int variant) {
        this.variant = variant;
    }

    /** Variant 0 is the "Later" label, any other the Telegram button's icon and label. */
    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        return variant == 0 ? laterButtonContent(scope, composerArg, changedArg)
                : telegramButtonContent(scope, composerArg, changedArg);
    }

    private final Object laterButtonContent(Object scope, Object composerArg, Object changedArg) {
        RowScope rowScope = (RowScope) scope;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // The mask 0x11 keeps bits 0 and 4. The second argument is false only when they equal 16,
        // e.g. changed = 0x10 or 0x30, and true for 0, 1 or 0x11.
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            Texts.text(StringResources.stringResource(R.string.later, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0,
                    false, 0, 0, null, composer, 0, 0, 262142);
        } else {
            // When the composer declines execution, skip to the group's end instead of emitting
            // the label.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private final Object telegramButtonContent(Object scope, Object composerArg, Object changedArg) {
        RowScope rowScope = (RowScope) scope;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            IconPainter painter = Painters.fromResource(R.drawable.ic_telegram, composer);
            UiModifier modifier = BaseModifier.INSTANCE;
            // The icon is drawn at size 18 on the base modifier, before the label so it appears
            // first in the row.
            IconViews.icon(painter, null, SizeModifiers.size(modifier, 18), 0L, composer, 440, 8);
            // Places a spacer before the label and yields the label text.
            Texts.text(StringResources.widthSpacedString(modifier, 8, composer, R.string.go_to_telegram, composer),
                    null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
