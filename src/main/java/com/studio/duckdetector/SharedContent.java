package com.studio.duckdetector;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The fixed contents of the check details dialog (ProbeHandler): the header's close icon, the copy
 * button's and the close button's labels.
 */
public final class SharedContent {
    private SharedContent() {
    }

    /** The header's icon button: the close icon. */
    public static final Function2 ICON_CONTENT = (c, f) -> {
        Composer composer = (Composer) c;
        // The close text doubles as the icon's content description for screen readers.
        IconViews.icon(MaterialIcons.closeIcon(), StringResources.stringResource(R.string.close, composer), SizeModifiers.size(BaseModifier.INSTANCE, 24),
                Theme.colors(composer).onSurfaceVariant, composer, 0, 4);
        return Unit.INSTANCE;
    };

    /** The copy button's label. */
    public static final Function3 PRIMARY_BUTTON_CONTENT = label(R.string.copy);

    /** The close button's label. */
    public static final Function3 SECONDARY_BUTTON_CONTENT = label(R.string.close);

    /**
     * Each label resolves its string while composing, not when this field is built.
     */
    private static Function3 label(int id) {
        return (scope, c, f) -> {
            Composer composer = (Composer) c;
            Texts.text(StringResources.stringResource(id, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                    composer, 0, 0, 131070);
            return Unit.INSTANCE;
        };
    }
}
