/*
 * Builds the property analysis section as a composable body that takes a Composer and an int flag
 * word, drawing on eight final fields captured at construction. When the composer asks for work,
 * invoke emits a full-width padded column holding a header row, a summary surface whose content is
 * a ScanRunner built from the counts, tint, status and hasCritical, and, only when totalCount is
 * positive, a row of count chips. Each layout node follows one fixed order: start a reusable node,
 * create or reuse it, set measure policy, locals, key hash and modifier, then close it with
 * end(true).
 */
package com.studio.duckdetector;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The System Properties card's property analysis: the heading, the summary card (ScanRunner) and
 * a row of critical and warning chips with their counts.
 */
public final class DuckCheckScreen implements Function2 {
    /**
     * Background for the summary surface, applied at alpha 0.5.
     */
    public final long containerColor;
    /**
     * Gates the whole chip area and is passed to ScanRunner; it is not checked against the other
     * two counts.
     */
    public final int totalCount;
    public final int criticalCount;
    public final int warningCount;
    /**
     * Passed unchanged to ScanRunner; nothing else in this class reads it.
     */
    public final long tint;
    public final int status;
    public final boolean hasCritical;
    /**
     * Chooses the PRIMARY or SECONDARY status colors for the chips only; the header and summary
     * ignore it.
     */
    public final boolean isDark;

    /**
     * Stores the values without validation, so totalCount 0 with criticalCount 3 is accepted and
     * simply shows no chips.
     */
    public DuckCheckScreen(long containerColor, int totalCount, int criticalCount, int warningCount, long tint, int status, boolean hasCritical, boolean isDark) {
        this.containerColor = containerColor;
        this.totalCount = totalCount;
        this.criticalCount = criticalCount;
        this.warningCount = warningCount;
        this.tint = tint;
        this.status = status;
        this.hasCritical = hasCritical;
        this.isDark = isDark;
    }

