package com.studio.duckdetector;

/**
 * The explanation rows of the checks that have them (CheckDetailLambda, in the check's own card):
 * "What is ...?" with what the threat is (the row built with true), then "About this check" with
 * what the check looks at (the row built with false). Types as CheckDetailLambda reads them: 0 audit
 * forge, 1 kernel root, 3 LSPosed / Xposed, 4 (any other) Play Integrity Fix; 2 is the kernel
 * card's status badge.
 */
public final class AboutCheckSection {
    private AboutCheckSection() {
    }

    /** The CheckDetailLambda type of this check's rows, or -1 for a check without them. */
    static int type(String name) {
        // Fresh detector instances are built on every call just to read their names. Type 2 is
        // never returned because it belongs to the status badge.
        return name.equals(new AuditForgeDetector().getName()) ? 0 : name.equals(new KernelRootDetector().getName()) ? 1
                : name.equals(LSPosedDetector.INSTANCE.getName()) ? 3 : name.equals(new PlayIntegrityFixDetector().getName()) ? 4
                : -1;
    }

    /** The two rows of this result's check, each on a tinted surface; nothing for other checks. */
    public static void show(DetectorResult result, Composer composer) {
        int type = type(result.name);
        // -1 means the check has no explanation rows, so nothing is drawn for it.
        if (type < 0) {
            return;
        }
        long tint = Theme.colors(composer).primary;
        for (boolean whatIs : new boolean[]{true, false}) {
            // remember is keyed by 1 for the "What is" row and 0 for the "About" row, so the two
            // rows keep separate lambdas.
            Surfaces.surface(SizeModifiers.FILL_MAX_WIDTH, Shapes.rounded(12), Colors.withAlpha(0.08F, tint), 0L, 0.0F, 0.0F, null,
                    ComposableLambdas.remember(whatIs ? 1 : 0, new CheckDetailLambda(tint, whatIs, type), composer),
                    composer, 12582912, 120);
        }
    }
}
