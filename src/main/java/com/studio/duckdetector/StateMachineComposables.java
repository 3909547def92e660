package com.studio.duckdetector;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The composables whose restart blocks StateMachineTask2 holds (cases 2, 3, 5, 7 and the last).
 * Their bodies are not in the first commit under any name, and nothing constructs those cases, so
 * each draws only what its arguments plainly give: the section its content, the section list its
 * icon and title (the items' type is unknown); the card, the action row and the confirmation,
 * whose content and states are unknown, draw nothing.
 */
public final class StateMachineComposables {
    private StateMachineComposables() {
    }

    /**
     * Only content is drawn. header and changed are not read, so a header shows only if content
     * draws it.
     */
    public static void section(UiModifier modifier, Object header, Function2 content, Composer composer, int changed) {
        Layouts.column(modifier, Arrangements.TOP, Callback2.Start, content, composer);
    }

    public static void card(Object state, Function0 onClick, UiModifier modifier, Composer composer, int changed) {
    }

    public static void actionRow(Object state, Function0 first, Function0 second, Composer composer, int changed) {
    }

    public static void sectionList(String title, VectorIcon icon, ArrayList items, Composer composer, int changed) {
        Layouts.row(SizeModifiers.fillMaxWidth(BaseModifier.INSTANCE, 1.0F), Arrangements.spacedBy(8), Callback2.CenterVertically,
                (Function2) (c, f) -> {
                    // A null icon leaves the title alone. spacedBy puts gaps only between
                    // children, so no gap comes before it.
                    if (icon != null) {
                        IconViews.icon(icon, null, SizeModifiers.size(BaseModifier.INSTANCE, 20), Theme.colors(composer).primary,
                                composer, 432, 0);
                    }
                    // The title is semi-bold in onSurface at titleSmall.
                    Texts.text(title, null, Theme.colors(composer).onSurface, 0L, null, FontWeight.SEMI_BOLD, 0L, null, 0L, 0,
                            false, 0, 0, Theme.typography(composer).titleSmall, composer, 0, 0, 131066);
                    return Unit.INSTANCE;
                }, composer);
    }

    public static void confirmation(Object state, Function0 confirm, Function0 dismiss, Composer composer, int changed) {
    }
}
