package com.studio.duckdetector;

import androidx.compose.runtime.internal.PersistentCompositionLocalHashMap;

/**
 * Composable body for a certificate-chain indicator: type 0 draws the full row, any other type the
 * compact badge. The row builds one of these with type 1 as the content of its surface, so the
 * badge renders inside the row.
 */
public final class CertChainCheck implements BinaryFunction {
    public final boolean testChain;
    public final boolean trusted;
    public final long nonce;
    public final int type;

    public CertChainCheck(boolean trusted, boolean testChain, long nonce, int type) {
        this.type = type;
        this.trusted = trusted;
        this.testChain = testChain;
        this.nonce = nonce;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int type = this.type;
        UiComposer composer = (UiComposer) composerArg;
        // type 0 draws the full chain row, any other type the compact badge
        switch (type) {
            case 0:
                {
                    int changed = (Integer) changedArg;
                    // Bit 0 of the changed mask goes to shouldRun; when the low two bits equal 2,
                    // nothing changed and the body is skipped via skipToGroupEnd, so every node
                    // below is left as previously emitted.
                    if (composer.shouldRun(changed & 1, (changed & 3) != 2)) {
                        ModifierRoot modifierRoot = ModifierRoot.INSTANCE;
                        UiModifier rowModifier = Paddings.padding(Sizes.fillMaxWidth(modifierRoot, 1.0F), 12);
                        VerticalAlignment centerVertically = Alignments.centerVertically;
                        RowPolicy rowPolicy = Rows.measurePolicy(Arrangements.start, centerVertically, composer, 48);
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        PersistentCompositionLocalHashMap locals = composer.currentLocals();
                        UiModifier materialized = ModifierMaterializer.materialize(composer, rowModifier);
                        NodeFactory factory = NodeSetters.factory;
                        // startReusableNode, then createNode or useNode, then the setters, must
                        // run in this order: a node is created only while inserting, and when
                        // recomposing the existing node is reused and only updated.
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        NodeSetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
                        // Measure policy, locals, key hash, init and modifier are applied in the
                        // same order for every node here; the column and badge repeat it.
                        Updaters.set(composer, setMeasurePolicy, rowPolicy);
                        NodeSetter setLocals = NodeSetters.setLocals;
                        Updaters.set(composer, setLocals, locals);
                        Integer boxedKeyHash = keyHash;
                        NodeSetter setKeyHash = NodeSetters.setKeyHash;
                        Updaters.updateKeyHash(composer, boxedKeyHash, setKeyHash);
                        NodeInitializer nodeInit = NodeSetters.nodeInit;
                        Updaters.init(composer, nodeInit);
                        NodeSetter setModifier = NodeSetters.setModifier;
                        Updaters.set(composer, setModifier, materialized);
                        boolean trusted = this.trusted;
                        boolean testChain = this.testChain;
                        // Precedence is trusted over testChain over OEM. When both flags are true
                        // the chain is shown as Google-verified, and the title and description
                        // below use the same order so that all three agree.
                        IconImage icon = trusted
                                ? GoogleChainIcon.get()
                                : testChain
                                ? TestChainIcon.get()
                                : OemChainIcon.get();
                        UiModifier iconModifier = Sizes.size(modifierRoot, 20);
                        long nonce = this.nonce;
                        // The icon is tinted with nonce, which is passed as the color in every
                        // call here, including the title, badge label and surface background.
                        IconViews.icon(icon, null, iconModifier, nonce, composer, 432, 0);
                        Spacers.spacer(composer, Sizes.width(modifierRoot, 10));
                        // The weight guard is kept although 1.0F always passes; changing the
                        // weight below to zero or less would make this throw before the column is
                        // built.
                        if (!(1.0F > 0.0)) {
                            Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
                        }
                        // The column takes all width left after the 20-unit icon and the 10-unit
                        // spacer, pushing the badge surface to the row's trailing edge.
                        WeightModifier weight = new WeightModifier(1.0F, true);
                        ColumnPolicy columnPolicy = Columns.measurePolicy(Arrangements.top, Alignments.start, composer, 0);
                        int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
                        PersistentCompositionLocalHashMap columnLocals = composer.currentLocals();
                        UiModifier columnModifier = ModifierMaterializer.materialize(composer, weight);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        Updaters.set(composer, setMeasurePolicy, columnPolicy);
                        Updaters.set(composer, setLocals, columnLocals);
                        // For the column, key hash and init go through CompositeKeys.update
                        // instead of the separate updateKeyHash and init calls used for the row.
                        CompositeKeys.update(columnKeyHash, composer, setKeyHash, composer, nodeInit);
                        Updaters.set(composer, setModifier, columnModifier);
                        String title = trusted ? "Google Verified Chain"
                                : testChain
                                ? "AOSP Test Chain" : "OEM Provisioned Chain";
                        LocalKey typographyLocal = TypographyLocals.current;
                        TextStyling titleStyle = ((TypographySet) composer.consume(typographyLocal)).titleStyle;
                        TextViews.text(title,
                                null,
                                nonce,
                                0L, null,
                                FontWeights.titleWeight,
                                0L, null, 0L, 0, false, 0, 0,
                                titleStyle,
                                composer, 1572864, 0, 131002);
                        String description = trusted ? "Trusted by Google Play Services"
                                : testChain
                                ? "Development/Testing certificate" : "Factory provisioned by device manufacturer";
                        TextStyling bodyStyle = ((TypographySet) composer.consume(typographyLocal)).bodyStyle;
                        TextViews.text(description,
                                null,
                                ((ColorPalette) composer.consume(ColorSchemeLocals.current)).mutedText,
                                0L, null, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 0, 0, 131066);
                        // Closes the text column; the surface that follows is therefore a sibling
                        // of the column inside the row.
                        composer.endNode(true);
                        Surfaces.surface(null,
                                Shapes.rounded(8),
                                Colors.withAlpha(0.2F, nonce),
                                0L, 0.0F, 0.0F, null,
                                ComposableLambdas.remember(63251595,
                                new CertChainCheck(trusted, testChain, nonce, 1), composer), composer, 12582912, 121);
                        // Closes the outer row opened by the first startReusableNode. Every
                        // endNode must pair with one node start.
                        composer.endNode(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    // Both branches return the unit value, since the composable's result is
                    // unused.
                    return UnitValue.INSTANCE;
                }
            default:
                {
                    int changed = (Integer) changedArg;
                    if (composer.shouldRun(changed & 1, (changed & 3) != 2)) {
                        ModifierRoot modifierRoot = ModifierRoot.INSTANCE;
                        UiModifier badgeModifier = Paddings.paddingSymmetric(modifierRoot, 10, 6);
                        VerticalAlignment centerVertically = Alignments.centerVertically;
                        // Icon and label are spaced 4 apart; horizontal padding is 10 and vertical
                        // padding 6 around them.
                        RowPolicy rowPolicy = Rows.measurePolicy(Arrangements.spacedBy(4), centerVertically, composer, 54);
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        PersistentCompositionLocalHashMap locals = composer.currentLocals();
                        UiModifier materialized = ModifierMaterializer.materialize(composer, badgeModifier);
                        NodeFactory factory = NodeSetters.factory;
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        Updaters.set(composer, NodeSetters.setMeasurePolicy, rowPolicy);
                        Updaters.set(composer, NodeSetters.setLocals, locals);
                        Updaters.updateKeyHash(composer, keyHash, NodeSetters.setKeyHash);
                        Updaters.init(composer, NodeSetters.nodeInit);
                        Updaters.set(composer, NodeSetters.setModifier, materialized);
                        boolean trusted = this.trusted;
                        boolean testChain = this.testChain;
                        // Same precedence as the row, but a trusted chain uses TrustedIcon here
                        // rather than GoogleChainIcon.
                        IconImage icon = trusted
                                ? TrustedIcon.get()
                                : testChain
                                ? TestChainIcon.get()
                                : OemChainIcon.get();
                        UiModifier iconModifier = Sizes.size(modifierRoot, 14);
                        long nonce = this.nonce;
                        IconViews.icon(icon, null, iconModifier, nonce, composer, 432, 0);
                        // Short labels fit the 14-unit-icon badge; trusted wins over test, and
                        // test wins over OEM.
                        String label = trusted ? "TRUSTED"
                                : testChain
                                ? "TEST" : "OEM";
                        TextStyling labelStyle = ((TypographySet) composer.consume(TypographyLocals.current)).labelStyle;
                        TextViews.text(label,
                                null,
                                nonce,
                                0L, null,
                                FontWeights.badgeWeight,
                                0L, null, 0L, 0, false, 0, 0,
                                labelStyle,
                                composer, 1572864, 0, 131002);
                        // Closes the badge row, the only node this branch opens.
                        composer.endNode(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return UnitValue.INSTANCE;
                }
        }
    }
}
