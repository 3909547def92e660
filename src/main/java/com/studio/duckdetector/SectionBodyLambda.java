/*
 * Lays out the SELinux card body as one padded column with entries spaced by 4. Each section opens
 * with a primary-coloured semi-bold heading from section, and each entry under it is a bodySmall
 * line from row, coloured by its status code. State, method and info entries carry their own
 * status, while lines gives each security impact status 2 and each reference status 3. Only the
 * security-impact heading is skipped when its list is empty; the other four headings show even
 * with no entries under them.
 */
package com.studio.duckdetector;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The open body of a collapsible card (CollapsibleSectionContent's animated part), a Function3 of
 * the visibility scope, the composer and the flags. Variant 5: the SELinux card's holder
 * (ParsedSelinuxContent), as its sections: device state, security impact, detection methods,
 * device info and references, each row in its status colour (1 good, 2 bad, 3 neutral).
 */
public final class SectionBodyLambda implements Function3 {
    public final int variant;
    /**
     * Cast to ParsedSelinuxContent on every invoke, so it must hold that type.
     */
    public final Object content;
    public final DetectorResult result;
    public final boolean expanded;

    public SectionBodyLambda(int variant, Object content, DetectorResult result, boolean expanded) {
        this.variant = variant;
        this.content = content;
        this.result = result;
        this.expanded = expanded;
    }

    @Override
    public final Object invoke(Object scope, Object composerObject, Object changed) {
        Composer composer = (Composer) composerObject;
        ParsedSelinuxContent parsed = (ParsedSelinuxContent) content;
        Layouts.column(Paddings.padding(SizeModifiers.FILL_MAX_WIDTH, 16, 0, 16, 14, 0), Arrangements.spacedBy(4), Callback2.Start,
                (kotlin.jvm.functions.Function2) (c, f) -> {
                    section(R.string.device_state, composer);
                    for (Object o : parsed.deviceStates) {
                        SelinuxStateItem item = (SelinuxStateItem) o;
                        row(item.label + ": " + item.value, item.status, composer);
                    }
                    if (!parsed.securityImpacts.isEmpty()) {
                        section(R.string.security_impact, composer);
                        lines(parsed.securityImpacts, 2, composer);
                    }
                    section(R.string.detection_methods, composer);
                    for (Object o : parsed.detectionMethods) {
                        SelinuxMethodItem method = (SelinuxMethodItem) o;
                        // A method without details prints no brackets: name X, result Y and null
                        // details give "X: Y", while details Z give "X: Y (Z)".
                        row(method.name + ": " + method.result + (method.details == null ? "" : " (" + method.details + ")"), method.status,
                                composer);
                    }
                    section(R.string.device_info, composer);
                    for (Object o : parsed.deviceInfo) {
                        SelinuxStateItem item = (SelinuxStateItem) o;
                        row(item.label + ": " + item.value, item.status, composer);
                    }
                    section(R.string.references, composer);
                    lines(parsed.references, 3, composer);
                    return Unit.INSTANCE;
                }, composer);
        return Unit.INSTANCE;
    }

    private static void section(int title, Composer composer) {
        Texts.text(StringResources.stringResource(title, composer), null, Theme.colors(composer).primary, 0L, null, FontWeight.SEMI_BOLD,
                0L, null, 0L, 0, false, 0, 0, Theme.typography(composer).labelLarge, composer, 0, 0, 131066);
    }

    /**
     * Prints each item through String.valueOf, so a null item shows as the text null.
     */
    private static void lines(List items, int status, Composer composer) {
        for (Object item : items) {
            row(String.valueOf(item), status, composer);
        }
    }

    private static void row(String text, int status, Composer composer) {
        // Status 3 takes the theme's onSurfaceVariant; 1 passes 1 to StatusCard.colors, and 2 or
        // any other code passes 3, so security impacts, drawn with 2, get StatusCard's colour for
        // 3.
        long color = status == 3 ? Theme.colors(composer).onSurfaceVariant : StatusCard.colors(status == 1 ? 1 : 3).color;
        Texts.text(text, null, color, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, Theme.typography(composer).bodySmall, composer, 0, 0,
                131066);
    }
}
