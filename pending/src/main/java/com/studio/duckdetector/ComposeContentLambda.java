package com.studio.duckdetector;

/**
 * Two-mode callback. The constructor used fixes state, and invoke renders either a styled label
 * (state 0) or the whole item (any other state).
 */
public final class ComposeContentLambda implements BinaryFunction {
    // selects which of the two bodies of invoke runs
    public final int state;
    public final DeepDetectionItem content;
    public final boolean inline;
    public ComposeContentLambda(DeepDetectionItem deepDetectionItem,
                                boolean z) {
        this.state = 0;
        this.content = deepDetectionItem;
        this.inline = z;
    }

    /**
     * The extra int only selects this constructor; its value is not stored.
     */
    public ComposeContentLambda(DeepDetectionItem deepDetectionItem,
                                boolean z,
                                int i1) {
        this.state = 1;
        this.content = deepDetectionItem;
        this.inline = z;
    }

    @Override
    public final Object invoke(Object targetObject,
                               Object targetParam) {
        switch (this.state) {
            case 0:
                Action composer = (Action) targetObject;
                int changed = (Integer) targetParam;
                // If shouldExecute returns false, the group is skipped so its earlier output stays
                // in place.
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    final DeepDetectionItem content = this.content;
                    final String label = content.label;
                    final TypeStyle style = TypeStyle.copy(((TypeScale) composer.resolve(ThemeLocals.TYPE_SCALE)).labelStyle,
                            0L,
                            TextSizes.scaled(10),
                            null,
                            Typefaces.DETAIL,
                            0L, 0L, null, 16777181);
                    final TextWeight weight = TextWeight.LABEL;
                    // The label colour depends on both the label text and the inline flag.
                    final long color = DetectionItemViews.itemColor(content.label, this.inline, composer);
                    TextLabel.render(label,
                            LayoutModifiers.padded(EmptyModifier.INSTANCE, 6, 2),
                            color,
                            0L, null, weight, 0L, null, 0L, 0, false, 0, 0, style, composer, 1572912, 0, 131000);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return VoidResult.INSTANCE;
            default:
                final Action itemComposer = (Action) targetObject;
                ((Integer) targetParam).intValue();
                DetectionItemViews.renderItem(this.content, this.inline, itemComposer, RecomposeFlags.update(1));
                return VoidResult.INSTANCE;
        }
    }
}
