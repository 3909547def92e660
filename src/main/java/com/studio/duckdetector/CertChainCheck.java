/*
 * Draws a certificate-chain status indicator as a two-argument composable function that takes a
 * composer and an integer of change flags. The trusted and testChain flags pick one of three
 * states, with trusted checked first and OEM as the fallback. Type 0 lays out a full-width row
 * holding an icon, a spacer, a weighted title/description column and a tinted surface. That
 * surface's content is a new instance of this class with type 1, so the badge shares the row's
 * flags and color. Each startReusableNode is closed by a later composer.end(true) in nesting
 * order, so the column closes before the row.
 */
package com.studio.duckdetector;

import androidx.compose.runtime.internal.PersistentCompositionLocalHashMap;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CertChainCheck implements Function2 {
    public final boolean testChain;
    public final boolean trusted;
    /**
     * A packed color value used unchanged for every icon tint and state-colored text, and as the
     * base for the surface background.
     */
    public final long color;
    /**
     * Selects the layout branch in invoke; only 0 is treated specially.
     */
    public final int type;

    /**
     * Parameter order (trusted, testChain, color, type) differs from field declaration order, so
     * callers must pass trusted first.
     */
    public CertChainCheck(boolean trusted, boolean testChain, long color, int type) {
        this.type = type;
        this.trusted = trusted;
        this.testChain = testChain;
        this.color = color;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int type = this.type;
        Composer composer = (Composer) composerArg;
        // type 0 draws the full chain row, any other type the compact badge
        switch (type) {
            case 0:
                {
                    int changed = (Integer) changedArg;
                    // The second argument is false only when the low two bits equal 2. For example
                    // changed = 2 gives (0, false), while changed = 3 gives (1, true); when no
                    // work is reported, skipToGroupEnd leaves the earlier output in place.
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        BaseModifier modifierRoot = BaseModifier.INSTANCE;
                        UiModifier rowModifier = Paddings.padding(SizeModifiers.fillMaxWidth(modifierRoot, 1.0F), 12);
                        VerticalAlignment centerVertically = Callback2.CenterVertically;
                        LayoutPolicy rowPolicy = RowLayout.measurePolicy(Arrangements.START, centerVertically, composer, 48);
                        // The compound key hash is folded from long to int before it is stored on
                        // the node.
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        PersistentCompositionLocalHashMap locals = composer.getCurrentCompositionLocalMap();
                        // Locals and the materialized modifier are captured before the node starts
                        // so the setters below can apply them to it.
                        UiModifier materialized = ModifierMaterializer.materialize(composer, rowModifier);
                        NodeFactory factory = NodeOps.CONSTRUCTOR;
                        composer.startReusableNode();
                        // On first composition a node is built from the factory; on later passes
                        // the existing node is reused and only the setters below update it.
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        NodeSetter setMeasurePolicy = NodeOps.SET_MEASURE_POLICY;
                        NodeUpdater.set(composer, setMeasurePolicy, rowPolicy);
                        NodeSetter setLocals = NodeOps.SET_LOCALS;
                        NodeUpdater.set(composer, setLocals, locals);
                        Integer boxedKeyHash = keyHash;
                        NodeSetter setKeyHash = NodeOps.SET_KEY_HASH;
                        NodeUpdater.setKeyHash(composer, boxedKeyHash, setKeyHash);
                        NodeCallback nodeInit = NodeOps.ON_DEACTIVATED;
                        NodeUpdater.init(composer, nodeInit);
                        NodeSetter setModifier = NodeOps.SET_MODIFIER;
                        NodeUpdater.set(composer, setModifier, materialized);
                        boolean trusted = this.trusted;
                        boolean testChain = this.testChain;
                        // Because trusted is tested first, trusted = true with testChain = true
                        // still picks the Google icon, and the same priority holds for the title
                        // and description.
                        VectorIcon icon = trusted
                                ? MaterialIcons.googleChainIcon()
                                : testChain
                                ? MaterialIcons.testChainIcon()
                                : MaterialIcons.oemChainIcon();
                        // Fixed icon size of 20, plus the 10-wide spacer, leaves the rest of the
                        // padded row for the column and the surface.
                        UiModifier iconModifier = SizeModifiers.size(modifierRoot, 20);
                        long color = this.color;
                        // The icon is tinted with color, which is passed as the color in every
                        // call here, including the title, badge label and surface background.
                        IconViews.icon(icon, null, iconModifier, color, composer, 432, 0);
                        Spacers.spacer(composer, SizeModifiers.width(modifierRoot, 10));
                        if (!(1.0F > 0.0)) {
                            Preconditions.illegalArgument("invalid weight; must be greater than zero");
                        }
                        // A weight of 1 lets the column take the row's leftover width, which
                        // pushes the surface to the trailing edge.
                        WeightModifier weight = new WeightModifier(1.0F, true);
                        LayoutPolicy columnPolicy = ColumnLayout.measurePolicy(Arrangements.TOP, Callback2.Start, composer, 0);
                        int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
                        PersistentCompositionLocalHashMap columnLocals = composer.getCurrentCompositionLocalMap();
                        UiModifier columnModifier = ModifierMaterializer.materialize(composer, weight);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            // The same factory as the row is reused for the nested column node.
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(composer, setMeasurePolicy, columnPolicy);
                        NodeUpdater.set(composer, setLocals, columnLocals);
                        // For the column, setting the key hash and attaching the deactivation
                        // callback happen in one call, where the row used setKeyHash and init
                        // separately.
                        KeyHashUpdater.update(columnKeyHash, composer, setKeyHash, composer, nodeInit);
                        NodeUpdater.set(composer, setModifier, columnModifier);
                        // Title strings follow the same trusted, then test, then OEM priority as
                        // the icon choice.
                        String title = trusted ? "Google Verified Chain"
                                : testChain
                                ? "AOSP Test Chain" : "OEM Provisioned Chain";
                        ObjectWrapper typographyLocal = ThemeLocals.typography;
                        TextStyle titleStyle = ((Typography) composer.consume(typographyLocal)).titleSmall;
                        Texts.text(title,
                                null,
                                color,
                                0L, null,
                                FontWeight.SEMI_BOLD,
                                0L, null, 0L, 0, false, 0, 0,
                                titleStyle,
                                composer, 1572864, 0, 131002);
                        String description = trusted ? "Trusted by Google Play Services"
                                : testChain
                                ? "Development/Testing certificate" : "Factory provisioned by device manufacturer";
                        TextStyle bodyStyle = ((Typography) composer.consume(typographyLocal)).bodySmall;
                        // Unlike the title, the description is colored from the theme's
                        // onSurfaceVariant rather than the state color.
                        Texts.text(description,
                                null,
                                ((ColorScheme) composer.consume(ThemeLocals.colors)).onSurfaceVariant,
                                0L, null, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 0, 0, 131066);
                        // Closes the column node; the surface that follows is therefore a sibling
                        // of the column inside the row.
                        composer.end(true);
                        Surfaces.surface(null,
                                Shapes.rounded(8),
                                Colors.withAlpha(0.2F, color),
                                0L, 0.0F, 0.0F, null,
                                ComposableLambdas.remember(63251595,
                                new CertChainCheck(trusted, testChain, color, 1), composer), composer, 12582912, 121);
                        // Closes the row node opened at the start of this branch.
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    int changed = (Integer) changedArg;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        BaseModifier modifierRoot = BaseModifier.INSTANCE;
                        // The badge is padded but not given fillMaxWidth, so it sizes to its icon
                        // and label.
                        UiModifier badgeModifier = Paddings.padding(modifierRoot, 10, 6);
                        VerticalAlignment centerVertically = Callback2.CenterVertically;
                        // spacedBy(4) places a fixed gap between the icon and the label instead of
                        // using a separate spacer.
                        LayoutPolicy rowPolicy = RowLayout.measurePolicy(Arrangements.spacedBy(4), centerVertically, composer, 54);
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        PersistentCompositionLocalHashMap locals = composer.getCurrentCompositionLocalMap();
                        UiModifier materialized = ModifierMaterializer.materialize(composer, badgeModifier);
                        NodeFactory factory = NodeOps.CONSTRUCTOR;
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(composer, NodeOps.SET_MEASURE_POLICY, rowPolicy);
                        NodeUpdater.set(composer, NodeOps.SET_LOCALS, locals);
                        NodeUpdater.setKeyHash(composer, keyHash, NodeOps.SET_KEY_HASH);
                        NodeUpdater.init(composer, NodeOps.ON_DEACTIVATED);
                        NodeUpdater.set(composer, NodeOps.SET_MODIFIER, materialized);
                        boolean trusted = this.trusted;
                        boolean testChain = this.testChain;
                        // The badge uses trustedIcon where the full row uses googleChainIcon; the
                        // test and OEM icons are shared with the row.
                        VectorIcon icon = trusted
                                ? MaterialIcons.trustedIcon()
                                : testChain
                                ? MaterialIcons.testChainIcon()
                                : MaterialIcons.oemChainIcon();
                        // The badge icon is 14, smaller than the row's 20.
                        UiModifier iconModifier = SizeModifiers.size(modifierRoot, 14);
                        long color = this.color;
                        IconViews.icon(icon, null, iconModifier, color, composer, 432, 0);
                        // Labels follow the same trusted-first priority, so both flags set still
                        // yields TRUSTED.
                        String label = trusted ? "TRUSTED"
                                : testChain
                                ? "TEST" : "OEM";
                        TextStyle labelStyle = ((Typography) composer.consume(ThemeLocals.typography)).labelSmall;
                        Texts.text(label,
                                null,
                                color,
                                0L, null,
                                FontWeight.BOLD,
                                0L, null, 0L, 0, false, 0, 0,
                                labelStyle,
                                composer, 1572864, 0, 131002);
                        // Closes the single badge row node; this branch opens no nested nodes.
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
