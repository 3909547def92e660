package com.studio.duckdetector;

/**
 * The open part of DetectionScreen's code-integrity section: one row per kind of code change
 * that the memory-integrity check looks for, flagged when it found that kind. The memory section
 * (ParsedMemoryContent, which no check produces) shows its anomaly count.
 */
public final class IntegrityDetails {
    private IntegrityDetails() {
    }

    public static void show(ParsedMemoryIntegrityContent state, boolean dark, Composer composer, int changed) {
        // The six rows keep this fixed order whatever the flags; each row shows only its own flag.
        Layouts.column(SizeModifiers.fillMaxWidth(BaseModifier.INSTANCE, 1.0F), Arrangements.spacedBy(6), Callback2.Start,
                (kotlin.jvm.functions.Function2) (c, f) -> {
                    StatusRows.flag("GOT/PLT hook", state.gotPltHook, dark, composer);
                    StatusRows.flag("Inline hook", state.inlineHook, dark, composer);
                    StatusRows.flag("Prologue modified", state.prologueModified, dark, composer);
                    StatusRows.flag("Text section modified", state.textSectionModified, dark, composer);
                    StatusRows.flag("Trampoline", state.trampoline, dark, composer);
                    StatusRows.flag("Suspicious jump", state.suspiciousJump, dark, composer);
                    return kotlin.Unit.INSTANCE;
                }, composer);
    }

    public static void show(ParsedMemoryContent state, boolean dark, Composer composer, int changed) {
        // Any count above zero flags the row; zero shows it unflagged.
        StatusRows.flag("Anomalies: " + state.anomalyCount, state.anomalyCount > 0L, dark, composer);
    }
}