    /**
     * Casts its arguments to a Composer and a boxed Integer, so any other argument types fail with
     * ClassCastException; it always returns Unit.
     */
    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer) object;
        int intValue = ((Integer) object2).intValue();
        // Bit 0 and the test on bits 0 and 1 decide whether to run: flags 2 pass false as the
        // second argument, flags 3 pass true. When nothing runs, the else branch calls
        // skipToGroupEnd and the previous output stays in place.
        if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
            BaseModifier modifier = BaseModifier.INSTANCE;
            UiModifier columnModifier = Paddings.padding(SizeModifiers.fillMaxWidth(modifier, 1.0F), 12);
            LayoutPolicy columnPolicy = ColumnLayout.measurePolicy(Arrangements.TOP,
                    Callback2.Start, composer, 0);
            // The key hash and the locals are read before startReusableNode, so they belong to the
            // enclosing position and not to the new node.
            int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
            androidx.compose.runtime.internal.PersistentCompositionLocalHashMap columnLocals = composer.getCurrentCompositionLocalMap();
            UiModifier columnMaterialized = ModifierMaterializer.materialize(composer, columnModifier);
            NodeOps.INSTANCE.getClass();
            NodeFactory nodeFactory = NodeOps.CONSTRUCTOR;
            // Creating a node while inserting and calling useNode otherwise keeps the node tree
            // aligned with the composition; each of the three layout nodes repeats this.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeOps.SET_MEASURE_POLICY;
            // The setter order is measure policy, locals, key hash, the ON_DEACTIVATED init block
            // and then modifier, and the row nodes below reuse the same setters.
            NodeUpdater.set(composer, setMeasurePolicy, columnPolicy);
            NodeSetter setLocals = NodeOps.SET_LOCALS;
            NodeUpdater.set(composer, setLocals, columnLocals);
            Integer boxedKeyHash = columnKeyHash;
            NodeSetter setKeyHash = NodeOps.SET_KEY_HASH;
            NodeUpdater.setKeyHash(composer, boxedKeyHash, setKeyHash);
            NodeCallback applyBlock = NodeOps.ON_DEACTIVATED;
            NodeUpdater.init(composer, applyBlock);
            NodeSetter setModifier = NodeOps.SET_MODIFIER;
            NodeUpdater.set(composer, setModifier, columnMaterialized);

            // Header row: icon and title
            VerticalAlignment rowAlignment = Callback2.CenterVertically;
            // largeGap (10) is reused as the header's bottom-side padding, the summary corner
            // radius and the spacer height before the chips.
            float largeGap = 10;
            // Only the fourth side value, largeGap, is nonzero, leaving 10 of space between the
            // header and the summary card.
            UiModifier headerModifier = Paddings.padding(modifier, 0.0F, 0.0F, 0.0F,
                    largeGap, 7);
            LayoutPolicy rowPolicy = RowLayout.measurePolicy(Arrangements.START, rowAlignment, composer, 48);
            int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
            androidx.compose.runtime.internal.PersistentCompositionLocalHashMap rowLocals = composer.getCurrentCompositionLocalMap();
            UiModifier rowMaterialized = ModifierMaterializer.materialize(composer, headerModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, setMeasurePolicy, rowPolicy);
            NodeUpdater.set(composer, setLocals, rowLocals);
            // Takes the same setKeyHash and applyBlock that the column passed in two separate
            // calls.
            KeyHashUpdater.update(rowKeyHash, composer, setKeyHash, composer, applyBlock);
            NodeUpdater.set(composer, setModifier, rowMaterialized);
            VectorIcon icon = IconVectors.create();
            UiModifier iconModifier = SizeModifiers.size(modifier, 18);
            ObjectWrapper colorsLocal = ThemeLocals.colors;
            // An 18-sized icon with no content description, tinted with the theme's primary color.
            IconViews.icon(icon, null, iconModifier, ((ColorScheme) composer.consume(colorsLocal)).primary, composer,
                    432, 0);
            // smallGap (8) sets the spacing and corner radius of the chips and is also passed to
            // the title lookup.
            float smallGap = 8;
            String title = StringResources.widthSpacedString(modifier, smallGap, composer, R.string.property_analysis,
                    composer);
            TextStyle titleStyle = ((Typography) composer.consume(ThemeLocals.typography)).titleMedium;
            FontWeight titleWeight = FontWeight.SEMI_BOLD;
            Texts.text(title, null, ((ColorScheme) composer.consume(colorsLocal)).onSurface, 0L, null,
                    titleWeight, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 1572864, 0, 131002);
            // Closes the header row node opened above.
            composer.end(true);

            // Summary card
            int total;
            // These locals are assigned inside the ScanRunner arguments, so the chip checks below
            // use exactly the values the summary received.
            int criticalCount;
            int warningCount;
            // The summary card is 56 high, fills the width, uses the containerColor at half alpha and
            // has corners rounded by largeGap, which is 10.
            Surfaces.surface(SizeModifiers.height(SizeModifiers.fillMaxWidth(modifier, 1.0F), 56),
                    Shapes.rounded(largeGap),
                    Colors.withAlpha(0.5F, this.containerColor),
                    0L, 0.0F, 0.0F, null,
                    ComposableLambdas.remember(-1866830257,
                            new ScanRunner(total = totalCount, this.tint, status,
                                    criticalCount = this.criticalCount, warningCount = this.warningCount,
                                    this.hasCritical),
                            composer),
                    composer, 12582918, 120);
            // The whole chip area depends on totalCount being positive; a zero or
            // negative value skips it even when the critical or warning counts are nonzero.
            if (total > 0) {
                // Each branch opens its own replace group with a distinct key, so switching
                // between the chip area and the empty branch replaces the content instead of
                // mismatching it.
                composer.startReplaceGroup(-1831538803);
                // Both labels are formatted even when one of the counts is zero and its chip is
                // not shown.
                String criticalLabel = StringResources.format(R.string.critical_chip_format,
                        new Object[]{criticalCount}, composer);
                String warningLabel = StringResources.format(R.string.warnings_chip_format,
                        new Object[]{warningCount}, composer);
                Spacers.spacer(composer, SizeModifiers.height(modifier, largeGap));

                // Chip row for the critical and warning counts
                SpacedArrangement chipSpacing = Arrangements.spacedBy(smallGap);
                UiModifier chipRowModifier = SizeModifiers.fillMaxWidth(modifier, 1.0F);
                LayoutPolicy chipRowPolicy = RowLayout.measurePolicy(chipSpacing, Callback2.CenterVertically,
                        composer, 6);
                int chipRowKeyHash = Long.hashCode(composer.compoundKeyHash);
                androidx.compose.runtime.internal.PersistentCompositionLocalHashMap chipRowLocals = composer.getCurrentCompositionLocalMap();
                UiModifier chipRowMaterialized = ModifierMaterializer.materialize(composer, chipRowModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(composer, setMeasurePolicy, chipRowPolicy);
                NodeUpdater.set(composer, setLocals, chipRowLocals);
                KeyHashUpdater.update(chipRowKeyHash, composer, setKeyHash, composer, applyBlock);
                NodeUpdater.set(composer, setModifier, chipRowMaterialized);
                boolean dark = isDark;
                // Only a positive count shows a chip; with total 5, critical 0 and warning 5, only
                // the warning chip appears. The empty group in the else branch keeps the group
                // structure balanced.
                if (criticalCount > 0) {
                    composer.startReplaceGroup(-877372239);
                    // The chip background is the status color at alpha 0.12 with corners of 8, and
                    // the label and dark flag go to CountChipContent.
                    Surfaces.surface(null,
                            Shapes.rounded(smallGap),
                            Colors.withAlpha(0.12F,
                                    dark
                                            ? StatusColors.CRITICAL_PRIMARY
                                            : StatusColors.CRITICAL_SECONDARY),
                            0L, 0.0F, 0.0F, null,
                            ComposableLambdas.remember(-1950183511,
                                    new CountChipContent(criticalLabel, 2, dark), composer),
                            composer, 12582912, 121);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(-876051825);
                    composer.end(false);
                }
                // Mirrors the critical chip, using the warning colors and the warning label.
                if (warningCount > 0) {
                    composer.startReplaceGroup(-875966327);
                    Surfaces.surface(null,
                            Shapes.rounded(smallGap),
                            Colors.withAlpha(0.12F,
                                    dark
                                            ? StatusColors.WARNING_PRIMARY
                                            : StatusColors.WARNING_SECONDARY),
                            0L, 0.0F, 0.0F, null,
                            ComposableLambdas.remember(723865056,
                                    new CountChipContent(warningLabel, 3, dark), composer),
                            composer, 12582912, 121);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(-874638225);
                    composer.end(false);
                }
                // end(true) closes the chip row node, and end(false) then closes the replace group
                // opened for the chip area.
                composer.end(true);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1828370386);
                composer.end(false);
            }
            // Closes the column node, which matches the first startReusableNode.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
