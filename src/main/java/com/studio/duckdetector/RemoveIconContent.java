package com.studio.duckdetector;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The badge at the end of the certificate tampering-check row (CertificateReportLambda 0): a cross
 * and the fail label when tampering was found, else a tick and the pass label when the chain was
 * checked, else a bar and the N/A label, all in the row's colour.
 */
public final class RemoveIconContent implements Function2 {

    public final String failLabel;
    public final String passLabel;

    public final boolean tampered;
    public final boolean checked;
    public final String naLabel;

    public final long color;

    public RemoveIconContent(boolean tampered, boolean checked, long color, String failLabel, String passLabel, String naLabel) {
        this.tampered = tampered;
        this.checked = checked;
        this.color = color;
        this.failLabel = failLabel;
        this.passLabel = passLabel;
        this.naLabel = naLabel;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        int changed = (int) p2;
        // Runs only when bit 0 of changed is set or the low two bits are not 2; otherwise the whole
        // group is skipped so prior output stays as is.
        if (composer.shouldExecute(1 & changed, (changed & 3) != 2)) {
            final BaseModifier modifierRoot = BaseModifier.INSTANCE;
            final UiModifier paddedModifier =
                    Paddings.padding(modifierRoot, 10, 6);
            final VerticalAlignment centerVertically = Callback2.CenterVertically;
            final LayoutPolicy rowPolicy = RowLayout.measurePolicy(Arrangements.spacedBy(4), centerVertically, composer, 54);
            // Hash of the composite key, stored on the node so state can be matched on
            // recomposition.
            final int hashCode = Long.hashCode(composer.compoundKeyHash);
            final androidx.compose.runtime.internal.PersistentCompositionLocalHashMap localMap = composer.getCurrentCompositionLocalMap();
            final UiModifier materializedModifier = ModifierMaterializer.materialize(composer, paddedModifier);
            final NodeFactory nodeFactory = NodeOps.CONSTRUCTOR;
            // Node setup must run in this order: start, then create or reuse depending on whether
            // the composition is inserting, then apply setters before children are emitted.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else
                composer.useNode();
            NodeUpdater.set(composer, NodeOps.SET_MEASURE_POLICY, rowPolicy);
            NodeUpdater.set(composer, NodeOps.SET_LOCALS, localMap);
            NodeUpdater.setKeyHash(composer, hashCode, NodeOps.SET_KEY_HASH);
            NodeUpdater.init(composer, NodeOps.ON_DEACTIVATED);
            NodeUpdater.set(composer, NodeOps.SET_MODIFIER, materializedModifier);
            VectorIcon icon;
            if (this.tampered) {
                icon = StatusIcons.error();
            } else if (this.checked) {
                icon = StatusIcons.checkCircle();
            } else {
                // Shared static cache; the remove icon is built on first use and reused by every
                // instance afterwards.
                icon = RemoveIcon.cached;
                if (icon == null) {
                    // Build the rounded remove icon once and cache it
                    VectorBuilder builder = new VectorBuilder("Rounded.Remove",
                            24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                    SolidFill brush = new SolidFill(Colors.BLACK);
                    ArrayList list = new ArrayList<>(32);
                    // Pill-shaped bar in a 24x24 viewport: from (18,13) across to x=6, a
                    // half-round end of radius 1 up to y=11, right 12 to x=18, a round end back
                    // down to y=13.
                    list.add(new MoveNode(18.0F, 13.0F));
                    list.add(new HorizontalNode(6.0F));
                    list.add(new RelativeCurveNode(-0.55F, 0.0F, -1.0F, -0.45F, -1.0F, -1.0F));
                    list.add(new RelativeReflectiveCurveNode(0.45F, -1.0F, 1.0F, -1.0F));
                    list.add(new RelativeHorizontalNode(12.0F));
                    list.add(new RelativeCurveNode(0.55F, 0.0F, 1.0F, 0.45F, 1.0F, 1.0F));
                    list.add(new RelativeReflectiveCurveNode(-0.45F, 1.0F, -1.0F, 1.0F));
                    list.add(CloseNode.INSTANCE);
                    VectorBuilder.addPath(builder, list, 0, brush);
                    icon = builder.build();
                    RemoveIcon.cached = icon;
                }
            }
            IconViews.icon(
                    icon,
                    null,
                    SizeModifiers.size(modifierRoot, 14),
                    this.color,
                    composer,
                    432,
                    0
            );
            // Label follows the same precedence as the icon: tampered wins over
            // checked, which wins over the default, so icon and text always match.
            final String label = this.tampered ? this.failLabel : (this.checked ? this.passLabel : this.naLabel);
            final TextStyle textStyle = ((Typography)
                    composer.consume(ThemeLocals.typography)).labelMedium;
            // color is passed as the color for both icon and text, so the two are always
            // tinted alike.
            final long color = this.color;
            Texts.text(label, null, color, 0L, null, FontWeight.BOLD, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 0x180000, 0, 0x1fffa);
            // Closes the row node opened by startReusableNode; icon and text above are its
            // children.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
