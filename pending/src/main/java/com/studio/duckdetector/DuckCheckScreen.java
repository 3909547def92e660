package com.studio.duckdetector;

public final class DuckCheckScreen implements BinaryFunction {
    public final long type;
    public final int attestationCertIndices;
    public final int errorMessage;
    public final int sensorLog;
    public final long deadline;
    public final int flags;
    public final boolean isExpanded;
    public final boolean isEnabled;

    public DuckCheckScreen(long j, int i, int i2, int i3, long j2, int i4, boolean z, boolean z2) {
        this.type = j;
        this.attestationCertIndices = i;
        this.errorMessage = i2;
        this.sensorLog = i3;
        this.deadline = j2;
        this.flags = i4;
        this.isExpanded = z;
        this.isEnabled = z2;
    }

    @Override
    public final Object composeContent(Object object, Object object2) {
        ScanState composer = (ScanState) object;
        int intValue = ((Integer) object2).intValue();
        // The low bit of the packed int is passed as-is; the content is emitted unless bits 0-1
        // equal exactly 2, and otherwise the scan state is reset and nothing is drawn.
        if (composer.isScanning(intValue & 1, (intValue & 3) != 2)) {
            EmptyModifier modifier = EmptyModifier.INSTANCE;
            LayoutModifier columnModifier = PaddingModifiers.padding(SizeModifiers.fillWidth(modifier, 1.0F), 12);
            ColumnLayoutPolicy columnPolicy = ColumnLayouts.policy(Arrangements.COLUMN_ARRANGEMENT,
                    Alignments.COLUMN_ALIGNMENT, composer, 0);
            // The key hash and probe state are read before the node is opened, so they reflect the
            // position of the enclosing composition.
            int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
            androidx.compose.runtime.internal.o0o0oOOOOOOo0oooOOO000oO0O0o0o0OOo00oooo00O0OOoOO0Oo0oo00OOooo00ooo00OoOO00ooo000O0OOO0oOo0oO0OO00Oo columnLocals = composer.getProbeState();
            LayoutModifier columnMaterialized = ModifierMaterializer.materialize(composer, columnModifier);
            UiNodeHost.INSTANCE.getClass();
            NodeFactory nodeFactory = UiNodeOps.CONSTRUCTOR;
            // Every node follows the same order: reset, choose setFlag or clearFlag by dark mode,
            // then apply the measure policy, locals, key hash, apply block and materialized
            // modifier. The row and chip row repeat this sequence, so changes must be made in all
            // three places.
            composer.resetScan();
            if (composer.isDarkMode) {
                composer.setFlag(nodeFactory);
            } else {
                composer.clearFlag();
            }
            NodeSetter setMeasurePolicy = UiNodeOps.SET_MEASURE_POLICY;
            NodeUpdater.set(composer, setMeasurePolicy, columnPolicy);
            NodeSetter setLocals = UiNodeOps.SET_LOCALS;
            NodeUpdater.set(composer, setLocals, columnLocals);
            Integer boxedKeyHash = columnKeyHash;
            NodeSetter setKeyHash = UiNodeOps.SET_KEY_HASH;
            NodeUpdater.setKeyHash(composer, boxedKeyHash, setKeyHash);
            NodeBlock applyBlock = UiNodeOps.APPLY_BLOCK;
            NodeUpdater.apply(composer, applyBlock);
            NodeSetter setModifier = UiNodeOps.SET_MODIFIER;
            NodeUpdater.set(composer, setModifier, columnMaterialized);

            // Header row: icon and title
            AlignmentSpec rowAlignment = Alignments.ROW_ALIGNMENT;
            float largeGap = 10;
            // Only the bottom padding is set, to largeGap, which puts 10 of space between the
            // header and the summary card.
            LayoutModifier headerModifier = PaddingModifiers.paddingWithDefaults(modifier, 0.0F, 0.0F, 0.0F,
                    largeGap, 7);
            RowLayoutPolicy rowPolicy = RowLayouts.policy(Arrangements.ROW_ARRANGEMENT, rowAlignment, composer, 48);
            int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
            androidx.compose.runtime.internal.o0o0oOOOOOOo0oooOOO000oO0O0o0o0OOo00oooo00O0OOoOO0Oo0oo00OOooo00ooo00OoOO00ooo000O0OOO0oOo0oO0OO00Oo rowLocals = composer.getProbeState();
            LayoutModifier rowMaterialized = ModifierMaterializer.materialize(composer, headerModifier);
            composer.resetScan();
            if (composer.isDarkMode) {
                composer.setFlag(nodeFactory);
            } else {
                composer.clearFlag();
            }
            NodeUpdater.set(composer, setMeasurePolicy, rowPolicy);
            NodeUpdater.set(composer, setLocals, rowLocals);
            CompositeKeys.update(rowKeyHash, composer, setKeyHash, composer, applyBlock);
            NodeUpdater.set(composer, setModifier, rowMaterialized);
            IconVector icon = IconVectors.create();
            LayoutModifier iconModifier = SizeModifiers.size(modifier, 18);
            LocalKey colorsLocal = ThemeLocals.COLORS;
            IconView.show(icon, null, iconModifier, ((ThemeColors) composer.readLocal(colorsLocal)).accent, composer,
                    432, 0);
            float smallGap = 8;
            String title = TextResources.labelWithGap(modifier, smallGap, composer, R.string.property_analysis,
                    composer);
            TextStyleSpec titleStyle = ((ThemeTypography) composer.readLocal(TypographyLocal.CURRENT)).titleStyle;
            TextWeight titleWeight = TextWeight.HEADING;
            TextRenderer.draw(title, null, ((ThemeColors) composer.readLocal(colorsLocal)).text, 0L, null,
                    titleWeight, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 1572864, 0, 131002);
            composer.endGroup(true);

            // Summary card
            int i;
            int criticalCount;
            int warningCount;
            // The summary card is 56 high, fills the width, uses the type colour at half alpha and
            // has corners rounded by largeGap, which is 10.
            CardSurface.show(SizeModifiers.height(SizeModifiers.fillWidth(modifier, 1.0F), 56),
                    CornerShapes.rounded(largeGap),
                    ColorUtil.withAlpha(0.5F, this.type),
                    0L, 0.0F, 0.0F, null,
                    LambdaMemo.remember(-1866830257,
                            new StatusCardContent(i = attestationCertIndices, this.deadline, flags,
                                    criticalCount = this.errorMessage, warningCount = this.sensorLog,
                                    this.isExpanded),
                            composer),
                    composer, 12582918, 120);
            // The whole chip area depends on attestationCertIndices being positive; a zero or
            // negative value skips it even when the critical or warning counts are nonzero.
            if (i > 0) {
                composer.startGroup(-1831538803);
                String criticalLabel = StringResources.format(R.string.critical_chip_format,
                        new Object[]{criticalCount}, composer);
                String warningLabel = StringResources.format(R.string.warnings_chip_format,
                        new Object[]{warningCount}, composer);
                // A vertical gap of largeGap separates the summary card from the chip row.
                Spacers.add(composer, SizeModifiers.height(modifier, largeGap));

                // Chip row for the critical and warning counts
                SpacedArrangement chipSpacing = Arrangements.spacedBy(smallGap);
                LayoutModifier chipRowModifier = SizeModifiers.fillWidth(modifier, 1.0F);
                RowLayoutPolicy chipRowPolicy = RowLayouts.policy(chipSpacing, Alignments.CHIP_ROW_ALIGNMENT,
                        composer, 6);
                int chipRowKeyHash = Long.hashCode(composer.compoundKeyHash);
                androidx.compose.runtime.internal.o0o0oOOOOOOo0oooOOO000oO0O0o0o0OOo00oooo00O0OOoOO0Oo0oo00OOooo00ooo00OoOO00ooo000O0OOO0oOo0oO0OO00Oo chipRowLocals = composer.getProbeState();
                LayoutModifier chipRowMaterialized = ModifierMaterializer.materialize(composer, chipRowModifier);
                composer.resetScan();
                if (composer.isDarkMode) {
                    composer.setFlag(nodeFactory);
                } else {
                    composer.clearFlag();
                }
                NodeUpdater.set(composer, setMeasurePolicy, chipRowPolicy);
                NodeUpdater.set(composer, setLocals, chipRowLocals);
                CompositeKeys.update(chipRowKeyHash, composer, setKeyHash, composer, applyBlock);
                NodeUpdater.set(composer, setModifier, chipRowMaterialized);
                boolean enabled = isEnabled;
                // Each branch opens its own group, including an empty one when the count is zero,
                // so the group structure stays in step on the next pass whichever branch runs.
                if (criticalCount > 0) {
                    composer.startGroup(-877372239);
                    CardSurface.show(null,
                            CornerShapes.rounded(smallGap),
                            ColorUtil.withAlpha(0.12F,
                                    enabled
                                            ? StatusColors.CRITICAL_PRIMARY
                                            : StatusColors.CRITICAL_SECONDARY),
                            0L, 0.0F, 0.0F, null,
                            LambdaMemo.remember(-1950183511,
                                    new CountChipContent(criticalLabel, 2, enabled), composer),
                            composer, 12582912, 121);
                    composer.endGroup(false);
                } else {
                    composer.startGroup(-876051825);
                    composer.endGroup(false);
                }
                if (warningCount > 0) {
                    composer.startGroup(-875966327);
                    CardSurface.show(null,
                            CornerShapes.rounded(smallGap),
                            ColorUtil.withAlpha(0.12F,
                                    enabled
                                            ? StatusColors.WARNING_PRIMARY
                                            : StatusColors.WARNING_SECONDARY),
                            0L, 0.0F, 0.0F, null,
                            LambdaMemo.remember(723865056,
                                    new CountChipContent(warningLabel, 3, enabled), composer),
                            composer, 12582912, 121);
                    composer.endGroup(false);
                } else {
                    composer.startGroup(-874638225);
                    composer.endGroup(false);
                }
                // Two groups close here: the chip row node opened above and the group started for
                // the positive branch; removing either leaves the enclosing column unbalanced.
                composer.endGroup(true);
                composer.endGroup(false);
            } else {
                composer.startGroup(-1828370386);
                composer.endGroup(false);
            }
            // Closes the outer column node; the header row was already closed after the title was
            // drawn.
            composer.endGroup(true);
        } else {
            composer.reset();
        }
        return VoidResult.INSTANCE;
    }
}
