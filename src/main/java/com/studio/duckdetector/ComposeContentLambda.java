/*
 * Binds one detection item and a dark flag into a two-argument callback that a composer invokes.
 * Which constructor built it decides the variant, and invoke switches on that variant. Both bodies
 * cast the first argument to Composer and read the second as boxed change flags. Both return Unit
 * so the object satisfies Function2.
 */
package com.studio.duckdetector;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Two-mode callback. The constructor used fixes variant, and invoke renders either a styled label
 * (variant 0) or the whole item (any other variant).
 */
public final class ComposeContentLambda implements Function2 {
    // selects which of the two bodies of invoke runs
    public final int variant;
    public final DeepDetectionItem content;
    public final boolean dark;
    public ComposeContentLambda(DeepDetectionItem deepDetectionItem,
                                boolean dark) {
        this.variant = 0;
        this.content = deepDetectionItem;
        this.dark = dark;
    }

    /**
     * The third parameter only selects this constructor and the variant 1 body; its value is not
     * stored.
     */
    public ComposeContentLambda(DeepDetectionItem deepDetectionItem,
                                boolean dark,
                                int changed) {
        this.variant = 1;
        this.content = deepDetectionItem;
        this.dark = dark;
    }

    @Override
    public final Object invoke(Object composerObject,
                               Object changedObject) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) composerObject;
                int changed = (Integer) changedObject;
                // Passes bit 0 of changed and whether the low two bits differ from 2; for changed
                // = 2 that is (0, false), and when shouldExecute says no, the else branch skips
                // the group.
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    final DeepDetectionItem content = this.content;
                    final String label = content.type;
                    // Starts from the theme's labelSmall style and overrides only a 10 sp size and
                    // the monospace family; the other arguments are zero or null.
                    final TextStyle style = TextStyle.derive(((Typography) composer.consume(ThemeLocals.typography)).labelSmall,
                            0L,
                            TextUnits.sp(10),
                            null,
                            FontFamily.MONOSPACE,
                            0L, 0L, null, 16777181);
                    final FontWeight weight = FontWeight.BOLD;
                    // The label colour depends on both the label text and the dark flag.
                    final long color = DetectionItemViews.itemColor(content.type, this.dark, composer);
                    Texts.text(label,
                            Paddings.padding(BaseModifier.INSTANCE, 6, 2),
                            color,
                            0L, null, weight, 0L, null, 0L, 0, false, 0, 0, style, composer, 1572912, 0, 131000);
                }
                else {
                    // Skipping keeps the composer's group structure consistent when the label is
                    // not redrawn.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                final Composer composer2 = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                // Hands renderItem change flags built by updateChangedFlags(1) rather than the
                // caller's value.
                DetectionItemViews.renderItem(this.content, this.dark, composer2, Composer.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
