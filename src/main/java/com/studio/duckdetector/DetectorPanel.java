/*
 * Emits one column node into a Compose composer, stacking children from the top and aligning them
 * to the start edge, then fills it according to the captured result. Children begin with a 16-unit
 * spacer. A status of 1 adds only a placeholder. Any other status adds an optional title, the item
 * list, a 12-unit spacer and a rounded surface tinted with the panel color.
 */
package com.studio.duckdetector;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class DetectorPanel implements Function3 {
    /**
     * These fields are set once in the constructor and read on every invoke; only result's status
     * is read in both branches.
     */
    public final DetectorResult result;
    public final String title;
    public final ArrayList items;
    public final boolean enabled;
    public final long color;

    public DetectorPanel(DetectorResult result, String title, ArrayList items, boolean enabled, long color) {
        this.result = result;
        this.title = title;
        this.items = items;
        this.enabled = enabled;
        this.color = color;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        // The arguments are cast by position, and the third must be a non-null Integer or the cast
        // or getClass call throws.
        Handler3 scope = (Handler3) p0;
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        LayoutPolicy policy = ColumnLayout.measurePolicy(Arrangements.TOP, Callback2.Start, composer, 0);
        // This hash comes from the composer's compound key and is handed to the node below through
        // its key-hash setter.
        int hashCode = Long.hashCode(composer.compoundKeyHash);
        androidx.compose.runtime.internal.PersistentCompositionLocalHashMap locals = composer.getCurrentCompositionLocalMap();
        BaseModifier modifier = BaseModifier.INSTANCE;
        UiModifier materialized = ModifierMaterializer.materialize(composer, modifier);
        NodeOps.INSTANCE.getClass();
        NodeFactory factory = NodeOps.CONSTRUCTOR;
        // Create or reuse the layout node, then apply its setters.
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(factory);
        } else {
            composer.useNode();
        }
        NodeUpdater.set(composer, NodeOps.SET_MEASURE_POLICY, policy);
        NodeUpdater.set(composer, NodeOps.SET_LOCALS, locals);
        NodeUpdater.setKeyHash(composer, hashCode, NodeOps.SET_KEY_HASH);
        NodeUpdater.init(composer, NodeOps.ON_DEACTIVATED);
        NodeUpdater.set(composer, NodeOps.SET_MODIFIER, materialized);
        Spacers.spacer(composer, SizeModifiers.height(modifier, 16));
        // A status of 1 (SAFE) shows only the placeholder, and title, items and the delayed block
        // are skipped.
        if (result.status == 1) {
            // Each branch opens a group under its own fixed key, so a change of status swaps
            // groups rather than reusing the other branch's slots.
            composer.startReplaceGroup(-1962582992);
            PanelParts.placeholder(0, composer);
            composer.end(false);
        } else {
            composer.startReplaceGroup(-1962417049);
            String str = title;
            // A null title drops both the title and its 12-unit spacer, so the
            // item list follows the 16-unit top spacer directly.
            if (str != null) {
                composer.startReplaceGroup(-1962375757);
                PanelParts.title(str, composer, 0);
                GapFactory.gap(modifier, 12, composer, composer, false);
            } else {
                composer.startReplaceGroup(-1962217192);
                composer.end(false);
            }
            PanelParts.itemList(0, composer, items, enabled);
            // The same 12 sets both the spacer height and the surface's corner radius.
            float size = 12;
            Spacers.spacer(composer, SizeModifiers.height(modifier, size));
            CornerShape shape = Shapes.rounded(size);
            long color = this.color;
            // The background is the panel color at alpha 0.1, and the content lambda is remembered
            // under a fixed key and built from that color.
            Surfaces.surface(null, shape, Colors.withAlpha(0.1f, color), 0L, 0.0f, 0.0f, null, ComposableLambdas.remember(-754951413, new PanelContent(2, color), composer), composer, 12582912, 121);
            composer.end(false);
        }
        // This closes the node opened by startReusableNode, after all of its children have been
        // emitted.
        composer.end(true);
        return Unit.INSTANCE;
    }
}
