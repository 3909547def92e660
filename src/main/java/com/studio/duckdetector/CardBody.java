/*
 * Reads the verdict and the method text from one of four parsed content classes, chosen by type.
 * It then lays out a row: a weighted column with the label and the optional method, and the expand
 * arrow. The content must be the class that matches type, or the cast fails.
 */
package com.studio.duckdetector;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The summary strip of a DetectionScreen section (56 high, in the section's colour): the
 * section's verdict, the detection method that the check used, and the arrow that turns while the
 * section is open. type as DetectionScreen's: 0 kernel root, 1 code integrity, 2 mounts, 3 memory.
 */
public final class CardBody implements Function2 {
    public final boolean expanded;
    public final Object content;
    public final long color;
    public final int type;

    public CardBody(boolean expanded, Object content, long color, int type) {
        this.expanded = expanded;
        this.content = content;
        this.color = color;
        this.type = type;
    }

    @Override
    public final Object invoke(Object composerObject, Object changed) {
        Composer composer = (Composer) composerObject;
        boolean found;
        String method;
        // This is the default clean label. Only the memory section replaces it with its own.
        int clean = R.string.clean;
        if (type == 0) {
            found = ((ParsedKernelRootContent) content).detected;
            method = ((ParsedKernelRootContent) content).method;
        } else if (type == 1) {
            found = ((ParsedMemoryIntegrityContent) content).detected;
            method = ((ParsedMemoryIntegrityContent) content).method;
        } else if (type == 2) {
            found = ((ParsedMountContent) content).detected;
            method = ((ParsedMountContent) content).method;
        } else {
            // The memory content is judged by its anomaly count alone: any count above zero means
            // found. Its method is empty, so the second line never shows.
            found = ((ParsedMemoryContent) content).anomalyCount > 0L;
            method = "";
            clean = R.string.memory_clean;
        }
        // Every section uses the same issues-found label when something was found.
        String label = StringResources.stringResource(found ? R.string.issues_found : clean, composer);
        Layouts.row(Paddings.padding(SizeModifiers.FILL_MAX_SIZE, 16, 0), Arrangements.START, Callback2.CenterVertically,
                (Function2) (c, f) -> {
                    Layouts.column(new WeightModifier(1.0F, true), Arrangements.CENTER, Callback2.Start, (Function2) (c2, f2) -> {
                        Texts.text(label, null, color, 0L, null, FontWeight.SEMI_BOLD, 0L, null, 0L, 0, false, 0, 0,
                                Theme.typography(composer).bodyMedium, composer, 0, 0, 131066);
                        // A null or empty method hides the second line, leaving the label alone in
                        // the column.
                        if (method != null && !method.isEmpty()) {
                            Texts.text(method, null, Theme.colors(composer).onSurfaceVariant, 0L, null, null, 0L, null, 0L, 0, false,
                                    0, 0, Theme.typography(composer).bodySmall, composer, 0, 0, 131066);
                        }
                        return Unit.INSTANCE;
                    }, composer);
                    // The arrow jumps between 0 and 180 degrees with no animation here. Its spoken
                    // description (collapse or expand) follows the same flag.
                    IconViews.icon(ArrowIcons.expand(), StringResources.stringResource(expanded ? R.string.collapse : R.string.expand,
                            composer), ModifierTransforms.rotate(SizeModifiers.size(BaseModifier.INSTANCE, 24), expanded ? 180.0F : 0.0F),
                            color, composer, 0, 0);
                    return Unit.INSTANCE;
                }, composer);
        return Unit.INSTANCE;
    }
}
