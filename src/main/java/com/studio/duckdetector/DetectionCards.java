package com.studio.duckdetector;

import android.content.res.Configuration;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Hosts a DetectionScreen section in a findings card (FindingCard), under the check's summary:
 * kind 4, the kernel-root check, its section 0; kind 0, memory integrity, section 1 (code
 * integrity); kind 1, mounts, section 2. A tap on the section opens or closes its details. The
 * section's colour is the verdict's; isActive is the dark theme, as its rows' colours read it.
 * A memory-integrity check without findings shows MemoryCheckLambda's "verified" row (key 6) in
 * place of the finding rows.
 */
public final class DetectionCards {
    private DetectionCards() {
    }

    static void section(DetectorResult result, int kind, long tint, Composer composer) {
        // A check kind maps to its section: 4 to 0 (kernel root), 0 to 1 (memory integrity) and 1
        // to 2 (mounts). Any other kind returns before anything is remembered or drawn.
        int type = kind == 4 ? 0 : kind == 0 ? 1 : kind == 1 ? 2 : -1;
        if (type < 0) {
            return;
        }
        // The parser must match the section type, because DetectionScreen receives the parsed
        // object together with that type.
        Object parsed = type == 0 ? KernelRootContentParser.parse(result.details)
                : type == 1 ? MemoryIntegrityContentParser.parse(result.details) : MountContentParser.parse(result.details);
        // The state is remembered in the composition, so the open or closed state survives
        // recomposition and starts closed.
        ValueSetter expanded = StateFactory.remember(composer, false);
        // The dark flag comes from the configuration's night bit, not from the app's colour
        // scheme.
        boolean dark = (composer.context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK)
                == Configuration.UI_MODE_NIGHT_YES;
        Function0 toggle = () -> {
            expanded.setValue(!(Boolean) expanded.getValue());
            return Unit.INSTANCE;
        };
        Layouts.box(ClickModifiers.clickable(SizeModifiers.FILL_MAX_WIDTH, true, null, toggle, 6), Callback2.TopStart,
                new DetectionScreen(tint, (Boolean) expanded.getValue(), parsed, dark, Theme.colors(composer).onSurface, type), composer);
        // This cast holds because type 1 is always parsed by MemoryIntegrityContentParser above.
        if (type == 1 && ((ParsedMemoryIntegrityContent) parsed).findings.isEmpty()) {
            // The verified row sits on the verdict colour at 8% alpha.
            Surfaces.surface(SizeModifiers.FILL_MAX_WIDTH, Shapes.rounded(12), Colors.withAlpha(0.08F, tint), 0L, 0.0F, 0.0F, null,
                    new MemoryCheckLambda(StatusIcons.checkCircle(), tint, 6), composer, 12582912, 120);
        }
    }

    /**
     * A card of an image (the drawable image), the title with three small icons, the text, and
     * icon on a round surface at the end (DetectionLambda2 variant 0 is its body, the other
     * variant its restart block); the first commit calls it only from that restart block.
     * The first commit does not hold this host, so drawing the body on a surface is chosen.
     */
    static void render(int image, int changed, Composer composer, VectorIcon icon, String title, String text) {
        // This key must pair with the endRestartGroup below. The body's own lambda is remembered
        // under the neighbouring key -1679929452.
        composer.startRestartGroup(-1679929451);
        Surfaces.surface(SizeModifiers.fillMaxWidth(BaseModifier.INSTANCE, 1.0F), Theme.shapes(composer).medium,
                Theme.colors(composer).surface, 0L, 0.0F, 0.0F, null,
                ComposableLambdas.remember(-1679929452, new DetectionLambda2(image, title, text, icon), composer), composer,
                12582912, 120);
        // endRestartGroup returns null when nothing in the group needs restarting, and then there
        // is no block to set.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new DetectionLambda2(image, changed, icon, title, text);
        }
    }
}
