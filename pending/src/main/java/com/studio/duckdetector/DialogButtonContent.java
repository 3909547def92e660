package com.studio.duckdetector;

/**
 * Each variant draws one dialog button's row content, either a plain label or a Telegram icon with
 * label.
 */
public final class DialogButtonContent implements ComposableFunction3 {
    // Selects which button content this instance renders.
    public final int variant;

    public DialogButtonContent(int variant) {
        this.variant = variant;
    }

    private final Object laterButtonContent(Object scope, Object composerArg, Object changedArg) {
        RowContentScope rowScope = (RowContentScope) scope;
        UiComposer composer = (UiComposer) composerArg;
        int changed = (Integer) changedArg;
        // Work runs only when the composer allows it; the value 16 in bits 0x11 is passed as
        // false, otherwise the call is skipped to the group end.
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            TextWidgets.text(ResourceText.get(R.string.later, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0,
                    false, 0, 0, null, composer, 0, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    private final Object telegramButtonContent(Object scope, Object composerArg, Object changedArg) {
        RowContentScope rowScope = (RowContentScope) scope;
        UiComposer composer = (UiComposer) composerArg;
        int changed = (Integer) changedArg;
        // Same gate as the other variant: bits 0x11 equal to 16 are passed as false, and then the
        // call skips to the group end.
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            IconPainter painter = DrawableLoader.load(R.drawable.ic_telegram, composer);
            UiModifier modifier = UiModifier.BASE;
            // The icon is sized to 18 on the shared base modifier, which is reused below for the 8
            // spacer.
            IconWidgets.icon(painter, null, SizeModifiers.sized(modifier, 18), 0L, composer, 440, 8);
            // Places a spacer before the label and yields the label text.
            TextWidgets.text(LabelHelpers.spacedStringResource(modifier, 8, composer, R.string.go_to_telegram, composer),
                    null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
