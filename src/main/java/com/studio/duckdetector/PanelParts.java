package com.studio.duckdetector;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The parts of a check's detail panel (DetectorPanel) that the first commit calls but does not
 * hold: the line shown for a safe result, the panel's title and its list of items.
 */
public final class PanelParts {
    private PanelParts() {
    }

    /** A safe result's panel: the line that nothing was found. */
    public static void placeholder(int changed, Composer composer) {
        // Only the composer is read. The line comes from the status_safe_description resource,
        // whatever the result holds.
        Texts.text(StringResources.stringResource(R.string.status_safe_description, composer), null,
                Theme.colors(composer).onSurfaceVariant, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                Theme.typography(composer).bodyMedium, composer, 0, 0, 131066);
    }

    /** The panel's title over its items. */
    public static void title(String title, Composer composer, int changed) {
        // The title is SEMI_BOLD in onSurface, which sets it apart from the onSurfaceVariant items
        // drawn below it.
        Texts.text(title, null, Theme.colors(composer).onSurface, 0L, null, FontWeight.SEMI_BOLD, 0L, null, 0L, 0, false, 0, 0,
                Theme.typography(composer).titleSmall, composer, 0, 0, 131066);
    }

    /**
     * One line per item, as the item reads. The caller's boolean has no reader in the first
     * commit, so it changes nothing here.
     */
    public static void itemList(int changed, Composer composer, List items, boolean flag) {
        // The items sit full width and start-aligned, 4 apart. The flag is not read.
        Layouts.column(SizeModifiers.FILL_MAX_WIDTH, Arrangements.spacedBy(4), Callback2.Start, (Function2) (c, f) -> {
            // Items keep the list's order. An empty list draws an empty column, and a null element
            // prints as "• null".
            for (Object item : items) {
                Texts.text("• " + item, null, Theme.colors(composer).onSurfaceVariant, 0L, null, null, 0L, null, 0L, 0, false, 0,
                        0, Theme.typography(composer).bodySmall, composer, 0, 0, 131066);
            }
            return Unit.INSTANCE;
        }, composer);
    }
}
