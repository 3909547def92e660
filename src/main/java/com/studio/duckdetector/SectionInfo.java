package com.studio.duckdetector;

import java.util.List;

/**
 * A section that SectionCardLambdas draws as a card: the icon's name ("shield", "phone_android",
 * "tune", "build"; any other gets the fallback icon), the title and its items (SectionItem), one
 * row each.
 */
public final class SectionInfo {
    /**
     * The icon name is not checked here. A name the card does not know gets its fallback icon.
     */
    public final String icon;
    public final String title;
    /**
     * Raw List. Every element is a SectionItem, and the card draws one row for each.
     */
    public final List items;

    public SectionInfo(String icon, String title, List items) {
        this.icon = icon;
        this.title = title;
        this.items = items;
    }
}
