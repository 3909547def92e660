package com.studio.duckdetector;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The open part of DetectionScreen's mount section: renderContent draws one row per mount trace
 * that the mount check looks for, flagged when found, then renderContentVariant, the check's
 * path-permission probe (accessible, denied and total paths, and the coverage). Each is a
 * restartable composable whose restart block is ResumableTask2 (variant 0 and 1).
 */
public final class MountContentViews {
    private MountContentViews() {
    }

    /**
     * The rows come in a fixed order, and the probe text is drawn as the last item of the same
     * column. renderContentVariant is passed changed 0, whatever this call received.
     */
    public static void renderContent(ParsedMountContent state, boolean dark, Composer composer, int changed) {
        composer.startRestartGroup(-1375287420);
        Layouts.column(SizeModifiers.fillMaxWidth(BaseModifier.INSTANCE, 1.0F), Arrangements.spacedBy(6), Callback2.Start,
                (Function2) (c, f) -> {
                    StatusRows.flag("Magisk mount", state.magiskMount, dark, composer);
                    StatusRows.flag("Zygisk cache", state.zygiskCache, dark, composer);
                    StatusRows.flag("Overlay", state.overlay, dark, composer);
                    StatusRows.flag("System RW", state.systemRw, dark, composer);
                    StatusRows.flag("Namespace anomaly", state.namespaceAnomaly, dark, composer);
                    StatusRows.flag("/data/adb", state.dataAdb, dark, composer);
                    StatusRows.flag("BusyBox", state.busybox, dark, composer);
                    renderContentVariant(state, dark, composer, 0);
                    return Unit.INSTANCE;
                }, composer);
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block re-runs this section with the same state, dark flag and changed
            // value; variant 0 selects renderContent.
            scope.updateScope(new ResumableTask2(state, dark, changed, 0));
        }
    }

    public static void renderContentVariant(ParsedMountContent state, boolean dark, Composer composer, int changed) {
        composer.startRestartGroup(1630553131);
        // The coverage is printed as stored and is not recomputed from the counts shown beside it.
        Texts.text(state.permAccessible + "/" + state.permTotal + " accessible, " + state.permDenied + " denied ("
                + state.permCoverage + "%)", null, Theme.colors(composer).onSurfaceVariant, 0L, null, null, 0L, null, 0L, 0, false, 0,
                0, Theme.typography(composer).bodySmall, composer, 0, 0, 131066);
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Variant 1 makes the restart block re-run only this probe line.
            scope.updateScope(new ResumableTask2(state, dark, changed, 1));
        }
    }
}
